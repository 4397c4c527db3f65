package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.startup.InitializationProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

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
     * J13: once the server has ended the session, the app coming back to the front is sent to the
     * launcher to sign in again, with the main screen's tabs still drawing as the program is cleared.
     */
    @Test
    public void endedSessionSendsTheMemberBackToSignIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AppStateManager.setProgramIdSlug("1crew"); // the program's own state, where the sign-in keeps the session
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(app)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HttpURLConnection logout = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/v2/sessions/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + StateManager.getSessionId() + "\"");
        assertEquals(200, logout.getResponseCode());
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(app).clearNextStartedActivities();
        main.restart().start().resume();
        Intent next = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.pause().stop().destroy();
    }
}
