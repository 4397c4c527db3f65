package app.explore.ui;

import am.d0_2;

import om.q_2;

import nm.a_2;

/**
 * Zero-argument callback that does nothing. DiscoverGuestState substitutes it when onAction is
 * defaulted, so the defaulted callback is not null.
 */
public final class DiscoverComposableStatesNoOpAction extends q_2 implements a_2 {
    public static final DiscoverComposableStatesNoOpAction INSTANCE = new DiscoverComposableStatesNoOpAction();

    public DiscoverComposableStatesNoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return d0_2.a;
    }
}
