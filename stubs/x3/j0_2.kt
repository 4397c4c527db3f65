// Stand-in for androidx.constraintlayout.compose.HorizontalAnchorable (shortened x3.j0_2): the top or bottom of a child, linked to a horizontal anchor with a margin; a is linkTo with defaults.
package x3

import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

class j0_2(private val scope: ConstrainScope, private val side: Int) : HorizontalAnchorable {
    override fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp) {
        scope.task { state, px ->
            val r = state.constraints(scope.id)
            when {
                side == 0 && anchor.side == 0 -> r.topToTop(anchor.id)
                side == 0 -> r.topToBottom(anchor.id)
                anchor.side == 0 -> r.bottomToTop(anchor.id)
                else -> r.bottomToBottom(anchor.id)
            }.margin(px(margin.value)).marginGone(px(goneMargin.value))
        }
    }

    companion object {
        @JvmStatic fun a(from: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float = 0f, goneMargin: Float = 0f) =
            from.linkTo(anchor, Dp(margin), Dp(goneMargin))

        @JvmStatic fun a(from: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            a(from, anchor, if (mask.d(1)) 0f else margin, if (mask.d(2)) 0f else goneMargin)
    }
}
