package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.submit.SubmitContentModel;

/** The queued jobs, as the screens queue them, and what the server holds once they ran. */
public class QueuedJobsTest extends BackendTest {
    @Before
    public void signInAda() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
    }

    /** J29, J51: following a topic from Discover, and leaving it again. */
    @Test
    public void unfollowAndFollowReachTheServer() throws Exception {
        jobQueue().getJobManager().addJobInBackground(new FollowChannelJob("11", StateManager.getSessionId(), "1", false, true, null));
        assertTrue(await(() -> !following("11")));
        jobQueue().getJobManager().addJobInBackground(new FollowChannelJob("11", StateManager.getSessionId(), "1", true, true, null));
        assertTrue(await(() -> following("11")));
    }

    private static boolean following(String channel) throws Exception {
        for (com.google.gson.JsonElement c : get("/api/v2/content_channels?program=1").getAsJsonArray("content_channels")) {
            com.google.gson.JsonObject o = c.getAsJsonObject();
            if (channel.equals(o.get("id").getAsString())) return o.get("following").getAsBoolean();
        }
        throw new AssertionError("no channel " + channel);
    }

    /** J52, J20: acknowledging a post through the request the server gave for it. */
    @Test
    public void acknowledgementRequestIsKeptByTheServer() throws Exception {
        jobQueue().getJobManager().addJobInBackground(new AcknowledgeNotificationJob(
                new Request("/api/v2/contents/505/acknowledgement", "PUT", null), AssistantEvent.Type.TODO));
        assertTrue(await(() -> !get("/api/v3/programs/1/contents/505").getAsJsonObject("attributes")
                .getAsJsonObject("acknowledgement").get("acknowledged_at").isJsonNull()));
    }

    /** J50, J35: a note from the create tab is queued and published in its topic. */
    @Test
    public void submittedNoteIsAmongTheMembersPosts() throws Exception {
        jobQueue().getJobManager().addJobInBackground(new SubmitContentJob(new SubmitContentModel(java.util.Arrays.asList("10"),
                SubmissionContentType.NOTE, "Lunch moved", "Noon on Friday", null, null, null, "#336699", true, false, true, "published")));
        assertTrue(await(() -> get("/api/v2/profiles/101/contents/submitted?program=1").toString().contains("Lunch moved")));
    }

    /**
     * J13: the server has ended the session; the app's main screen, back on the front, gets 401 and
     * sends the member to the launcher to sign in again, its tabs drawing on without a crash as the
     * program is cleared.
     */
    @Test
    public void endedSessionSendsTheMemberBackToSignIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e)); // where Compose reports a frame's crash
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":false}}");
        AppStateManager.setProgramIdSlug("1crew"); // the program's own state, where the sign-in keeps the session
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        AtomicReference<Object> loaded = new AtomicReference<>(); // the program's data, as the launcher loads it before the main screen
        new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get()).loadProgramData(true).subscribe(loaded::set, loaded::set);
        await(loaded::get);
        HttpURLConnection logout = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/v2/sessions/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + StateManager.getSessionId() + "\"");
        assertEquals(200, logout.getResponseCode());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(app)).setup();
        // The launcher, to sign in again (the guard's set-up offer and a permission request may come first).
        await(() -> { Intent next = shadowOf(app).getNextStartedActivity(); return next != null && next.getComponent() != null && LauncherActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the main screen draws on as the program is cleared
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash.get());
    }
}
