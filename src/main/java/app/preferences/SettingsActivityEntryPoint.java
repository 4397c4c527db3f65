/*
 * A Hilt entry point in the activity component. HiltActivityBase.inject casts its generated
 * component to this type and injects the SCPreferencesFragmentActivity through it.
 */
package app.preferences;

import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SCPreferencesFragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsActivityEntryPoint {
  void inject(SCPreferencesFragmentActivity activity);
}
