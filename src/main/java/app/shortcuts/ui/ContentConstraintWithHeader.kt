/*
 * Positions content below header and to the right of headerRow with a 16dp gap, and stretches it
 * to the parent's end.
 */
package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** constrainAs lambda for the content that captures `header` and `headerRow`. */
internal class ContentConstraintWithHeader(
    private val header: ConstrainedLayoutReference,
    private val headerRow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(header.bottom)
        constrainAs.start.linkTo(headerRow.end, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints sizes the width to the span between the links. With a 360dp parent and
        // headerRow ending at 100dp, the width is 360 − 116 = 244dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
