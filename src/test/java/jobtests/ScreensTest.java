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

    /** J17: bookmarking from a card's action bar (on the note screen) is the member's bookmark on the server. */
    @Test
    public void bookmarkFromTheCardReachesTheServer() throws Exception {
        Feed feed = signedInWithItem("502");
        assertFalse(feed.getAttributes().getIsBookmarked());
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class)
                .putExtra("feed_id", "502").putExtra("location", "feed")).setup().get();
        new ActionBottomBarClickHandler(note, null, null, "feed", new CompositeDisposable(), null, AppConstants.ContentListType.DEFAULT).toggleBookmark(feed, 0);
        assertTrue(await(() -> get("/api/v3/programs/1/contents/502").getAsJsonObject("attributes").get("is_bookmarked").getAsBoolean()));
    }

    /** J21: tapping an image card on the home feed opens the gallery on that image, paging through the post's images. */
    @Test
    public void imageCardOpensTheGallery() throws Exception {
        tap(scrolledTo(openHomeFeed(), "New office"));
        Intent next = await(() -> shadowOf(mainScreen.get()).getNextStartedActivity());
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
