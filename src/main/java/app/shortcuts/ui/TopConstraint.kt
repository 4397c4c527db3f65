package app.shortcuts.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Constrains a reference to the parent's top (8dp margin) and start. */
internal object TopConstraint : (ConstrainScope) -> Unit {
    /**
     * The 8dp gap applies to the top edge only; the start edge sits flush with the parent.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 8.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
