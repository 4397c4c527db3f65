/*
 * The Hilt entry point installed in ActivityComponent; ProgramListActivityBase casts its generated
 * component to this type and calls inject on the activity.
 */
package com.weldatra.advodroid.login.programlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProgramListActivity.class
)
@GeneratedEntryPoint
public interface ProgramListActivityInjector {
    void inject(ProgramListActivity activity);
}
