package com.weldatra.advodroid.activityfeed.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which therefore implements this interface. The filter
 * sheet injects nothing, so it has no inject method.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FeedFiltersSheetEntryPoint {
}
