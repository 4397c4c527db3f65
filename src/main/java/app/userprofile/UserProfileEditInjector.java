/*
 * Hilt entry point in the activity component. UserProfileEditBaseActivity casts its generated
 * component to this interface and injects itself through it.
 */
package app.userprofile;

import com.weldatra.advodroid.userprofile.UserProfileEditActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserProfileEditActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UserProfileEditInjector {

    void inject(UserProfileEditActivity activity);
}
