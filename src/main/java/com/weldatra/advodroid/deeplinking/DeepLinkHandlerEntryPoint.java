/*
 * Hilt entry point in the activity component through which injectHandler supplies the dependencies
 * of a DeeplinkHandler instance.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeeplinkHandler.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkHandlerEntryPoint {
  void injectHandler(DeeplinkHandler handler);
}
