/*
 * Hilt entry point, installed in the singleton component, through which a WeldaTraApplication
 * instance gets its members injected; SingletonComponentBase implements it.
 */
package com.weldatra.advodroid;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WeldaTraApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
  void injectApplication(WeldaTraApplication weldaTraApplication);
}
