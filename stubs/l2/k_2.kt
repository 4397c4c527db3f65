// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (shortened l2.k_2): a stroke of a width, with its defaults where masked.
package l2

import androidx.compose.ui.d
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

class k_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int, marker: Any?) {
    @JvmField val stroke = Stroke(if (mask.d(0)) 0f else width, if (mask.d(1)) Stroke.DefaultMiter else miter,
        pathEffect = if (mask.d(4)) null else pathEffect)
}
