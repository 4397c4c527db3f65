package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.page.society.android.R;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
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
import java.util.concurrent.atomic.AtomicReference;

/** The queued jobs, as the screens queue them, and what the server holds once they ran. */
public class QueuedJobsTest extends BackendTest {
    @Before
    public void signInAda() throws Exception {
        signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
    }

    /** J29, J51: Discover lists the channels to a member, still once the network comes back and they are fetched again over the stored ones; leaving and joining a channel there reaches the server. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void discoverListsTheChannelsAfterARefreshAndFollowsReachTheServer() throws Exception {
        Member member = new Member("ada@acme.example", "analytical1");
        try {
            member.signedIn();
            member.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sc://discover")).setPackage(member.app.getPackageName()));
            member.reach(com.weldatra.advodroid.explore.DiscoverActivity.class);
            assertTrue(await(() -> drawn(member).contains("Engineering")));
            network(member, false);
            network(member, true); // the screen fetches the channels again, its stored ones listed
            for (int i = 0; i < 40; i++) member.step();
            assertFalse(drawn(member).contains("Join to see more"));
            assertTrue(drawn(member).contains("Engineering"));
            assertTrue(member.tap("Following"));
            assertTrue(await(() -> !following("11")));
            assertTrue(await(() -> drawn(member).contains("Follow")));
            assertTrue(member.tap("Follow"));
            assertTrue(await(() -> following("11")));
        } finally {
            member.close();
        }
    }

    /** J29, J51: a member who does not follow a channel taps Follow on it in Discover, and the follow is tracked as a follow. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void discoverFollowIsTrackedAsAFollow() throws Exception {
        Member member = new Member("bo@acme.example", "password12");
        try {
            member.signedIn();
            member.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sc://discover")).setPackage(member.app.getPackageName()));
            member.reach(com.weldatra.advodroid.explore.DiscoverActivity.class);
            assertTrue(await(() -> drawn(member).contains("Engineering")));
            assertTrue(member.tap("Follow"));
            assertTrue(await(() -> following("11")));
            ((WeldaTraApplication) member.app).flushAnalytics();
            assertTrue(await(() -> get("/api/v1/import").toString().contains("\"event\":\"ADV:Channel:follow\"")));
            assertFalse(get("/api/v1/import").toString().contains("ADV:Channel:unfollow"));
        } finally {
            member.close();
        }
    }

    /** J29: when the server refuses the channel list (the session has run out), Discover's fetch of the channels ends with the error instead of waiting for ever. */
    @Test
    public void discoverChannelFetchEndsWhenTheServerRefusesIt() throws Exception {
        StateManager.setSessionId("expired");
        AtomicReference<Object> out = new AtomicReference<>();
        new app.channel2.ChannelRemoteDataSource(new api.network.program.ProgramApi(new api.client.BaseUrlProvider()), null, WeldaTraApplication.getInstance())
                .fetchChannels().subscribe(out::set, out::set);
        assertTrue(await(out::get) instanceof com.android.volley.VolleyError);
    }

    /** The texts of the screen in front, its Compose content laid out as a drawn frame lays it out (the host draws no frames). */
    static java.util.List<String> drawn(Member member) throws Exception {
        member.step();
        for (View view : Member.views(member.top().getWindow().getDecorView(), androidx.compose.ui.node.RootForTest.class))
            ((androidx.compose.ui.node.RootForTest) view).measureAndLayoutForTest();
        return member.texts();
    }

    /** The phone's Wi-Fi goes or comes, and the system tells the app so. */
    private static void network(Member member, boolean on) throws Exception {
        android.net.ConnectivityManager manager = member.app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
        if (on) {
            android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        }
        member.app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION), "permission.ALLOW_BROADCAST"); // from the system, which holds the permission the app's receiver asks of its sender
        member.step();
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

    /** J35: a video whose file went up already is posted with its upload link, and its job is done only once the server's answer is in. */
    @Test
    public void videoPostedWithItsUploadLinkIsDoneOnceAnswered() throws Exception {
        java.io.File clip = new java.io.File(WeldaTraApplication.getInstance().getCacheDir(), "tour.mp4");
        com.weldatra.advodroid.job.useractions.UploadVideoJob job = new com.weldatra.advodroid.job.useractions.UploadVideoJob(
                new app.submit.SubmitContentModel(java.util.Arrays.asList("10"), com.weldatra.advodroid.submitcontent.SubmissionContentType.VIDEO, "Site tour", "Our new site",
                        new java.util.ArrayList<>(java.util.Arrays.asList(clip.getPath())), true, false, true, "published"),
                "http://127.0.0.1:" + PORT + "/files/tour.mp4", "video-tour", false);
        AtomicReference<com.birbit.android.jobqueue.Job> done = new AtomicReference<>();
        jobQueue().getJobManager().addCallback(new com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter() {
            @Override
            public void onDone(com.birbit.android.jobqueue.Job finished) {
                if (finished == job) done.set(finished);
            }
        });
        jobQueue().getJobManager().addJobInBackground(job);
        for (int i = 0; i < 1500 && !get("/api/v2/feed?program=1&content_channel=10").toString().contains("Site tour"); i++) Thread.sleep(20);
        assertTrue(get("/api/v2/feed?program=1&content_channel=10").toString().contains("Site tour")); // the post reached the server; its answer waits on the main looper
        Thread.sleep(1000);
        assertNull(done.get()); // still running while the answer is on its way
        assertSame(job, await(done::get));
    }

    /**
     * J35, J50: a note written in the create tab's form (its text field hinted as a note's), its
     * second colour touched in the palette below the fields, and sent with no channel picked
     * reaches the program's default channel, Company News, with that colour, #A5D6A7, and shows in
     * its feed with its date beside its author and its box drawn in that colour round the white note icon.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a drawn frame keeps its pixels
    public void noteSentWithNoChannelPickedReachesTheDefaultChannel() throws Exception {
        Member member = new Member("ada@acme.example", "analytical1");
        try {
            MainActivity main = member.signedIn();
            await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(2)).performClick(); // the create tab
            tap(main, "Note"); // its icon
            SubmitContentActivity form = member.reach(SubmitContentActivity.class);
            Member.touch(await(() -> { member.step(); return form.binding.mediaView.binding.colorPalette.getChildAt(1); })); // the second of the program's note colours, once laid out
            assertEquals(form.getString(R.string.note_description), form.binding.mediaView.getDescription().getHint().toString());
            form.binding.mediaView.getDescription().setText("Lunch moved to noon");
            form.binding.sendButton.performClick();
            await(() -> form.getSupportFragmentManager().findFragmentByTag("submit_preferences")).getView().findViewById(R.id.submit_button).performClick();
            assertTrue(await(() -> get("/api/v2/feed?program=1&content_channel=10").toString().contains("Lunch moved")));
            com.google.gson.JsonObject post = get("/api/v2/feed?program=1&content_channel=10").getAsJsonArray("feed_items").get(0).getAsJsonObject().getAsJsonObject("attributes"); // the newest
            assertEquals("Lunch moved to noon", post.get("description").getAsString());
            assertEquals("#A5D6A7", post.get("border_color").getAsString());
            member.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sc://explore/10")).setPackage(member.app.getPackageName())); // Company News's page
            member.reach(com.weldatra.advodroid.channeldetails.ChannelFeedActivity.class);
            assertTrue(await(() -> drawn(member).stream().anyMatch(text -> text.contains("Lunch moved to noon")))); // the post in its feed
            String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US));
            assertTrue(java.util.Collections.indexOfSubList(drawn(member), java.util.List.of("Ada Byron", today)) >= 0); // its date beside its author, as the seed's posts show theirs
            View page = member.top().getWindow().getDecorView();
            android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(page.getWidth(), page.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            page.draw(new android.graphics.Canvas(frame));
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            int left = frame.getWidth(), right = -1, top = frame.getHeight(), bottom = -1, green = 0;
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] != 0xFFA5D6A7) continue; // the note's box, the page's only one in that colour
                int x = i % frame.getWidth(), y = i / frame.getWidth();
                green++; left = Math.min(left, x); right = Math.max(right, x); top = Math.min(top, y); bottom = Math.max(bottom, y);
            }
            float box = 45 * page.getResources().getDisplayMetrics().density; // the box, as wide as its 45dp icon
            assertTrue(green > 0.6 * box * box); // the box's colour shows all round the icon
            assertEquals(box, right - left + 1, 2);
            assertEquals(0xFFFFFFFF, frame.getPixel((left + right) / 2, (top + bottom) / 2)); // the icon, tinted white, drawn in its middle
        } finally {
            member.close();
        }
    }

    /** Taps the middle of what shows a text, or is tagged with it (an icon), on a Compose screen, once it shows. */
    static void tap(Activity screen, String text) throws Exception {
        View[] compose = new View[1];
        androidx.compose.ui.geometry.Rect at = await(() -> {
            for (View view : Member.views(screen.getWindow().getDecorView(), androidx.compose.ui.node.RootForTest.class)) {
                ((androidx.compose.ui.node.RootForTest) view).measureAndLayoutForTest(); // as a drawn frame lays it out (the host draws none)
                androidx.compose.ui.geometry.Rect found = view.isShown() ? find(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text) : null;
                if (found != null) { compose[0] = view; return found; }
            }
            return null;
        });
        float x = (at.getLeft() + at.getRight()) / 2, y = (at.getTop() + at.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        compose[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        compose[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // past the list's tap debounce
    }

    private static androidx.compose.ui.geometry.Rect find(SemanticsNode node, String text) {
        java.util.List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.toString().equals("[" + text + "]") || text.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node.getBoundsInRoot();
        for (SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.geometry.Rect at = find(child, text);
            if (at != null) return at;
        }
        return null;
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
