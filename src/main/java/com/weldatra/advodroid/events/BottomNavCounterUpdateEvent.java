/*
 * Immutable carrier pairing a tab name with a counter value; both fields are final, set once in
 * the constructor and returned unchanged by the getters.
 */
package com.weldatra.advodroid.events;

/**
 * Event carrying the selected tab and its counter value.
 */

public final class BottomNavCounterUpdateEvent {

    public final String selectedTab;
    public final int count;

    public BottomNavCounterUpdateEvent(String selectedTab, int count) {
        this.selectedTab = selectedTab;
        this.count = count;
    }

    public final int getCount() {
        return count;
    }

    public final String getSelectedTab(){
        return selectedTab;
    }
}
