// Stand-in for androidx.compose.ui.text.font.FontFamily (shortened k3.o_2): wraps a real FontFamily; b is its companion.
package k3

import androidx.compose.ui.text.font.FontFamily

open class o_2(@JvmField val f: FontFamily) {
    override fun equals(other: Any?) = other is o_2 && other.f == f
    override fun hashCode() = f.hashCode()

    class a_2 {
        fun d() = f0_2(FontFamily.SansSerif)
    }

    companion object {
        @JvmField val b = a_2()
    }
}
