/*
 * Hilt entry point installed in the activity component, whose single method lets
 * AuthorizationHiltActivity inject fields into an AuthorizationActivity instance.
 */
package com.weldatra.advodroid.login.authorization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorizationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthorizationGeneratedInjector {
  void injectAuthorizationActivity(AuthorizationActivity authorizationActivity);
}
