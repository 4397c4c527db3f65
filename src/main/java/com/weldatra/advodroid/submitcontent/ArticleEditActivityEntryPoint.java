/*
 * Hilt entry point installed in the activity component, through which an ActivityEditArticle
 * receives its injected members.
 */
package com.weldatra.advodroid.submitcontent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActivityEditArticle.class)
@GeneratedEntryPoint
public interface ArticleEditActivityEntryPoint {
    void inject(ActivityEditArticle activity);
}
