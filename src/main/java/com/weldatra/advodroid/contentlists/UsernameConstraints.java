/*
 * Constraint block for the username text, holding only the avatar reference. LikesListItem keeps
 * one cached instance and rebuilds it when content.U(avatarRef) returns true or no instance is
 * stored yet.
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

public final class UsernameConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference $avatarRef;

    public UsernameConstraints(ConstrainedLayoutReference avatarRef) {
        super(1);
        this.$avatarRef = avatarRef;
    }

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The first call pairs e() with the avatar reference and passes s3.h_2.f(16). The second
        // pairs f() with the scope's own d() reference, as AvatarConstraints does.
        w1_2.a($this$constrainAs.e(), this.$avatarRef.d(), s3.h_2.f(16), 0.0f, 4, null);
        j0_2.a($this$constrainAs.f(), $this$constrainAs.d().f(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
