/*
 * Places startOffset directly under center, 16dp in from the parent's start. With no end link or
 * width setting, it keeps its own width.
 */
package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraint lambda for "startOffset" that captures `center`. */
internal class StartOffsetConstraint(
    private val center: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(center.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
    }
}
