package com.weldatra.advodroid.login.programlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component. The base class casts the generated component to this type
 * to inject the activity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MultitenantProgamListActivity.class
)
@GeneratedEntryPoint
public interface MultitenantProgramListActivityInjector {
    void inject(MultitenantProgamListActivity activity);
}
