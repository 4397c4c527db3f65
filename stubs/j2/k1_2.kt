// Stand-in for androidx.compose.ui.graphics.Brush (shortened j2.k1_2): wraps a real Brush; b is the companion, a_2 its gradients.
package j2

import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

/**
 * Unlike Compose's Brush, which SolidColor and the gradient brushes extend, this stub is not
 * itself a Brush; the real brush it stands for is held in brush.
 */
open class k1_2(@JvmField val brush: Brush) {
    class a_2 {
        companion object {
            private val modes = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)

            private fun colors(list: List<*>) = list.map { (it as u1_2).A().color() }

            /** Brush.linearGradient from offsets packed as longs. */
            @JvmStatic fun b(companion: a_2, colors: List<*>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?) =
                k1_2(Brush.linearGradient(colors(colors), if (mask.d(1)) Offset.Zero else offset(start),
                    if (mask.d(2)) Offset.Infinite else offset(end), if (mask.d(3)) TileMode.Clamp else modes[tileMode]))

            /** Brush.horizontalGradient. */
            @JvmStatic fun d(companion: a_2, colors: List<*>, startX: Float, endX: Float, tileMode: Int, mask: Int, marker: Any?) =
                k1_2(Brush.horizontalGradient(colors(colors), if (mask.d(1)) 0f else startX,
                    if (mask.d(2)) Float.POSITIVE_INFINITY else endX, if (mask.d(3)) TileMode.Clamp else modes[tileMode]))

            private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }
    }

    companion object {
        @JvmField val b = a_2()
    }
}
