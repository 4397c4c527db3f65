/*
 * Puts the element directly under headerRowEnd with no margin and centers it horizontally between
 * the parent's edges. Its width is left unconstrained, so it keeps its own width.
 */
package app.shortcuts.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraint lambda for "centeredContent" that captures `headerRowEnd`. */
internal class CenteredContentConstraint(
    private val headerRowEnd: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(headerRowEnd.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
