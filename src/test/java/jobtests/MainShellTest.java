package jobtests;

import static org.junit.Assert.*;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.filters.FeedFragment;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen as the launcher opens it for a signed-in member. */
public class MainShellTest extends BackendTest {

    /** J15: once the program data has loaded, the main screen builds its tabs for the program and opens on the home feed with its filters. */
    @Test
    public void mainScreenBuildsTheProgramsTabsAndOpensOnTheFeed() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock moves (the shimmer would draw without end)
        // As Android starts the manifest's start-up provider: the process lifecycle that the program state observes with.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        AppStateManager.setProgramId("1");
        AppStateManager.setProgramIdSlug("1crew"); // the program's state is kept under its key, as the sign-in leaves it
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        AtomicReference<Object> loaded = new AtomicReference<>();
        new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get()).loadProgramData(true).subscribe(loaded::set, loaded::set);
        await(loaded::get);

        // The host has no browser to bind for custom tabs (an earlier test's tabs manager may ask for one).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), "feed")).setup().get();
        await(() -> main.bottomNavigationManager);
        assertEquals(4, main.viewBinder.bottomNavigation.getItemsCount()); // feed, assistant, create (program allows submissions), menu
        FeedFragment feed = (FeedFragment) await(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FeedFragment).findFirst().orElse(null));
        assertEquals(java.util.List.of("all", "unread", "following"),
                await(() -> feed.pagerAdapter).getFilters().stream().map(f -> f.getType()).collect(java.util.stream.Collectors.toList()));
    }
}
