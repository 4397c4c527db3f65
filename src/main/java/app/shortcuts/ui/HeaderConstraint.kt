/*
 * Anchors an element to the parent's top and places it 16dp after header's end, stretching its
 * width to the parent's end. For example, with a 360dp parent and header ending at 80dp, the width
 * is 360 − 96 = 264dp.
 */
package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** constrainAs lambda that places a reference after `header`, filling the remaining width. */
internal class HeaderConstraint(
    private val header: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(header.end, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }
}
