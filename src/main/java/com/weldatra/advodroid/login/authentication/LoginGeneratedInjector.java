/*
 * Hilt entry point installed in the activity component, whose single method lets LoginHiltActivity
 * inject fields into a LoginActivity instance.
 */
package com.weldatra.advodroid.login.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginGeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
