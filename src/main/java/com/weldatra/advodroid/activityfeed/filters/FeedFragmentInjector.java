/*
 * Hilt entry point installed in the fragment component, through which a FeedFragment instance
 * receives its field injection.
 */
package com.weldatra.advodroid.activityfeed.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FeedFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FeedFragmentInjector {
    void injectFeedFragment(FeedFragment fragment);
}
