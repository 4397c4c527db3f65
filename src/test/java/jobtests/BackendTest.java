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
        backend.Main.stop();
    }

    /** Runs the main looper until the value is there (Volley answers on it), for up to 10 s. */
    protected static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 10000;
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
