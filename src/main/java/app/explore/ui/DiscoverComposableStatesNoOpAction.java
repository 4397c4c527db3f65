/*
 * Zero-argument lambda singleton that does nothing and returns Unit; DiscoverGuestState
 * substitutes INSTANCE for onAction when bit 16 of its defaults is set.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DiscoverComposableStatesNoOpAction extends Lambda implements Function0 {
    public static final DiscoverComposableStatesNoOpAction INSTANCE = new DiscoverComposableStatesNoOpAction();

    public DiscoverComposableStatesNoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
