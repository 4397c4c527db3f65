/*
 * Constraint block for the share button. Its start and end are pinned to the parent, its top is
 * tied to the bottom of imageRef, and its bottom is tied to the parent's bottom.
 * OrgCodeConstraintContent passes the QR image's reference, which makes the button the last item
 * of the vertical chain.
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

public final class ShareButtonConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference imageRef;

    public ShareButtonConstraints(ConstrainedLayoutReference imageRef) {
        super(1);
        this.imageRef = imageRef;
    }

    /**
     * Of the five constraint blocks, only this one and LogoRowConstraints link to a vertical edge
     * of the parent. This one closes the chain at the bottom, as the logo row closes it at the
     * top.
     */
    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getTop(), this.imageRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
