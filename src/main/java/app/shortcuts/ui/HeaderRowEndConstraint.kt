/*
 * Places headerRowEnd directly under headerRow with the same horizontal links, so both rows share
 * their edges: start 16dp after startOffset and end 16dp before the parent.
 */
package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraint lambda for "headerRowEnd" that captures `headerRow` and `startOffset`. */
internal class HeaderRowEndConstraint(
    private val headerRow: ConstrainedLayoutReference,
    private val startOffset: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking top to headerRow.bottom stacks this row under headerRow, and centeredContent in
        // turn hangs from this row's bottom.
        constrainAs.top.linkTo(headerRow.bottom)
        constrainAs.start.linkTo(startOffset.end, 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
