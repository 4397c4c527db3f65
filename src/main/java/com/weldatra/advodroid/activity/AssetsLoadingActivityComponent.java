/*
 * Hilt entry point installed in the activity component; its inject fills the injectable members of
 * an AssetsLoadingActivity.
 */
package com.weldatra.advodroid.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AssetsLoadingActivity.class
)
@GeneratedEntryPoint
public interface AssetsLoadingActivityComponent {
    void inject(AssetsLoadingActivity activity);
}
