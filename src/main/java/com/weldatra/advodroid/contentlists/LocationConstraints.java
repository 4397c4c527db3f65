/*
 * Constraint block for the details line. It pairs a value from the constrained item's e() with one
 * from the avatar reference, and one from f() with one from the username reference, so it needs
 * both references. LikesListItem caches an instance and builds a new one only when either
 * reference reports a change.
 */
package com.weldatra.advodroid.contentlists;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x3.j0_2;
import x3.w1_2;

public final class LocationConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $avatarRef;
    public final ConstrainedLayoutReference $usernameRef;

    public LocationConstraints(ConstrainedLayoutReference avatarRef, ConstrainedLayoutReference usernameRef) {
        super(1);
        this.$avatarRef = avatarRef;
        this.$usernameRef = usernameRef;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // Uses the same avatar value and s3.h_2.f(16) argument as UsernameConstraints, so both
        // text lines share that link.
        w1_2.a($this$constrainAs.e(), this.$avatarRef.d(), s3.h_2.f(16), 0.0f, 4, null);
        j0_2.a($this$constrainAs.f(), this.$usernameRef.c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
