/*
 * Constraint block for a ConstraintLayout child: it pins the child's start and end to the parent's
 * and places it vertically between the bottom of titleRef and the top of textRef.
 * OrgCodeConstraintContent remembers one instance per pair of references and passes it to
 * constrainAs for the share description text, with the organization-code column as titleRef and
 * the QR image as textRef.
 */
package com.weldatra.advodroid.qrcode;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptionConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference titleRef;
    public final ConstrainedLayoutReference textRef;

    public DescriptionConstraints(ConstrainedLayoutReference titleRef, ConstrainedLayoutReference textRef) {
        super(1);
        this.titleRef = titleRef;
        this.textRef = textRef;
    }

    /**
     * Runs with the child's ConstrainScope as receiver, and all four links pass 0 for both float
     * arguments. A null scope fails the Intrinsics check before any link is made.
     */
    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getTop(), this.titleRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getBottom(), this.textRef.getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
