/*
 * Constraint block for the QR image. It pins the image's start and end to the parent and places it
 * between the bottom of titleRef and the top of imageRef. OrgCodeConstraintContent passes the
 * description text as titleRef and the share button as imageRef, so the image sits between those
 * two.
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

public final class QrCodeConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference titleRef;
    public final ConstrainedLayoutReference imageRef;

    public QrCodeConstraints(ConstrainedLayoutReference titleRef, ConstrainedLayoutReference imageRef) {
        super(1);
        this.titleRef = titleRef;
        this.imageRef = imageRef;
    }

    /**
     * All links pass zero for both float arguments. A null receiver fails the Intrinsics check
     * before any link is made.
     */
    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getTop(), this.titleRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getBottom(), this.imageRef.getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
