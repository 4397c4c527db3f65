/*
 * Hilt entry point in the activity component that injects DeepLinkingSingleFeedItemActivity, the
 * screen openFeedItem starts for content messages that are not notes.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeepLinkingSingleFeedItemActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeepLinkingSingleFeedItemActivityEntryPoint {
  void injectFeedItemActivity(DeepLinkingSingleFeedItemActivity activity);
}
