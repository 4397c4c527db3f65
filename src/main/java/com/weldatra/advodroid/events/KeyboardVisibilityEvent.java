/*
 * Immutable flag for keyboard visibility, with one shared static companion whose factory methods
 * build the hidden and visible cases.
 */
package com.weldatra.advodroid.events;

public final class KeyboardVisibilityEvent {

    public static final Companion companion = new Companion();

    public final boolean visible;

    public KeyboardVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public final boolean getVisible() {
        return visible;
    }

    /**
     * Returns the same field as getVisible; both accessors give identical results.
     */
    public final boolean isVisible() {
        return visible;
    }

    public static final class Companion {

        public final KeyboardVisibilityEvent createHidden() {
            return new KeyboardVisibilityEvent(false);
        }

        public final KeyboardVisibilityEvent createVisible() {
            return new KeyboardVisibilityEvent(true);
        }

        /**
         * Private constructor, so only code inside this class can create a companion; the static
         * field holds the one instance made here.
         */
        private Companion() {
        }
    }
}
