/*
 * Hilt entry point installed in the activity component; its single method receives a
 * ToolbarActivity and fills that activity's injected members.
 */
package com.weldatra.advodroid.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ToolbarActivity.class
)
public interface BaseActivityInjector {
  void injectBaseActivity(ToolbarActivity activity);
}
