// Stand-in for androidx.compose.ui.text.font.FontWeight (shortened k3.d0_2): wraps a real FontWeight; b is its companion.
package k3

import androidx.compose.ui.text.font.FontWeight

open class d0_2(@JvmField val w: FontWeight) {
    override fun equals(other: Any?) = other is d0_2 && other.w == w
    override fun hashCode() = w.hashCode()

    class a_2 {
        fun b() = d0_2(FontWeight.Bold)
        fun d() = d0_2(FontWeight.ExtraLight)
        fun e() = d0_2(FontWeight.Light)
        fun f() = d0_2(FontWeight.Medium)
        fun g() = d0_2(FontWeight.Normal)
        fun k() = d0_2(FontWeight.W200)
    }

    companion object {
        @JvmField val b = a_2()
    }
}
