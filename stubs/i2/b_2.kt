// Stand-in for androidx.compose.ui.geometry.CornerRadiusKt (shortened i2.b_2): b packs a corner radius, y equal to x where masked.
package i2

import androidx.compose.ui.d

object b_2 {
    @JvmStatic fun b(x: Float, y: Float, mask: Int, marker: Any?): Long {
        val yv = if (mask.d(1)) x else y
        return (x.toRawBits().toLong() shl 32) or (yv.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
