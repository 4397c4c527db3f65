/*
 * Hilt entry point installed in the activity component; InjectableActivity casts its generated
 * component to this interface and calls injectActivity to fill a DeviceMiriFenActivity.
 */
package devicesession.guard;

import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceMiriFenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeviceMiriFenInjector {
  void injectActivity(DeviceMiriFenActivity activity);
}
