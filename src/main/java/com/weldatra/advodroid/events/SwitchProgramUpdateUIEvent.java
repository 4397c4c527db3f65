package com.weldatra.advodroid.events;

/**
 * Event posted when the program was switched and the screens must show it; withDeeplink tells
 * that a deep link waits to be opened in the new program.
 */
public final class SwitchProgramUpdateUIEvent {

    public final boolean withDeeplink;

    public SwitchProgramUpdateUIEvent(boolean withDeeplink) {
        this.withDeeplink = withDeeplink;
    }

    public boolean isChanged() {
        return withDeeplink;
    }

    public boolean shouldSetSessionFlag() {
        return withDeeplink;
    }
}
