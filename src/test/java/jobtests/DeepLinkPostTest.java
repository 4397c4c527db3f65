package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.note.NoteActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        Robolectric.buildActivity(Activity.class).setup(); // the app in front: the process lifecycle starts, and the programs that links are matched with load
        await(() -> com.weldatra.advodroid.cache.CacheManager.getInstance().getProgramCache().getSelectedProgram());
        await(() -> com.weldatra.advodroid.cache.CacheManager.getInstance().getProgramById("1crew"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the device guard that coming to the front may open is left aside
    }

    /** The activity that activity starts next, waiting for it. */
    private static Intent next(Activity activity) throws Exception {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The deep-linking screen, opened with the intent that the link handler's route starts it with. */
    private static DeepLinkingActivity linkingScreen(String link) throws Exception {
        Intent routed = next(deliver(link));
        assertEquals(DeepLinkingActivity.class.getName(), routed.getComponent().getClassName());
        return Robolectric.buildActivity(DeepLinkingActivity.class, routed).setup().get();
    }

    /** The screen that a link leads to through the deep-linking screen. */
    private static Intent opened(String link) throws Exception {
        return next(linkingScreen(link));
    }

    /** J46: a web link to a post of the member's program goes through the link handler to the deep-linking screen, whose dialog loads the post, counts it viewed and shows it on its own screen. */
    @Test
    public void postLinkOpensThePostOnItsScreenAndCountsTheView() throws Exception {
        signedIn();
        Intent post = opened(webLink("acme/crew/sc4?redirect=true#feed/505"));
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

    /** J46: a post link's loading dialog, open when the deep-linking screen is made again from its saved state, opens the post once from the new screen. */
    @Test
    public void postLinkOpensThePostWhenTheScreenIsMadeAgainWhileLoading() throws Exception {
        signedIn();
        Intent routed = next(deliver(webLink("acme/crew/sc4?redirect=true#feed/505")));
        android.os.Bundle state = new android.os.Bundle();
        Robolectric.buildActivity(DeepLinkingActivity.class, routed).setup().pause().stop().saveInstanceState(state).destroy(); // left while its dialog loads the post
        DeepLinkingActivity linking = Robolectric.buildActivity(DeepLinkingActivity.class, routed).setup(state).get(); // made again from its saved state
        assertEquals(DeepLinkingSingleFeedItemActivity.class.getName(), next(linking).getComponent().getClassName());
        assertTrue(await(linking::isFinishing));
        assertNull(shadowOf(linking).getNextStartedActivity());
    }

    /** J46: a contents link loads its item through show_contents and an approval link through the program's contents; a note opens on the note screen. */
    @Test
    public void contentsAndApprovalLinksOpenTheirNotes() throws Exception {
        signedIn();
        Intent published = opened("sc://contents/502?program=1&program_slug=crew");
        assertEquals(NoteActivity.class.getName(), published.getComponent().getClassName());
        assertEquals("502", published.getStringExtra("feed_id"));
        Intent submitted = opened("sc://approval/513?program=1&program_slug=crew");
        assertEquals(NoteActivity.class.getName(), submitted.getComponent().getClassName());
        assertEquals("513", submitted.getStringExtra("feed_id"));
    }

    /** J46: a link to a post the server doesn't have tells the member so and closes the deep-linking screen. */
    @Test
    public void linkToAMissingPostSaysItIsUnavailable() throws Exception {
        signedIn();
        DeepLinkingActivity linking = linkingScreen("sc://post/999?program=1&program_slug=crew");
        assertEquals("This post is not available", await(ShadowToast::getTextOfLatestToast));
        assertTrue(await(linking::isFinishing));
        assertNull(shadowOf(linking).getNextStartedActivity());
    }

    /**
     * J45: a web link to the member's own program opens its target (the channel); one to another
     * program asks to switch (the main screen shows the prompt); without a bootstrap a link goes to
     * the bootstrapper with it.
     */
    @Test
    public void handlerOpensOwnProgramsLinksSendsOthersToSwitchAndLinksBeforeBootstrapToIt() throws Exception {
        signedIn();
        SwitchAsked asked = new SwitchAsked();
        EventBus.getDefault().register(asked);
        Intent channel = next(deliver(webLink("acme/crew/channels/10")));
        assertEquals("com.weldatra.advodroid.channeldetails.ChannelFeedActivity", channel.getComponent().getClassName());
        assertEquals("10", channel.getStringExtra("id"));
        Intent main = next(deliver(webLink("acme/lab/channels/20")));
        assertEquals("com.weldatra.advodroid.activity.MainActivity", main.getComponent().getClassName());
        EventBus.getDefault().unregister(asked);
        EventBus.getDefault().removeStickyEvent(SwitchProgramEvent.class);
        assertEquals(1, asked.events.size());
        SwitchProgramEvent ask = asked.events.get(0);
        assertTrue(ask.getDeeplink().startsWith("sc://channels/20?"));
        assertEquals("lab", ask.getSlug());
        assertEquals("acme", ask.getOrgId());

        AppStateManager.setBootstrapJson(null);
        Intent bootstrap = next(deliver("sc://post/505"));
        assertEquals(LoginBootStrapActivity.class.getName(), bootstrap.getComponent().getClassName());
        assertEquals("sc://post/505", bootstrap.getStringExtra("extra_link_data"));
    }

    /** The program switches asked for on the bus (a screen left open by another test may take the sticky one). */
    public static final class SwitchAsked {
        final java.util.List<SwitchProgramEvent> events = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(SwitchProgramEvent event) {
            events.add(event);
        }
    }
}
