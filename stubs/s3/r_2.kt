// Stand-in for androidx.compose.ui.unit.IntSize (shortened s3.r_2): the width (g) and height (f) of a packed size.
package s3

object r_2 {
    @JvmStatic fun f(size: Long): Int = size.toInt()
    @JvmStatic fun g(size: Long): Int = (size shr 32).toInt()
}
