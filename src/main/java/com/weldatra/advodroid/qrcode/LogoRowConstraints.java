/*
 * Constraint block for the top row of the screen: it pins the row's start, end and top to the
 * parent and its bottom to the top of textRef. OrgCodeConstraintContent passes the
 * organization-code column's reference as textRef, so the row sits above that column.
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

public final class LogoRowConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference textRef;

    public LogoRowConstraints(ConstrainedLayoutReference textRef) {
        super(1);
        this.textRef = textRef;
    }

    /**
     * Uses the same zero-argument links as the other constraint blocks. Only the vertical anchors
     * differ: the top is tied to the parent rather than to a sibling. A null receiver fails the
     * Intrinsics check first.
     */
    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getBottom(), this.textRef.getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
