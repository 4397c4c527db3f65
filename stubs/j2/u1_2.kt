// Stand-in for androidx.compose.ui.graphics.Color (shortened j2.u1_2): a colour is its packed long; i boxes it, A unboxes it, q is copy, b the companion.
package j2

import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.packed

/**
 * Unlike Compose's Color, toString is not overridden, so it prints the object identity and not the
 * colour components.
 */
class u1_2(private val value: Long) {
    fun A(): Long = value

    override fun equals(other: Any?) = other is u1_2 && other.value == value
    override fun hashCode() = value.hashCode()

    class a_2 {
        fun a() = Color.Black.packed()
        fun b() = Color.DarkGray.packed()
        fun c() = Color.Gray.packed()
        fun d() = Color.LightGray.packed()
        fun e() = Color.Red.packed()
        fun f() = Color.Transparent.packed()
        fun g() = Color.Unspecified.packed()
        fun h() = Color.White.packed()
    }

    companion object {
        @JvmField val b = a_2()
        @JvmStatic fun i(value: Long) = u1_2(value)
        @JvmStatic fun q(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = color.color()
            return c.copy(if (mask.d(0)) c.alpha else alpha, if (mask.d(1)) c.red else red,
                if (mask.d(2)) c.green else green, if (mask.d(3)) c.blue else blue).packed()
        }
    }
}
