/*
 * The Hilt entry point in the activity component; the base class casts its generated component to
 * this type to inject AssistantContentActivity.
 */
package com.weldatra.advodroid.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantContentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistantContentActivityComponent {
  void injectAssistantContentActivity(AssistantContentActivity AssistantContentActivity);
}
