package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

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
     * J11: with the session guard on, the app opens it; biometrics fail here (no sensor) and
     * leave the guard up, "Use password" takes a wrong password with the server's hint and lets the
     * member in with the right one.
     */
    @Test
    public void sessionGuardLetsTheMemberInWithThePassword() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.setSessionType("email");
        StateManager.setBiometricAuth(true);
        StateManager.setMiriFenEnabled(true);
        // The guard as the app opens it on coming to the front.
        ActivityController<DeviceMiriFenActivity> screen = Robolectric.buildActivity(DeviceMiriFenActivity.class, DeviceMiriFenActivity.createIntent(app, false)).setup();
        DeviceMiriFenActivity guard = screen.get();
        MiriFenBiometricFragment biometrics = await(() -> guard.biometricsFragment);
        biometrics.binding.actionButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(guard.isFinishing());

        guard.binding.passwordButton.performClick();
        MiriFenPasswordFragment password = await(() -> guard.passwordLoginFragment != null && guard.passwordLoginFragment.isResumed() ? guard.passwordLoginFragment : null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the form's bindings
        password.binding.passwordField.setText("guess");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("The password is wrong", await(() -> password.binding.hintText.length() > 0 ? password.binding.hintText.getText().toString() : null));
        assertFalse(guard.isFinishing());
        password.binding.passwordField.setText("analytical1");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(await(guard::isFinishing));
        close(screen);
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
