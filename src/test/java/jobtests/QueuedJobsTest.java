package jobtests;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.page.society.android.R;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.submitcontent.AssistantListPresenter;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.bindings.SettingsBindings;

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

    /** J35, J50: a note written in the create tab's form, with a channel picked in its preferences, is queued and, as the member is an admin, published in that channel. */
    @Test
    public void noteFromTheCreateTabIsPublishedInThePickedChannel() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        AppStateManager.setProgramIdSlug("1crew"); // the program's state, that the sign-in fills, is kept under its key
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        java.util.concurrent.atomic.AtomicReference<Object> loaded = new java.util.concurrent.atomic.AtomicReference<>();
        ProgramDataHelper programs = new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get());
        programs.loadProgramData(true).subscribe(loaded::set, loaded::set);
        await(loaded::get); // the program and the member's profile, as the start loads them
        programs.mProgramsRepository.updateProgramStatus("1crew", true).blockingAwait(); // the program signed into, as the sign-in form leaves it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        await(AppStateManager::isProgramLoggedIn);
        CacheManager.getInstance().clearChannelCache(); // as the create tab loads the channels when it opens
        await(() -> !CacheManager.getInstance().getChannels().isEmpty());
        AssistantListPresenter.start(host, SubmissionContentType.NOTE);
        SubmitContentActivity form = Robolectric.buildActivity(SubmitContentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        form.binding.mediaView.getDescription().setText("Lunch moved to noon");
        form.binding.sendButton.performClick();
        await(() -> form.getSupportFragmentManager().findFragmentByTag("submit_preferences")).getView().findViewById(R.id.select_channels).performClick();
        ShadowActivity.IntentForResult pick = await(() -> shadowOf(form).getNextStartedActivityForResult());
        ChannelsSelectionActivity picker = Robolectric.buildActivity(ChannelsSelectionActivity.class, pick.intent).setup().get();
        tap(picker, "Engineering");
        tap(picker, "Done");
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> form.getSupportFragmentManager().findFragmentByTag("submit_preferences")).getView().findViewById(R.id.submit_button).performClick();
        assertTrue(await(() -> get("/api/v2/feed?program=1&content_channel=11").toString().contains("Lunch moved")));
        assertTrue(get("/api/v2/feed?program=1").toString().contains("Lunch moved"));
    }

    /** Taps the middle of a text on a Compose screen, once it shows. */
    private static void tap(Activity screen, String text) throws Exception {
        View compose = ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        androidx.compose.ui.geometry.Rect at = await(() -> find(((androidx.compose.ui.node.RootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode(), text));
        float x = (at.getLeft() + at.getRight()) / 2, y = (at.getTop() + at.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // past the list's tap debounce
    }

    private static androidx.compose.ui.geometry.Rect find(SemanticsNode node, String text) {
        java.util.List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.toString().equals("[" + text + "]")) return node.getBoundsInRoot();
        for (SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.geometry.Rect at = find(child, text);
            if (at != null) return at;
        }
        return null;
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
