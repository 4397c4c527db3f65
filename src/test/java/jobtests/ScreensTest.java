package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SliderImageActivity;
import com.weldatra.advodroid.note.NoteActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import app.compose.util.FeedCache;

/** The screens as their callers start them, against the backend stand-in. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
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

    /** Signs in as Ada in program 1 and gives the feed item as the feed left it in the cache. */
    private static Feed signedInWithItem(String id) throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.INSTANCE.setProfileId("101");
        AtomicReference<Feed> item = new AtomicReference<>();
        new FeedRequests(new BaseUrlProvider()).getFeedItem(id, item::set, new ApiErrorHandler());
        Feed feed = await(item::get);
        FeedCache.Companion.getInstance().getFeedMap().put(id, feed);
        return feed;
    }

    /** J17: a like on a home feed card shows and toggles from the server's state after the card scrolls away and back; the follow card counts the channel's members as the server does. */
    @Test
    public void likeAndFollowShowTheServersState() throws Exception {
        com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = openHomeFeed();
        tap(node(card(feed, "Q3 all-hands recap", "Like"), c -> has(c, "Like")));
        assertTrue(await(() -> get("/api/v3/programs/1/contents/501").getAsJsonObject("attributes").get("is_liked").getAsBoolean()));
        scrolledTo(feed, "Benefits"); // the card scrolls out of the list
        Thread.sleep(800); // a person's pace: the card's buttons take no second tap within 800 ms
        tap(node(card(feed, "Q3 all-hands recap", "Like"), c -> has(c, "Like")));
        assertTrue(await(() -> !get("/api/v3/programs/1/contents/501").getAsJsonObject("attributes").get("is_liked").getAsBoolean()));

        assertNotNull(node(card(feed, "Follow Engineering", "Join"), c -> has(c, "1"))); // Ada, who follows the channel
    }

    /** The card on the feed page whose text holds title, scrolled to, as far as the node that holds the control. */
    private androidx.compose.ui.semantics.SemanticsNode card(com.weldatra.advodroid.activityfeed.filters.FeedFragment feed, String title, String control) throws Exception {
        androidx.compose.ui.semantics.SemanticsNode card = scrolledTo(feed, title);
        while (node(card, c -> has(c, control)) == null) card = card.getParent();
        return card;
    }

    /** J21: tapping an image card on the home feed opens the gallery on that image, paging through the post's images. */
    @Test
    public void imageCardOpensTheGallery() throws Exception {
        com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = openHomeFeed();
        Intent next = null;
        for (int tries = 1; next == null; tries++) { // tapped again, as a person does, if the page was built anew under the finger
            tap(scrolledTo(feed, "New office"));
            try {
                next = await(() -> { // the main screen's own requests (a permission's) may come first
                    Intent started = shadowOf(mainScreen.get()).getNextStartedActivity();
                    return started == null || started.getComponent() == null ? null : started;
                }, 5000);
            } catch (AssertionError nothingOpened) {
                if (tries == 5) throw nothingOpened;
            }
        }
        assertEquals(SliderImageActivity.class.getName(), next.getComponent().getClassName());
        SliderImageActivity gallery = Robolectric.buildActivity(SliderImageActivity.class, next).setup().get();
        assertEquals(3, gallery.getViewBinding().viewPager.getAdapter().getCount());
        assertEquals(0, gallery.getViewBinding().viewPager.getCurrentItem());
    }

    /** J24: a link of the feed's link card opens in the web view at its URL, parameters and all, with the member's session in its headers. */
    @Test
    public void feedLinkOpensInTheWebViewWithTheSession() throws Exception {
        tap(scrolledTo(openHomeFeed(), "Benefits"));
        Intent next = shadowOf(mainScreen.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("http://127.0.0.1:" + PORT + "/acme/crew/benefits?tab=perks&site=london", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getLastAdditionalHttpHeaders().get("Authorization").contains(StateManager.getSessionId()));
    }
}
