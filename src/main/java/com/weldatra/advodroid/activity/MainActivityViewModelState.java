/*
 * Immutable holder of the loading flag. Changes go through copy, which returns a new instance, and
 * toState wraps the flag in a MainActivityLoadingState.Loading for observers.
 */
package com.weldatra.advodroid.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Internal view-model state, exported as a {@link MainActivityLoadingState}.
 */
public final class MainActivityViewModelState {

    public final boolean loading;

    public MainActivityViewModelState() {
        // Passing mask 1 sets bit 0, so a state built with no arguments starts with loading true,
        // not false.
        this(false, 1, null);
    }

    public MainActivityViewModelState copy(boolean loading) {
        return new MainActivityViewModelState(loading);
    }

    public MainActivityLoadingState toState() {
        return new MainActivityLoadingState.Loading(this.loading);
    }

    public MainActivityViewModelState(boolean loading) {
        this.loading = loading;
    }

    // Loading defaults to true when bit 0 of the mask is set
    public MainActivityViewModelState(boolean loading, int  mask, DefaultConstructorMarker marker) {
        // With mask 0 the argument is kept; with mask 1 or 3 the result is true whatever was
        // passed. The marker is never read.
        this((mask & 1) != 0 ? true : loading);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainActivityViewModelState)) return false;
        MainActivityViewModelState that = (MainActivityViewModelState) o;
        return this.loading==that.loading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return "MainActivityViewModelState(loading=" + this.loading + ")";
    }
}
