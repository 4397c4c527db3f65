// Stand-in for androidx.compose.ui.unit.Dp (shortened s3.h_2): a Dp is a float; c boxes it, k unboxes it.
package s3

import androidx.compose.ui.unit.Dp

class h_2(private val value: Float) {
    fun k(): Float = value

    override fun equals(other: Any?) = other is h_2 && other.value == value
    override fun hashCode() = value.hashCode()

    class a_2 {
        fun b(): Float = Dp.Hairline.value
    }

    companion object {
        @JvmField val b = a_2()
        @JvmStatic fun c(v: Float) = h_2(v)
        @JvmStatic fun f(v: Float): Float = v
        @JvmStatic fun f(v: Int): Float = v.toFloat()
    }
}
