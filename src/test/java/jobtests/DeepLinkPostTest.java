package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A single post opened by its link: the link handler, the deep-linking screen and its loading dialog, the post's screen. */
public class DeepLinkPostTest extends BackendTest {

    /** Ada signed in to program 1 with its data loaded, as the launcher leaves a member. */
    private static void signedIn() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock moves
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":false}}");
        AppStateManager.setProgramId("1");
        AppStateManager.setProgramIdSlug("1crew");
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        AtomicReference<Object> loaded = new AtomicReference<>();
        new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get()).loadProgramData(true).subscribe(loaded::set, loaded::set);
        await(loaded::get);
    }

    /** The activity that activity starts next, waiting for it. */
    private static Intent next(Activity activity) throws Exception {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The screen that the link handler's route leads to, opened with the deep-linking screen's intent. */
    private static Intent opened(String link) throws Exception {
        Intent routed = next(Robolectric.buildActivity(DeeplinkHandler.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
        assertEquals(DeepLinkingActivity.class.getName(), routed.getComponent().getClassName());
        return next(Robolectric.buildActivity(DeepLinkingActivity.class, routed).setup().get());
    }

    /** J46: a post link goes through the link handler to the deep-linking screen, whose dialog loads the post, counts it viewed and shows it on its own screen. */
    @Test
    public void postLinkOpensThePostOnItsScreenAndCountsTheView() throws Exception {
        signedIn();
        Intent post = opened("sc://post/505?program=1&program_slug=crew");
        assertEquals(DeepLinkingSingleFeedItemActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(await(() -> get("/api/v3/programs/1/contents/505").getAsJsonObject("attributes").get("is_viewed").getAsBoolean()));
        DeepLinkingSingleFeedItemActivity screen = Robolectric.buildActivity(DeepLinkingSingleFeedItemActivity.class, post).setup().get();
        FilteredFeedsFragment feed = (FilteredFeedsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.root_container);
        await(() -> {
            try {
                return feed.getLazyPagingItems().getItemCount() > 0;
            } catch (kotlin.UninitializedPropertyAccessException notComposedYet) {
                return false;
            }
        });
        assertEquals(1, feed.getLazyPagingItems().getItemCount());
        assertEquals("505", feed.getLazyPagingItems().get(0).getFeedId());
    }
}
