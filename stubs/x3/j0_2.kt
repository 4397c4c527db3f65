// Stand-in for androidx.constraintlayout.compose.HorizontalAnchorable (shortened x3.j0_2): the top or bottom of a child, linked to a horizontal anchor with a margin in dp.
package x3

import androidx.compose.ui.d

class j0_2(private val scope: l_2, private val side: Int) {
    fun linkTo(anchor: p.b_2, margin: Float, goneMargin: Float) {
        scope.task { state, px ->
            val r = state.constraints(scope.id)
            when {
                side == 0 && anchor.side == 0 -> r.topToTop(anchor.id)
                side == 0 -> r.topToBottom(anchor.id)
                anchor.side == 0 -> r.bottomToTop(anchor.id)
                else -> r.bottomToBottom(anchor.id)
            }.margin(px(margin)).marginGone(px(goneMargin))
        }
    }

    companion object {
        @JvmStatic fun a(from: j0_2, anchor: p.b_2, margin: Float = 0f, goneMargin: Float = 0f) = from.linkTo(anchor, margin, goneMargin)

        @JvmStatic fun a(from: j0_2, anchor: p.b_2, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            from.linkTo(anchor, if (mask.d(1)) 0f else margin, if (mask.d(2)) 0f else goneMargin)
    }
}
