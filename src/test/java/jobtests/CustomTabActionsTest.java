/*
 * Robolectric tests that install a fake browser with a Custom Tabs service, bind the app's tab
 * manager to it, open posts through the article click handler and check the tab that starts.
 * installBrowser registers the browser's activity and service with the shadow package manager. Its
 * service stub stores each toolbar bundle the app sends into the shared toolbar reference. click
 * replays a captured pending intent as the browser would deliver it. Each test binds first and, in
 * finally, unbinds and clears the helper's cached package name so that later tests don't find this
 * browser.
 */
package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsIntent;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.customtabs.CustomTabsManager;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import app.customtabs.CustomTabsHelper;

/** J25 and J51: the bars of the Custom Tab that a post opens in, with a browser that offers Custom Tabs. */
public class CustomTabActionsTest extends BackendTest {
    private static final String BROWSER = "org.example.browser";
    private final Application app = RuntimeEnvironment.getApplication();
    /** The tab's secondary toolbar, as the app last set it through its session. */
    private final AtomicReference<Bundle> toolbar = new AtomicReference<>();

    /** A browser with a web view activity and a Custom Tabs service, bound as the main screen binds it. */
    private void installBrowser() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Both components live in the browser's package: the activity handles http views and the
        // service answers Custom Tabs binds.
        ComponentName tab = new ComponentName(BROWSER, BROWSER + ".Tab"), service = new ComponentName(BROWSER, BROWSER + ".TabsService");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packages.addActivityIfNotPresent(tab);
        packages.addIntentFilterForActivity(tab, web);
        packages.addServiceIfNotPresent(service);
        // This action is what Custom Tabs clients query when they look for a package that provides
        // the service.
        packages.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        Binder binder = new Binder();
        // newSession and warmup return true so that the app's session setup succeeds; only
        // updateVisuals keeps anything.
        binder.attachInterface(new ICustomTabsService.Default() {
            @Override public boolean warmup(long flags) { return true; }
            @Override public boolean newSession(ICustomTabsCallback callback) { return true; }
            // Each call replaces the previous bundle, so the test reads whichever toolbar the app
            // set last.
            @Override public boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle) { toolbar.set(bundle); return true; }
            @Override public IBinder asBinder() { return binder; }
        }, ICustomTabsService.DESCRIPTOR);
        // Any bindService for that component now connects to this binder in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder);
        CustomTabsManager.obtainInstance().bindCustomTabsService();
        // The service connection is delivered on the main looper; idling it lets the manager hold
        // the session before a tab is opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The browser fires a click on the tab: the page's address filled in, and the view clicked on the secondary toolbar. */
    private void click(PendingIntent pending, int view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a person's pace, past the tap debounce
        Intent fillIn = new Intent().setData(Uri.parse("http://127.0.0.1:" + PORT + "/acme/crew/safety"));
        // A view of 0 stands for the action button, which carries no clicked-view extra.
        if (view != 0) fillIn.putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, view);
        // The saved intent is copied so that fillIn changes only this delivery and not the pending
        // intent's stored intent.
        Intent delivered = new Intent(shadowOf(pending).getSavedIntent());
        // With flags 0, fillIn sets the data only when the saved intent has none, and it merges
        // the extras.
        delivered.fillIn(fillIn, 0);
        // The receiver is called directly rather than through a broadcast, so its work starts in
        // this thread.
        new CustomTabBroadcastReceiver().onReceive(app, delivered);
    }

    @Test
    public void tabBarsLikeAcknowledgeAndShareThePost() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.INSTANCE.setProfileId("101");
        installBrowser();
        try {
            AtomicReference<Feed> item = new AtomicReference<>();
            new FeedRequests(new BaseUrlProvider()).getFeedItem("505", item::set, new ApiErrorHandler());
            // await polls until the request's callback has stored the item.
            Feed feed = await(item::get);
            feed.initializeFeedItem(); // as the feed's page leaves its items
            // A bare activity hosts the click so that the tab intent can be read from its shadow.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            new BaseArticleCardClickHandler(host, "feed", "feed", new CompositeDisposable(), null).onFeedItemClicked("feed", 0, feed);
            Intent tab = shadowOf(host).getNextStartedActivity();
            assertEquals(BROWSER, tab.getPackage());
            // The action button comes in the launch intent, while the bottom bar's pending intent
            // only arrives later through updateVisuals.
            PendingIntent actionButton = tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE).getParcelable(CustomTabsIntent.KEY_PENDING_INTENT);
            PendingIntent bar = await(toolbar::get).getParcelable(CustomTabsIntent.EXTRA_REMOTEVIEWS_PENDINGINTENT); // once the post counts viewed

            click(bar, R.id.like_container);
            // The like is checked on the server's copy of post 505, polled until the request
            // lands.
            assertTrue(await(() -> get("/api/v3/programs/1/contents/505").getAsJsonObject("attributes").get("is_liked").getAsBoolean()));
            click(bar, R.id.acknowledge_custom_tabs_layout);
            assertTrue(await(() -> !get("/api/v3/programs/1/contents/505").getAsJsonObject("attributes")
                    .getAsJsonObject("acknowledgement").get("acknowledged_at").isJsonNull()));
            // Passing 0 replays the action button, which should hand the post to the share screen.
            click(actionButton, 0);
            Intent share = shadowOf(app).getNextStartedActivity();
            assertEquals(ShareIntentBlankActivity.class.getName(), share.getComponent().getClassName());
            assertEquals("505", share.getStringExtra("com.weldatra.advodroid.customtabs.FEED_ID"));
        } finally {
            CustomTabsManager.obtainInstance().unbindCustomTabsService();
            // The cached package name is static, so it is cleared to keep this browser from
            // leaking into other tests.
            CustomTabsHelper.cachedPackageName = null;
        }
    }

    /** J19: a Kaltura video whose embed code names no cdnapisec host opens its video address in the tab. */
    @Test
    public void kalturaVideoWithoutTheEmbedMarkerOpensItsAddress() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        installBrowser();
        try {
            String video = "https://cdnapi.kaltura.com/p/1/playManifest/entryId/1_demo/format/url";
            // The feed is parsed from inline JSON instead of being fetched. Its embed_html names a
            // cdnapi host, not cdnapisec, so the video's own url should be opened.
            Feed feed = new com.google.gson.Gson().fromJson("{\"id\":\"504\",\"type\":\"content_video\",\"attributes\":{\"id\":\"504\","
                    + "\"background_image_url\":\"http://127.0.0.1:" + PORT + "/files/post-504.png\",\"video\":{\"url\":\"" + video + "\","
                    + "\"embed_html\":\"<iframe src='https://cdnapi.kaltura.com/p/1/embedPlaykitJs/uiconf_id/2'></iframe>\",\"source_type\":\"kaltura\"}}}", Feed.class);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            new BaseArticleCardClickHandler(host, "feed", "feed", new CompositeDisposable(), null).onFeedItemClicked("feed", 0, feed);
            Intent tab = shadowOf(host).getNextStartedActivity();
            assertEquals(BROWSER, tab.getPackage());
            // The tab's data must be the video address exactly, not an address taken from the
            // embed code.
            assertEquals(video, tab.getDataString());
        } finally {
            CustomTabsManager.obtainInstance().unbindCustomTabsService();
            CustomTabsHelper.cachedPackageName = null;
        }
    }
}
