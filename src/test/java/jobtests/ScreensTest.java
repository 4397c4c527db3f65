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

    /** J17: from the launcher, like, bookmark and like again on one home feed card: after each tap the card shows what the server holds and the next tap sends the other action; the follow card's leave and join show the channel's members as the server counts them. */
    @Test
    public void cardShowsTheServersStateAfterEachAction() throws Exception {
        Member member = new Member("ada@acme.example", "analytical1");
        try {
            com.weldatra.advodroid.activity.MainActivity main = member.signedIn();
            com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = homeFeed(main);
            String post = "/api/v3/programs/1/contents/501"; // liked by two others
            tap(node(card(feed, "Q3 all-hands recap", "Like"), c -> has(c, "Like")));
            assertTrue(await(() -> attributes(post).get("is_liked").getAsBoolean()));
            assertEquals(3, likes(member, feed));
            Thread.sleep(800); // a person's pace: the card's buttons take no second tap within 800 ms
            tap(node(card(feed, "Q3 all-hands recap", "Bookmark"), c -> has(c, "Bookmark")));
            assertTrue(await(() -> attributes(post).get("is_bookmarked").getAsBoolean()));
            assertEquals(3, likes(member, feed));
            Thread.sleep(800);
            tap(node(card(feed, "Q3 all-hands recap", "Like"), c -> has(c, "Like")));
            assertTrue(await(() -> !attributes(post).get("is_liked").getAsBoolean()));
            assertEquals(2, likes(member, feed));
            assertEquals(2, attributes(post).getAsJsonObject("reaction_counts").get("likes").getAsInt());

            String follow = "/api/v3/programs/1/contents/510"; // Engineering, which only Ada follows
            tap(node(card(feed, "Follow Engineering", "Join"), c -> has(c, "Join")));
            assertTrue(await(() -> attributes(follow).get("follower_count").getAsInt() == 0));
            for (int i = 0; i < 40; i++) member.step();
            assertNull(node(card(feed, "Follow Engineering", "Join"), c -> has(c, "Joined")));
            assertNotNull(node(card(feed, "Follow Engineering", "Join"), c -> has(c, "[0]")));
            tap(node(card(feed, "Q3 all-hands recap", "Bookmark"), c -> has(c, "Bookmark"))); // another card's action between
            assertTrue(await(() -> !attributes(post).get("is_bookmarked").getAsBoolean()));
            for (int i = 0; i < 40; i++) member.step();
            tap(node(card(feed, "Follow Engineering", "Join"), c -> has(c, "Join")));
            assertTrue(await(() -> attributes(follow).get("follower_count").getAsInt() == 1));
            for (int i = 0; i < 40; i++) member.step(); // two seconds on: the feed's own reloads land
            scrolledTo(feed, "Welcome to Acme Crew"); // the card scrolls out of the list and back
            androidx.compose.ui.semantics.SemanticsNode followCard = card(feed, "Follow Engineering", "Join");
            assertNotNull(node(followCard, c -> has(c, "Joined")));
            assertNotNull(node(followCard, c -> has(c, "[1]")));
        } finally {
            member.close();
        }
    }

    /** The likes that the card shows, once two seconds have passed (the feed's own reloads land). */
    private int likes(Member member, com.weldatra.advodroid.activityfeed.filters.FeedFragment feed) throws Exception {
        for (int i = 0; i < 40; i++) member.step();
        androidx.compose.ui.semantics.SemanticsNode like = node(card(feed, "Q3 all-hands recap", "Like"), c -> has(c, "Like"));
        androidx.compose.ui.semantics.SemanticsNode row = like.getParent();
        androidx.compose.ui.semantics.SemanticsNode count = node(row, c -> String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(c, androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())).matches("\\[\\d*\\]"));
        String shown = String.valueOf(count.getConfig().get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()).get(0));
        return shown.isEmpty() ? 0 : Integer.parseInt(shown);
    }

    /** The post's attributes as the server holds them for the member. */
    private static com.google.gson.JsonObject attributes(String post) throws java.io.IOException {
        return get(post).getAsJsonObject("attributes");
    }

    /** The card on the feed page whose text holds title, scrolled to, as far as the node that holds the control. */
    private androidx.compose.ui.semantics.SemanticsNode card(com.weldatra.advodroid.activityfeed.filters.FeedFragment feed, String title, String control) throws Exception {
        androidx.compose.ui.semantics.SemanticsNode card = scrolledTo(feed, title);
        while (node(card, c -> has(c, control)) == null) card = card.getParent();
        return card;
    }

    /** J21: tapping an image card on the home feed opens the gallery on that image, paging through the post's images; its back button closes it onto the feed. */
    @Test
    public void imageCardOpensTheGallery() throws Exception {
        Member member = new Member("ada@acme.example", "analytical1");
        try {
            com.weldatra.advodroid.activity.MainActivity main = member.signedIn();
            com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = homeFeed(main);
            tap(scrolledTo(feed, "New office"));
            SliderImageActivity gallery = member.reach(SliderImageActivity.class);
            assertEquals(3, gallery.getViewBinding().viewPager.getAdapter().getCount());
            assertEquals(0, gallery.getViewBinding().viewPager.getCurrentItem());
            for (int i = 0; i < 20; i++) member.step(); // drawn, as the member sees it
            member.touch(gallery.getViewBinding().backButton);
            assertSame(main, member.reach(com.weldatra.advodroid.activity.MainActivity.class));
        } finally {
            member.close();
        }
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
