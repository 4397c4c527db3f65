package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.mirifen.MiriFenBiometricFragment;
import app.mirifen.MiriFenPasswordFragment;
import login.ui.MultitenantLoginFragment;

/** The sign-in part's screens beside the sign-in itself, from the launcher. */
public class LoginCallsTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** J5: a multitenant app's launcher opens the landing, which finds a work email's communities and lists them. */
    @Test
    public void multitenantLandingListsTheCommunitiesOfAnEmail() throws Exception {
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":true}}");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, LauncherActivity.createIntent(app)).setup().get();
        MultiTenantLoginActivity landing = Robolectric.buildActivity(MultiTenantLoginActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        MultitenantLoginFragment form = await(() -> (MultitenantLoginFragment) landing.getSupportFragmentManager().findFragmentByTag("default"));
        form.binding.emailField.setText("bo@acme.example");
        form.binding.continueButton.performClick();
        Intent next = await(() -> shadowOf(landing).getNextStartedActivity());
        assertEquals(MultitenantProgamListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bo@acme.example", AppStateManager.getProgramEmailLookup());
    }

    /**
     * J11: with the session guard on, the launcher opens it; biometrics fail here (no sensor) and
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
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, LauncherActivity.createIntent(app)).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity(); // the app's, as it comes to the front
        DeviceMiriFenActivity guard = Robolectric.buildActivity(DeviceMiriFenActivity.class, next).setup().get();
        MiriFenBiometricFragment biometrics = await(() -> guard.biometricsFragment);
        biometrics.binding.actionButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(guard.isFinishing());

        guard.binding.passwordButton.performClick();
        MiriFenPasswordFragment password = await(() -> guard.passwordLoginFragment != null && guard.passwordLoginFragment.isResumed() ? guard.passwordLoginFragment : null);
        password.binding.passwordField.setText("guess");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("The password is wrong", await(() -> password.binding.hintText.length() > 0 ? password.binding.hintText.getText().toString() : null));
        assertFalse(guard.isFinishing());
        password.binding.passwordField.setText("analytical1");
        password.binding.passwordField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(await(guard::isFinishing));
    }
}
