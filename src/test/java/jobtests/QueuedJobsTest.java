package jobtests;

import static org.junit.Assert.*;

import android.view.View;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.bindings.SettingsBindings;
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

    /** J13: signing out cancels the queue, logs the session out on the server and restarts the app. */
    @Test
    public void signOutEndsTheSessionOnTheServer() throws Exception {
        SettingsBindings settings = new SettingsBindings();
        settings.setSignOutListener(jobQueue());
        settings.signOut(new View(RuntimeEnvironment.getApplication()));
        assertTrue(await(() -> get("/api/v3/programs/1/profiles/101").has("errors")));
    }
}
