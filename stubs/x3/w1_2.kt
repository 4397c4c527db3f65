// Stand-in for androidx.constraintlayout.compose.VerticalAnchorable (shortened x3.w1_2): the start or end of a child, linked to a vertical anchor with a margin; a is linkTo with defaults.
package x3

import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

class w1_2(private val scope: ConstrainScope, private val side: Int) : VerticalAnchorable {
    override fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp) {
        scope.task { state, px ->
            val r = state.constraints(scope.id)
            when {
                side == 0 && anchor.side == 0 -> r.startToStart(anchor.id)
                side == 0 -> r.startToEnd(anchor.id)
                anchor.side == 0 -> r.endToStart(anchor.id)
                else -> r.endToEnd(anchor.id)
            }.margin(px(margin.value)).marginGone(px(goneMargin.value))
        }
    }

    companion object {
        @JvmStatic fun a(from: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float = 0f, goneMargin: Float = 0f) =
            from.linkTo(anchor, Dp(margin), Dp(goneMargin))

        @JvmStatic fun a(from: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            a(from, anchor, if (mask.d(1)) 0f else margin, if (mask.d(2)) 0f else goneMargin)
    }
}
