/*
 * Pins an element to the parent's top and centers it horizontally; with no bottom link, its height
 * stays its own.
 */
package app.shortcuts.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
