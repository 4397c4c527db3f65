// Stand-in for androidx.compose.ui.graphics.painter.Painter (shortened m2.d_2): a real Painter that draws the one it wraps.
package m2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class d_2(private val p: Painter) : Painter() {
    override val intrinsicSize get() = p.intrinsicSize

    override fun DrawScope.onDraw() {
        with(p) { draw(size) }
    }

    companion object {
        @JvmStatic fun of(p: Painter) = p as? d_2 ?: d_2(p)
    }
}
