/*
 * Hilt entry point installed in the fragment component; HiltFilteredFeedsFragment casts its
 * generated component to this type to inject a FilteredFeedsFragment.
 */
package com.weldatra.advodroid.activityfeed.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FilteredFeedsFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FilteredFeedsFragmentEntryPoint {

  void inject(FilteredFeedsFragment filteredFeedsFragment);
}
