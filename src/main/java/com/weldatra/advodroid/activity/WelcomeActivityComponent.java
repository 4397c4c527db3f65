/*
 * Hilt entry point in the activity component; its inject fills a WelcomeActivity's members for
 * HiltWelcomeActivityBase.
 */
package com.weldatra.advodroid.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WelcomeActivity.class
)
@GeneratedEntryPoint
public interface WelcomeActivityComponent {
    void inject(WelcomeActivity activity);
}
