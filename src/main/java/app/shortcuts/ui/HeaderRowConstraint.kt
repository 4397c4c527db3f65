/*
 * Places headerRow under center, starting 16dp after startOffset's end and stopping 16dp before
 * the parent's end.
 */
package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraint lambda for "headerRow" that captures `center` and `startOffset`. */
internal class HeaderRowConstraint(
    private val center: ConstrainedLayoutReference,
    private val startOffset: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(center.bottom)
        constrainAs.start.linkTo(startOffset.end, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        // fillToConstraints makes the width equal to the space between the two margins. A 360dp
        // parent with startOffset ending at 40dp gives 344 − 56 = 288dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
