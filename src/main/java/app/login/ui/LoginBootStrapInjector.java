package app.login.ui;

import com.weldatra.advodroid.login.LoginBootStrapActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/*
   Provides an entryPoint for Dagger.
   The implementation of this for DI is generated.
 */

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginBootStrapActivity.class)
@GeneratedEntryPoint
public interface LoginBootStrapInjector {
    /**
     * Called from HiltBaseActivity.injectActivity, whose flag limits it to once per activity
     * instance; the generated component must implement this interface for that cast to work.
     */
    void inject(LoginBootStrapActivity loginBootStrapActivity);
}
