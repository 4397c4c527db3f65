/*
 * Hilt entry point installed in the activity component. BaseHiltActivity casts its generated
 * component to this interface and calls inject to fill the members of a ShareIntentBlankActivity.
 */
package com.weldatra.advodroid.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShareIntentBlankActivity.class)
public interface ShareIntentEntryPoint {
    void inject(ShareIntentBlankActivity shareIntentBlankActivity);
}
