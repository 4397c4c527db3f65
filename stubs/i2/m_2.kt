// Stand-in for androidx.compose.ui.geometry.SizeKt (shortened i2.m_2): a packs a Size's width and height into a long.
package i2

object m_2 {
    @JvmStatic fun a(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
