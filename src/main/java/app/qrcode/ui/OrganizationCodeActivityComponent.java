/*
 * Hilt entry point in ActivityComponent whose injectActivity method, implemented by the generated
 * component, fills OrganizationCodeActivity's injected fields.
 */
package app.qrcode.ui;

import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrganizationCodeActivityComponent {
  void injectActivity(OrganizationCodeActivity activity);
}
