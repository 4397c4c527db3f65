/*
 * The Hilt entry point for the activity component; its single method injects
 * AssistantExploreActivity, and AssistantExploreActivityBase casts its generated component to this
 * type.
 */
package com.weldatra.advodroid.assistant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssistantExploreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AssistantExploreActivityComponent {
  void injectAssistantExploreActivity(AssistantExploreActivity AssistantExploreActivity);
}
