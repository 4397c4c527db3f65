package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.login.fragment.LoginNotificationFragment;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J53: the program data (app_startup with the profile) that the app loads on each return to the foreground; J10: the sign-in links. */
public class ProgramDataTest extends BackendTest {
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Closes the screens a link opened (the program loader animates without end) and lets their last work run. */
    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void programDataLoadsForTheSignedInMember() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.INSTANCE.setProfileId("101"); // as the sign-in's authorization step leaves it
        AtomicReference<Object> loaded = new AtomicReference<>();
        ProgramDataHelper helper = new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get());
        helper.loadProgramData(true).subscribe(loaded::set, loaded::set);
        Object result = await(loaded::get);
        assertEquals("Acme Crew", ((ConsolidatedProgramData) result).getProgram().getName());
        assertTrue(helper.loaded);
        assertFalse(helper.isLoading);
    }

    /**
     * J10: on a fresh install an email-confirmation link loads its program, confirms the member and
     * signs them in; a password-reset link shows the new-password step, which keeps a refused
     * password's message, and whose good password then signs the member in, and the old one no longer does.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void confirmationAndResetLinksSignTheMemberIn() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock moves (the loader animates without end)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":false}}"); // as the first start's bootstrap leaves it
        authorization(webLink("acme/crew/ease_of_access/email_confirmations/confirm-104"));
        assertTrue(await(() -> "104".equals(StateManager.getProfileId())));

        AuthorizationActivity reset = authorization(webLink("acme/crew/password_resets/reset-102/edit"));
        LoginNotificationFragment step = await(() -> (LoginNotificationFragment) reset.getSupportFragmentManager().findFragmentByTag("default"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the step's bindings
        step.binding.inputField.setText("short");
        step.binding.loginButton.performClick();
        String refused = "The password needs 8 characters or more";
        assertTrue(await(() -> reset.isFinishing() || Member.views(step.getView(), android.widget.TextView.class).stream().anyMatch(v -> v.isShown() && refused.contentEquals(((android.widget.TextView) v).getText()))));
        assertFalse(reset.isFinishing()); // the step stays, with its message
        step.binding.inputField.setText("difference2");
        step.binding.loginButton.performClick();
        assertTrue(await(() -> "102".equals(StateManager.getProfileId())));
        String session = StateManager.getSessionId();
        signIn("bo@acme.example", "password12");
        assertEquals(session, StateManager.getSessionId()); // the old password signs in no more
        assertNotEquals(session, signIn("bo@acme.example", "difference2"));
    }

    /** The authorization screen that a link leads to, as the system delivers it, through the screens it passes. */
    private static AuthorizationActivity authorization(String link) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the screens an earlier link left
        Activity screen = deliver(link);
        for (int passed = 0; !(screen instanceof AuthorizationActivity); passed++) {
            assertTrue(link + " goes round without reaching the authorization screen", passed < 6);
            Intent next = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Thread.sleep(500); // the handler takes a link again after half a second (isRecentlyHandled), less than a phone takes to load a program
            screens.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            screen = screens.get(screens.size() - 1).setup().get();
        }
        return (AuthorizationActivity) screen;
    }
}
