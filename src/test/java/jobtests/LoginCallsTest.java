package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.mirifen.MiriFenBiometricFragment;
import app.mirifen.MiriFenPasswordFragment;
import login.ui.MultitenantLoginFragment;

/** The sign-in part's screens beside the sign-in itself, from the launcher. */
public class LoginCallsTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Member member = new Member("ada@acme.example", "analytical1");

    @org.junit.After
    public void closeScreens() {
        member.close();
        StateManager.preferences = null; // the guard's switch stays in them, past the test's app
    }

    /** J5: a multitenant app's launcher opens the landing, which finds a work email's communities and lists them. */
    @Test
    public void multitenantLandingListsTheCommunitiesOfAnEmail() throws Exception {
        StateManager.setSessionId(null); // signed out
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":true}}");
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, LauncherActivity.createIntent(app)).setup();
        ActivityController<MultiTenantLoginActivity> screen = Robolectric.buildActivity(MultiTenantLoginActivity.class, started(MultiTenantLoginActivity.class)).setup();
        MultiTenantLoginActivity landing = screen.get();
        MultitenantLoginFragment form = await(() -> (MultitenantLoginFragment) landing.getSupportFragmentManager().findFragmentByTag("default"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the form's bindings
        form.binding.emailField.setText("bo@acme.example");
        form.binding.continueButton.performClick();
        assertNotNull(started(MultitenantProgamListActivity.class));
        assertEquals("bo@acme.example", AppStateManager.getProgramEmailLookup());
        close(screen, launcher);
    }

    /**
     * J11: Ada, signed in through the form, turns the session guard on and starts the app again from
     * the launcher: the guard opens over the main screen; biometrics fail here (no sensor) and leave
     * it up, "Use password" takes a wrong password with the server's hint, and the right one closes
     * the guard onto the main screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void sessionGuardLetsTheMemberInWithThePassword() throws Exception {
        DeviceMiriFenActivity guard = guardOnRestart();
        MiriFenBiometricFragment biometrics = await(() -> guard.biometricsFragment);
        biometrics.binding.actionButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(guard.isFinishing());

        assertTrue(member.tap(guard.getString(R.string.use_password)));
        MiriFenPasswordFragment password = await(() -> guard.passwordLoginFragment != null && guard.passwordLoginFragment.isResumed() ? guard.passwordLoginFragment : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the form's bindings
        password.binding.passwordField.setText("guess");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("The password is wrong", await(() -> password.binding.hintText.length() > 0 ? password.binding.hintText.getText().toString() : null));
        assertFalse(guard.isFinishing());
        password.binding.passwordField.setText("analytical1");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        member.reach(MainActivity.class);
    }

    /** J11: a member who can't pass the guard signs out on it: the server ends the session and the app starts over. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void memberSignsOutFromTheSessionGuard() throws Exception {
        DeviceMiriFenActivity guard = guardOnRestart();
        String session = StateManager.getSessionId();
        assertTrue(member.tap(guard.getString(R.string.signout)));
        member.reach(LauncherActivity.class);
        assertTrue(await(() -> {
            HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/v2/content_channels").openConnection();
            call.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + session + "\"");
            return call.getResponseCode() == 401;
        }));
    }

    /** Ada signs in through the form, turns the guard on as the settings' biometric switch does, leaves the app and starts it again from the launcher: gives the guard. */
    private DeviceMiriFenActivity guardOnRestart() throws Exception {
        member.signedIn();
        StateManager.setMiriFenEnabled(true);
        member.screens.pop().pause().stop().destroy();
        while (!member.screens.isEmpty()) member.screens.pop().destroy(); // those below are stopped already
        member.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return member.reach(DeviceMiriFenActivity.class);
    }

    /** The next screen of that class that the app starts (screens an earlier test left may start others). */
    private Intent started(Class<?> type) throws Exception {
        return await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    /** Closes the screens, so that nothing of theirs draws on into the next test. */
    private static void close(ActivityController<?>... screens) {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
