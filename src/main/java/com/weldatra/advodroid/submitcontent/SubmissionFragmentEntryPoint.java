/*
 * Hilt entry point installed in the fragment component, through which a SubmissionStatsFragment
 * receives its injected members.
 */
package com.weldatra.advodroid.submitcontent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubmissionStatsFragment.class)
@GeneratedEntryPoint
public interface SubmissionFragmentEntryPoint {

  public void inject(SubmissionStatsFragment fragment);
}
