/*
 * Assembles the detail screen's constraint set by constraining six references in a top-to-bottom
 * chain. Center sits at the top, startOffset and headerRow go under it, headerRowEnd goes under
 * headerRow, then centeredContent, and bottomOffset comes last. Each constraint object receives
 * only the references it links to.
 */
package app.shortcuts.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

/** Builds the constraint set by applying one constraint lambda per reference. */
internal class ConstraintSetBuilder(
    private val center: ConstrainedLayoutReference,
    private val startOffset: ConstrainedLayoutReference,
    private val headerRow: ConstrainedLayoutReference,
    private val headerRowEnd: ConstrainedLayoutReference,
    private val centeredContent: ConstrainedLayoutReference,
    private val bottomOffset: ConstrainedLayoutReference,
) : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSet: ConstraintSetScope) {
        constraintSet.constrain(center, CenterConstraint)
        constraintSet.constrain(startOffset, StartOffsetConstraint(center))
        // headerRow and headerRowEnd both start 16dp after startOffset's end and stop 16dp before
        // the parent's end, so the two rows share the same left and right edges.
        constraintSet.constrain(headerRow, HeaderRowConstraint(center, startOffset))
        constraintSet.constrain(
            headerRowEnd,
            HeaderRowEndConstraint(headerRow, startOffset),
        )
        constraintSet.constrain(centeredContent, CenteredContentConstraint(headerRowEnd))
        constraintSet.constrain(bottomOffset, BottomOffsetConstraint(centeredContent))
    }
}
