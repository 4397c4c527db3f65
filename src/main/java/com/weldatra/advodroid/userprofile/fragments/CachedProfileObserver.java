/*
 * Kotlin function object that bindProfile attaches, through ObserverAdapter, to the cache
 * manager's feed. It passes each ProfileState to the view model's profile mediator only when the
 * state's query equals the profile id captured at construction.
 */
package com.weldatra.advodroid.userprofile.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import profile.model.ProfileState;

public final class CachedProfileObserver extends Lambda implements Function1 {
    public final UserProfileViewModel $viewModel;
    public final String $userProfileId;

    public CachedProfileObserver(String str, UserProfileViewModel userProfileViewModel) {
        super(1);
        this.$userProfileId = str;
        this.$viewModel = userProfileViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        applyProfile((ProfileState) obj);
        return Unit.INSTANCE;
    }

    public final void applyProfile(ProfileState profileState) {
        // A null state, or a state for another id, is dropped. For example, when bound to "42", a
        // state whose query is "43" leaves the mediator unchanged.
        if (Intrinsics.areEqual(this.$userProfileId, profileState != null ? profileState.getQuery() : null)) {
            UserProfileViewModel.getProfileMediator(this.$viewModel).setValue(profileState);
        }
    }
}
