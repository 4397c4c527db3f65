/*
 * Carries two independent scroll direction flags; nothing here stops both being true or both
 * false.
 */
package com.weldatra.advodroid.events;

public final class FeedScrollEvent {

    public final boolean scrollDown;

    public final boolean scrollUp;


    public FeedScrollEvent(boolean scrollDown, boolean scrollUp) {
        this.scrollDown = scrollDown;
        this.scrollUp = scrollUp;
    }

    /**
     * Only scrollDown has a getter; scrollUp is read through its public field.
     */
    public final boolean getScrollDown() {
        return scrollDown;
    }
}
