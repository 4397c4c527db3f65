/*
 * Immutable holder for one filter type string, fixed at construction and exposed through a getter.
 */
package com.weldatra.advodroid.events;

public final class FeedFiltersSelectEvent {

    public final String filterType;

    public FeedFiltersSelectEvent(String filterType) {
        this.filterType = filterType;
    }

    public final String getFilterType() {
        return filterType;
    }
}
