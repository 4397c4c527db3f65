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
     * Of two sign-in screens opened in turn with the flow's pills, the first, in front again once the
     * second closes, marks the pill tapped on it in its own row.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a drawn pill keeps its pixels
    public void pillTappedOnTheFirstOfTwoSignInScreensIsMarkedThere() throws Exception {
        ShadowChoreographer.setPaused(true);
        java.lang.reflect.Field seed = backend.Main.class.getDeclaredField("seed");
        seed.setAccessible(true);
        for (com.google.gson.JsonElement flow : ((com.google.gson.JsonObject) seed.get(null)).getAsJsonArray("programs").get(0)
                .getAsJsonObject().getAsJsonObject("auth_flow").getAsJsonArray("flow")) { // the stand-in sends the pills with each step, as a server showing them does
            flow.getAsJsonObject().add("canvas_elements", com.google.gson.JsonParser.parseString("[\"header\", \"description\", \"pills\"]"));
        }
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AssetsLoadingActivity> loader = Robolectric.buildActivity(AssetsLoadingActivity.class, AssetsLoadingActivity.factory.createProgramIdSwitchIntent(app, true, "1", false)).setup();
        android.content.Intent signIn = await(() -> shadowOf(loader.get()).getNextStartedActivity());
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class, signIn).setup();
        android.widget.LinearLayout pills = await(() -> first.get().findViewById(com.page.society.android.R.id.stage_indicator) instanceof android.widget.LinearLayout row && row.getChildCount() == 2 ? row : null);
        first.pause().stop();
        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class, signIn).setup();
        await(() -> ((android.view.ViewGroup) second.get().findViewById(com.page.society.android.R.id.stage_indicator)).getChildCount() == 2);
        second.pause().stop().destroy();
        first.restart().resume();

        android.widget.Button join = pills.getChildAt(1).findViewById(com.page.society.android.R.id.pill_button);
        await(() -> "Join".contentEquals(join.getText())); // the pill's own bindings
        assertTrue(await(() -> marked(pills.getChildAt(0)), 5000)); // "Sign in", the flow's default
        join.performClick();
        assertTrue(await(() -> marked(pills.getChildAt(1)), 5000));
        assertFalse(marked(pills.getChildAt(0)));
        first.pause().stop().destroy();
        loader.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the pill is drawn with the fill of the selected one, seen beside its centred text. */
    private static boolean marked(android.view.View pill) {
        android.view.View button = pill.findViewById(com.page.society.android.R.id.pill_button);
        if (button.getWidth() == 0) return false; // not laid out yet
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(button.getWidth(), button.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        button.draw(new android.graphics.Canvas(drawn));
        return android.graphics.Color.alpha(drawn.getPixel(button.getWidth() / 10, button.getHeight() / 2)) != 0;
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
