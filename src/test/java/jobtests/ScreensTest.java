package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The screens as their callers start them, against the backend stand-in. */
public class ScreensTest extends BackendTest {

    /** J2: without a session the launcher goes to the bootstrapper, or with a stored bootstrap to the program list. */
    @Test
    public void launcherRoutesByStoredState() {
        StateManager.setSessionId(null);
        AppStateManager.setBootstrapJson(null);
        Intent first = shadowOf(Robolectric.buildActivity(LauncherActivity.class, LauncherActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()).getNextStartedActivity();
        assertEquals("com.weldatra.advodroid.login.LoginBootStrapActivity", first.getComponent().getClassName());

        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":false}}");
        Intent second = shadowOf(Robolectric.buildActivity(LauncherActivity.class, LauncherActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()).getNextStartedActivity();
        assertEquals("com.weldatra.advodroid.login.programlist.ProgramListActivity", second.getComponent().getClassName());
    }
}
