package jobtests;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldatra.advodroid.StateManager;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.network.program.AuthenticationApi;

/**
 * The jobs' tests: the app from its manifest (WeldaTraApplication and its graph) against the
 * backend stand-in on R.string.api_host's port.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = start.Installer.class) // the app as installed: its normal permissions granted
public abstract class BackendTest {
    static final int PORT = 8089;

    @Before
    public void startBackend() throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                backend.Main.start(PORT);
                return;
            } catch (java.net.BindException busy) {
                if (tries > 600) throw busy;
                Thread.sleep(200); // another run on this machine holds the port for a while
            }
        }
    }

    /**
     * Compose's main dispatcher is one for the whole run: a frame that it asked for in an earlier
     * test was dropped with that test's looper, so it is let ask again (else no screen redraws).
     */
    @Before
    public void releaseComposeFrames() throws ReflectiveOperationException {
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        for (String scheduled : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            java.lang.reflect.Field flag = dispatcher.getClass().getDeclaredField(scheduled);
            flag.setAccessible(true);
            flag.setBoolean(dispatcher, false);
        }
    }

    @After
    public void stopBackend() {
        // The test's process ends with it: its app no longer hears the next test's app come to the foreground (their
        // two program loads would send one request twice, and the second cancels the first).
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(com.weldatra.advodroid.WeldaTraApplication.getInstance());
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            // The main screen's answers (consent, notifications) stay in the state managers' preferences, which outlive the test's app: the next test opens its own.
            com.weldatra.advodroid.statemanagers.AppStateManager.appStatePreference = null;
            com.weldatra.advodroid.statemanagers.AppStateManager.bootstrapPreference = null;
            StateManager.preferences = null;
        }
        backend.Main.stop();
    }

    /** The main screen that openHomeFeed opened, closed after the test. */
    protected org.robolectric.android.controller.ActivityController<com.weldatra.advodroid.activity.MainActivity> mainScreen;

    /** Ada signs in and the launcher's main screen opens on the home feed: gives the feed once its All page shows the server's newest card. */
    protected com.weldatra.advodroid.activityfeed.filters.FeedFragment openHomeFeed() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock moves (the shimmer would draw without end)
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, org.robolectric.RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        com.weldatra.advodroid.statemanagers.AppStateManager.setProgramId("1");
        com.weldatra.advodroid.statemanagers.AppStateManager.setProgramIdSlug("1crew");
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        StateManager.INSTANCE.setMiriFenRemind(false);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        AtomicReference<Object> loaded = new AtomicReference<>();
        new com.weldatra.advodroid.util.helpers.ProgramDataHelper(com.weldatra.advodroid.WeldaTraApplication.getInstance(), androidx.lifecycle.ProcessLifecycleOwner.get()).loadProgramData(true).subscribe(loaded::set, loaded::set);
        await(loaded::get);
        mainScreen = org.robolectric.Robolectric.buildActivity(com.weldatra.advodroid.activity.MainActivity.class,
                com.weldatra.advodroid.activity.MainActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "feed")).setup();
        com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = homeFeed(mainScreen.get());
        await(() -> shown(feed.pagerAdapter.getItem(0).getView(), "Please read: safety update") != null, 30000); // a first screen may take long on a busy machine
        return feed;
    }

    /** The main screen's home feed, once its pages are there. */
    protected static com.weldatra.advodroid.activityfeed.filters.FeedFragment homeFeed(com.weldatra.advodroid.activity.MainActivity main) throws Exception {
        com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.weldatra.advodroid.activityfeed.filters.FeedFragment).map(f -> (com.weldatra.advodroid.activityfeed.filters.FeedFragment) f).findFirst().orElse(null));
        await(() -> feed.pagerAdapter);
        return feed;
    }

    /** The node under view whose text or description holds text, once the main screen (openHomeFeed's, or the one view is on) has drawn a frame as the phone's display does, or null. */
    protected androidx.compose.ui.semantics.SemanticsNode shown(android.view.View view, String text) {
        android.view.View screen = mainScreen != null ? mainScreen.get().getWindow().getDecorView() : view.getRootView();
        if (screen.getWidth() > 0) screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888))); // a page not yet on the screen has no size
        return node(view, text);
    }

    /** The node of the card text on the feed's All page, as a finger scrolls the page down card by card until the card is on screen. */
    protected androidx.compose.ui.semantics.SemanticsNode scrolledTo(com.weldatra.advodroid.activityfeed.filters.FeedFragment feed, String text) throws Exception {
        int[] card = {0};
        return await(() -> {
            android.view.View page = feed.pagerAdapter.getItem(0).getView(); // the page built anew when the feed reloads its filters
            androidx.compose.ui.semantics.SemanticsNode n = page == null ? null : shown(page, text);
            androidx.compose.ui.semantics.SemanticsNode list = n != null || page == null ? null : node(page, c -> c.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollToIndex()));
            try {
                if (list != null) list.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(++card[0]);
            } catch (IllegalArgumentException pastTheLastCard) {
                card[0] = 0; // back to the top (the page may be loading anew)
            }
            return n;
        });
    }

    /** The first node on the Compose screens under view whose text, typed text or description holds text, or null. */
    protected static androidx.compose.ui.semantics.SemanticsNode node(android.view.View view, String text) {
        return node(view, c -> has(c, text));
    }

    /** The first node on the Compose screens under view that matches, or null. */
    protected static androidx.compose.ui.semantics.SemanticsNode node(android.view.View view, java.util.function.Predicate<androidx.compose.ui.semantics.SemanticsConfiguration> match) {
        if (view instanceof androidx.compose.ui.node.RootForTest) return node(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.compose.ui.semantics.SemanticsNode n = node(((android.view.ViewGroup) view).getChildAt(i), match);
            if (n != null) return n;
        }
        return null;
    }

    /** The node or the first of its descendants that matches, or null. */
    protected static androidx.compose.ui.semantics.SemanticsNode node(androidx.compose.ui.semantics.SemanticsNode node, java.util.function.Predicate<androidx.compose.ui.semantics.SemanticsConfiguration> match) {
        if (match.test(node.getConfig())) return node;
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.semantics.SemanticsNode n = node(child, match);
            if (n != null) return n;
        }
        return null;
    }

    protected static boolean has(androidx.compose.ui.semantics.SemanticsConfiguration c, String text) {
        androidx.compose.ui.semantics.SemanticsProperties p = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE;
        return String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(c, p.getText())).contains(text)
                || String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(c, p.getEditableText())).contains(text)
                || String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(c, p.getContentDescription())).contains(text);
    }

    /** Taps the node, as a finger on it does: the click of the nearest clickable node that holds it. */
    protected static void tap(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsNode n = node;
        while (!n.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        n.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the value is there (Volley answers on it), for up to 30 s (a busy machine is slow). */
    protected static <T> T await(Callable<T> value) throws Exception {
        return await(value, 30000);
    }

    /** Runs the main looper until the value is there, for up to ms milliseconds. */
    protected static <T> T await(Callable<T> value, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        T v;
        while ((v = value.call()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return v;
    }

    /** The backend's answer to a GET with the session, read beside the app to see what it changed. */
    protected static com.google.gson.JsonObject get(String path) throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + PORT + path).openConnection();
        c.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + StateManager.getSessionId() + "\"");
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }

    /** The screen that a link opens as the system delivers it: a VIEW intent resolved against the manifest. */
    protected static android.app.Activity deliver(String link) throws Exception {
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo taker = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        if (taker == null) throw new AssertionError("no screen takes " + link);
        view.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
        return org.robolectric.Robolectric.buildActivity(Class.forName(taker.activityInfo.name).asSubclass(android.app.Activity.class), view).setup().get();
    }

    /** A program's web link on the host the app is pointed at (R.string.api_host). */
    protected static String webLink(String path) {
        return "https://" + android.net.Uri.parse(org.robolectric.RuntimeEnvironment.getApplication().getString(com.page.society.android.R.string.api_host)).getHost() + "/" + path;
    }

    /** The app's job queue, as the graph hands it to the screens that queue jobs. */
    protected static jobs.ApiJobManagerHandler jobQueue() {
        com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver receiver = new com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver();
        com.weldatra.advodroid.WeldaTraApplication.getAppComponent().injectCustomTabReceiver(receiver);
        return receiver.mApiJobManagerHandler;
    }

    /** Signs in through the app's own sign-in call, as LoginActivity makes it, and keeps the session. */
    protected static String signIn(String email, String password) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        new AuthenticationApi(new api.client.BaseUrlProvider()).signIn("1", "1", email, password, true, "sign_in", 1, "",
                (http.HttpResponse.SuccessCallback<com.weldatra.advodroid.api.model.AuthenticationResponse>) response -> out.set(response.getData() != null ? response.getData().getSessionId() : "code " + response.getCode()),
                new ApiErrorHandler() {
                    @Override
                    public void handleErrorResponse(ApiErrorResponse error) {
                        out.set(error);
                    }
                });
        Object result = await(out::get);
        if (result instanceof String && !((String) result).startsWith("code")) StateManager.setSessionId((String) result);
        return String.valueOf(result);
    }
}
