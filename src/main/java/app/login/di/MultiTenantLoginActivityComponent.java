/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements
 * injectActivity, which the activity's Hilt base class reaches by casting generatedComponent().
 */
package app.login.di;

import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiTenantLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiTenantLoginActivityComponent {
  void injectActivity(MultiTenantLoginActivity activity);
}
