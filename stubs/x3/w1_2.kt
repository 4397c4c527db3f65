// Stand-in for androidx.constraintlayout.compose.VerticalAnchorable (shortened x3.w1_2): the start or end of a child, linked to a vertical anchor with a margin in dp.
package x3

import androidx.compose.ui.d

class w1_2(private val scope: l_2, private val side: Int) {
    fun linkTo(anchor: p.c_2, margin: Float, goneMargin: Float) {
        scope.task { state, px ->
            val r = state.constraints(scope.id)
            when {
                side == 0 && anchor.side == 0 -> r.startToStart(anchor.id)
                side == 0 -> r.startToEnd(anchor.id)
                anchor.side == 0 -> r.endToStart(anchor.id)
                else -> r.endToEnd(anchor.id)
            }.margin(px(margin)).marginGone(px(goneMargin))
        }
    }

    companion object {
        @JvmStatic fun a(from: w1_2, anchor: p.c_2, margin: Float = 0f, goneMargin: Float = 0f) = from.linkTo(anchor, margin, goneMargin)

        @JvmStatic fun a(from: w1_2, anchor: p.c_2, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            from.linkTo(anchor, if (mask.d(1)) 0f else margin, if (mask.d(2)) 0f else goneMargin)
    }
}
