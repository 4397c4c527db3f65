/*
 * Hilt entry point in the activity component; its inject fills a LauncherActivity's members and is
 * called from HiltComponentActivity.
 */
package com.weldatra.advodroid.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LauncherActivity.class
)
@GeneratedEntryPoint
public interface LauncherActivityComponent {
    void inject(LauncherActivity activity);
}
