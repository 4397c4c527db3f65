package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.login.authentication.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.login.fragment.LoginInputFragment;

/** J8: the server-driven sign-in form. */
public class SignInTest extends BackendTest {
    /** A wrong password is answered on the form with the server's message; the right one signs the member in. */
    @Test
    public void wrongPasswordIsToldOnTheFormRightOneSignsIn() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock moves on: the progress dialog spins without end
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AssetsLoadingActivity> loader = Robolectric.buildActivity(AssetsLoadingActivity.class, AssetsLoadingActivity.factory.createProgramIdSwitchIntent(app, true, "1", false)).setup();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, await(() -> shadowOf(loader.get()).getNextStartedActivity())).setup();
        LoginActivity login = screen.get();
        LoginInputFragment form = await(() -> login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginInputFragment && f.isResumed()).map(f -> (LoginInputFragment) f).findFirst().orElse(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the form's bindings
        form.binding.lowerInput.setText("ada@acme.example");
        form.binding.upperInput.setText("wrong");
        form.binding.actionButton.performClick();
        assertEquals("The email or password is wrong", await(() -> form.binding.infoText.length() > 0 ? form.binding.infoText.getText().toString() : null));

        form.binding.upperInput.setText("analytical1");
        form.binding.actionButton.performClick();
        assertTrue(await(login::isFinishing));
        screen.pause().stop().destroy(); // closed, so that nothing of theirs draws on into the next test
        loader.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The member leaves the sign-in form for another app (home): the system keeps the screen's state,
     * its form's stage and buttons with it, out of the app's process, and the app let go in the meantime
     * shows the form again from it.
     */
    @Test
    public void signInFormLeftForAnotherAppComesBackFromTheKeptState() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AssetsLoadingActivity> loader = Robolectric.buildActivity(AssetsLoadingActivity.class, AssetsLoadingActivity.factory.createProgramIdSwitchIntent(app, true, "1", false)).setup();
        android.content.Intent signIn = await(() -> shadowOf(loader.get()).getNextStartedActivity());
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, signIn).setup();
        await(() -> screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoginInputFragment && f.isResumed()).findFirst().orElse(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.os.Bundle state = new android.os.Bundle();
        screen.pause().stop().saveInstanceState(state); // home: the screen's state goes to the system
        android.os.Parcel kept = android.os.Parcel.obtain();
        state.writeToParcel(kept, 0); // as the system holds it, out of the app's process
        kept.setDataPosition(0);
        android.os.Bundle restored = kept.readBundle(LoginActivity.class.getClassLoader());
        kept.recycle();
        screen.destroy();

        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class, signIn).setup(restored);
        LoginInputFragment form = await(() -> again.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginInputFragment && f.isResumed()).map(f -> (LoginInputFragment) f).findFirst().orElse(null));
        assertEquals("Sign in", await(() -> { // the form's button, as the flow's stage names it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return form.binding.actionButton.length() > 0 ? form.binding.actionButton.getText().toString() : null;
        }));
        again.pause().stop().destroy();
        loader.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
