/*
 * Hilt entry point in the activity component; its inject fills a CommentsWebViewActivity's members
 * and is called from InjectableWebViewActivity.
 */
package com.weldatra.advodroid.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommentsWebViewActivity.class
)
@GeneratedEntryPoint
public interface CommentsWebViewActivityComponent {
    void inject(CommentsWebViewActivity activity);
}
