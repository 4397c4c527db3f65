/*
 * Places the element 40dp below the bottom of the centered content and centers it horizontally by
 * linking both its start and end to the parent.
 */
package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraint lambda for "bottomOffset" that captures `centeredContent`. */
internal class BottomOffsetConstraint(
    private val centeredContent: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The 40dp margin is measured from centeredContent's bottom, so anything that moves that
        // content moves this element with it.
        constrainAs.top.linkTo(centeredContent.bottom, 40.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
