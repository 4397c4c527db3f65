/*
 * Hilt entry point in the activity component. HiltActivityBase.inject casts its generated
 * component to this interface to fill a SliderImageActivity's members.
 */
package app.injection.activity;

import com.weldatra.advodroid.customviews.SliderImageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SliderImageActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SliderImageEntryPoint {
    void injectSliderImageActivity(SliderImageActivity activity);
}
