/*
 * Constraint block for the row's avatar, kept as one shared INSTANCE because it captures nothing;
 * LikesListItem hands it to constraintScope.j together with avatarRef. Unlike the username and
 * location blocks, each of its three calls pairs a value from the scope with one from the scope's
 * own d() reference, with 0.0f for both float arguments.
 */
package com.weldatra.advodroid.contentlists;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x3.j0_2;
import x3.w1_2;

public final class AvatarConstraints extends Lambda implements Function1 {
    public static final AvatarConstraints INSTANCE = new AvatarConstraints();

    public AvatarConstraints() {
        super(1);
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        j0_2.a($this$constrainAs.f(), $this$constrainAs.d().f(), 0.0f, 0.0f, 6, null);
        j0_2.a($this$constrainAs.a(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        w1_2.a($this$constrainAs.e(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
