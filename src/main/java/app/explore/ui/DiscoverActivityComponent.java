/*
 * Hilt entry point on the activity component; DiscoverActivityBase.injectOnce casts the generated
 * component to this interface and calls its single method to inject a DiscoverActivity.
 */
package app.explore.ui;

import com.weldatra.advodroid.explore.DiscoverActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = DiscoverActivity.class
)
public interface DiscoverActivityComponent {
  void injectDiscoverActivity(DiscoverActivity discoverActivity);
}
