/*
 * Hilt entry point in the activity component. ConfirmIdentityBaseActivity casts its generated
 * component to this interface to inject itself.
 */
package app.userprofile;

import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConfirmIdentityActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ConfirmIdentityInjector {

    void inject(ConfirmIdentityActivity activity);
}
