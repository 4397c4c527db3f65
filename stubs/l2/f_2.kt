// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (shortened l2.f_2): the real draw scope; d1 is its draw context, b1 dp to pixels, Q0 drawRoundRect, Y0 drawRect and u1 drawLine of a brush with their default masks.
package l2

import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class f_2(private val s: DrawScope) : DrawScope by s {
    fun d1() = Context(s.drawContext)

    fun b1(dp: Float) = Dp(dp).toPx()

    /** The draw context: b is its size packed into a long, c its canvas. */
    class Context(private val c: DrawContext) {
        fun b() = i2.m_2.a(c.size.width, c.size.height)

        fun c() = c.canvas
    }

    companion object {
        private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        private fun offset(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        private fun size(p: Long) = Size(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))

        @JvmStatic fun Q0(scope: f_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: k_2?, alpha: Float,
                          colorFilter: ColorFilter?, blendMode: Long, mask: Int, marker: Any?) {
            val corner = if (mask.d(4)) CornerRadius.Zero else CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
            // A masked size falls back to the whole scope size even when topLeft is given, unlike
            // Compose's drawRoundRect, whose default size is the scope size less topLeft.
            scope.drawRoundRect(color.color(), if (mask.d(2)) Offset.Zero else offset(topLeft),
                if (mask.d(3)) scope.size else size(size), corner, if (mask.d(5) || style == null) Fill else style.stroke,
                if (mask.d(6)) 1f else alpha, if (mask.d(7)) null else colorFilter,
                if (mask.d(8)) DrawScope.DefaultBlendMode else j2.c1_2.of(blendMode.toInt()))
        }

        @JvmStatic fun u1(scope: f_2, brush: j2.k1_2, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?,
                          alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) {
            scope.drawLine(brush.brush, offset(start), offset(end), if (mask.d(3)) Stroke.HairlineWidth else strokeWidth,
                if (mask.d(4)) Stroke.DefaultCap else caps[cap], if (mask.d(5)) null else pathEffect,
                if (mask.d(6)) 1f else alpha, if (mask.d(7)) null else colorFilter,
                if (mask.d(8)) DrawScope.DefaultBlendMode else j2.c1_2.of(blendMode))
        }

        @JvmStatic fun Y0(scope: f_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: k_2?, colorFilter: ColorFilter?,
                          blendMode: Long, mask: Int, marker: Any?) {
            // A masked size falls back to the whole scope size even when topLeft is given, unlike
            // Compose's drawRect, whose default size is the scope size less topLeft.
            scope.drawRect(color.color(), if (mask.d(1)) Offset.Zero else offset(topLeft), if (mask.d(2)) scope.size else size(size),
                if (mask.d(3)) 1f else alpha, if (mask.d(4) || style == null) Fill else style.stroke,
                if (mask.d(5)) null else colorFilter, if (mask.d(6)) DrawScope.DefaultBlendMode else j2.c1_2.of(blendMode.toInt()))
        }
    }
}
