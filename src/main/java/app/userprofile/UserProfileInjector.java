/*
 * Hilt entry point in the activity component. UserProfileBaseActivity casts its generated
 * component to this interface to inject itself.
 */
package app.userprofile;

import com.weldatra.advodroid.userprofile.UserProfileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserProfileActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UserProfileInjector {

    void inject(UserProfileActivity activity);
}
