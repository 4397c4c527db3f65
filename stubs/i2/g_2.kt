// Stand-in for androidx.compose.ui.geometry.OffsetKt (shortened i2.g_2): a packs an Offset's x and y into a long.
package i2

object g_2 {
    @JvmStatic fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
