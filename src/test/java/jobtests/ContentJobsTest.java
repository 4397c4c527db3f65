package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.TextInputCard;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.LikesListViewModel;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.job.useractions.AssistantPollJob;
import com.weldatra.advodroid.job.useractions.SubmitOnboardingJob;
import com.weldatra.advodroid.shortcuts.ShortcutActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import topic.ChannelCardViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.lifecycle.ViewModelProvider;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import app.compose.util.FeedCache;
import cardfactory.TextAnswerQuestionCardFactory;

/** The feed's content screens and the jobs behind them, as the cards and screens start them. */
public class ContentJobsTest extends BackendTest {
    private static final String BASE = "http://127.0.0.1:" + PORT;
    private Activity host;

    @Before
    public void signInAda() throws Exception {
        AppStateManager.setProgramId("1");
        AppStateManager.setProgramIdSlug("1crew"); // the program the sign-in is for, whose state holds the session
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101");
        StateManager.INSTANCE.setMiriFenRemind(false); // the member has answered the session guard's reminder
        // The program as the sign-in leaves it, saved and current, seen from a screen on show
        // once androidx.startup has run as Android runs it.
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        host = Robolectric.buildActivity(Activity.class).setup().get();
        new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get()).loadProgramData(true).subscribe(data -> { }, error -> { });
        await(() -> !CacheManager.getInstance().getProgramCache().getRootUrl().isEmpty());
    }

    /** The feed item as the feed left it in the cache. */
    private static Feed item(String id) throws Exception {
        AtomicReference<Feed> item = new AtomicReference<>();
        new FeedRequests(new BaseUrlProvider()).getFeedItem(id, item::set, new ApiErrorHandler());
        Feed feed = await(item::get);
        feed.initializeFeedItem();
        FeedCache.getInstance().getFeeds().put(id, feed);
        return feed;
    }

    /** Taps the card, its image shown, on a host screen and gives the intent of the screen that the tap opens. */
    private Intent tap(Feed feed) {
        BaseArticleCardClickHandler card = new BaseArticleCardClickHandler(host, "feed", "feed", new CompositeDisposable(), null);
        card.setBackgroundImage(new ColorDrawable(Color.BLUE), feed);
        card.onFeedItemClicked("feed", 0, feed);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Holds the last event of a type that EventBus delivers. */
    public static class Events {
        final AtomicReference<Object> last = new AtomicReference<>();

        @Subscribe
        public void on(UpdateFeedEvent event) {
            last.set(event);
        }

        @Subscribe
        public void on(UpdateFeedItemEvent event) {
            last.set(event);
        }

        @Subscribe
        public void on(SubmitAnswerEvent event) {
            last.set(event);
        }
    }

    /** J18: question cards on the home feed refuse an empty answer (a text left blank, a choice left unpicked), and the member's typed answer is the one the server keeps. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void questionCardAnswerIsSent() throws Exception {
        com.weldatra.advodroid.activityfeed.filters.FeedFragment feed = openHomeFeed();
        android.view.View page = feed.pagerAdapter.getItem(0).getView();
        androidx.compose.ui.semantics.SemanticsNode card = card(feed, "What should we name the new room?");
        tap(node(card, c -> has(c, "Save")));
        assertNotNull(await(() -> shown(page, "This answer is required")));
        node(card, c -> c.contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())).getConfig()
                .get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new androidx.compose.ui.text.AnnotatedString("The Lovelace room", java.util.List.of(), java.util.List.of()));
        tap(node(card, c -> has(c, "Save")));
        await(() -> answers().contains("The Lovelace room"));
        assertFalse(answers().contains("\"answer_text\":\"\""));

        androidx.compose.ui.semantics.SemanticsNode site = card(feed, "Which site do you work at?");
        assertNotNull(node(site, c -> has(c, "Choose an option")));
        tap(node(site, c -> has(c, "Save")));
        assertNotNull(await(() -> node(card(feed, "Which site do you work at?"), c -> has(c, "This answer is required"))));
        assertFalse(answers().contains("Choose an option"));
    }

    /** The card on the feed page whose text holds title, scrolled to. */
    private androidx.compose.ui.semantics.SemanticsNode card(com.weldatra.advodroid.activityfeed.filters.FeedFragment feed, String title) throws Exception {
        androidx.compose.ui.semantics.SemanticsNode card = scrolledTo(feed, title);
        while (node(card, c -> has(c, "Save")) == null) card = card.getParent();
        return card;
    }

    /** The answers that the backend stand-in keeps, as it got them. */
    private static String answers() throws ReflectiveOperationException {
        java.lang.reflect.Field answers = backend.Main.class.getDeclaredField("answers");
        answers.setAccessible(true);
        return String.valueOf(answers.get(null));
    }

    /** J18: an onboarding answer that the server refuses comes back as the error of that question, not as a general message. */
    @Test
    public void refusedOnboardingAnswerIsTheQuestionsError() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            jobQueue().getJobManager().addJob(new SubmitOnboardingJob(StateManager.getSessionId(), "-8",
                    "{\"program_id\":\"1\",\"responses\":[{\"question_id\":\"q1\",\"answer_text\":\"\"}]}", "submit_onboarding"));
            SubmitAnswerEvent failed = (SubmitAnswerEvent) await(events.last::get);
            assertEquals(AppConstants.Outcome.FAILURE, failed.status);
            assertEquals("", failed.failureText);
            assertTrue(failed.extras.containsKey("q1"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** J18: a vote on an assistant poll, as the poll card queues it, is the member's choice on the server. */
    @Test
    public void pollVoteIsTheMembersChoice() throws Exception {
        jobQueue().getJobManager().addJob(new AssistantPollJob("/api/v1/assistant/items/a1/vote?choice=tacos", "POST",
                "{\"answers\":[\"Tacos\"]}", true, null, "ADV:Assistant:Poll:Option:tap", "a1"));
        assertEquals("tacos", await(() -> {
            com.google.gson.JsonElement s = get("/api/v1/assistant/items/a1").getAsJsonObject("data").getAsJsonObject("subject").get("selection");
            return s == null || s.isJsonNull() ? null : s.getAsString();
        }));
    }

    /** J19: an article card opens in the in-app web view with the member's session; the welcome video card shows its video there. */
    @Test
    public void articleAndWelcomeVideoOpenInTheWebView() throws Exception {
        FeedWebViewActivity page = Robolectric.buildActivity(FeedWebViewActivity.class, tap(item("501"))).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(BASE + "/webview/contents/501"));
        assertTrue(shadowOf(page.webView).getLastAdditionalHttpHeaders().get("Authorization").contains(StateManager.getSessionId()));

        FeedWebViewActivity video = Robolectric.buildActivity(FeedWebViewActivity.class, tap(item("506"))).setup().get();
        assertFalse(video.isFinishing());
        assertTrue(shadowOf(video.webView).getLastLoadData().data.contains(BASE + "/files/welcome.mp4"));
    }

    /** J22: tapping a video card on the home feed opens the player screen, which gets its video ready to play. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void videoCardPlaysInThePlayer() throws Exception {
        tap(scrolledTo(openHomeFeed(), "Engine demo"));
        Intent next = await(() -> shadowOf(mainScreen.get()).getNextStartedActivity());
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().startsWith(BASE + "/files/engine-demo.mp4"));
        await(() -> player.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
    }

    /** J23: the comments page loads through the auth redirect with the session cookie; closing it refreshes the post. */
    @Test
    public void commentsLoadWithTheSessionAndClosingRefreshesThePost() throws Exception {
        item("501");
        CommentsWebViewActivity comments = Robolectric.buildActivity(CommentsWebViewActivity.class, CommentsWebViewActivity.createIntent(
                RuntimeEnvironment.getApplication(), "501", "501", "10", "101", "0", "feed")).setup().get();
        String url = shadowOf(comments.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BASE + "/auth/webview?redirect_to=/webview/contents/501/comments"));
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(url).contains("_sca_session_id=" + StateManager.getSessionId()));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            comments.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(AppConstants.ContentActionType.NOT_CACHED, ((UpdateFeedItemEvent) await(events.last::get)).updateEventType);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** J26: sharing a post fetches its trackable link, and an invite fetches the member's invite link. */
    @Test
    public void shareGetsTheTrackableLinkAndInviteTheInviteLink() throws Exception {
        Feed feed = item("501");
        Robolectric.buildActivity(ShareIntentBlankActivity.class, ShareIntentBlankActivity.createShareIntent(RuntimeEnvironment.getApplication(),
                "501", "10", AppConstants.ShareEntryPoint.SHARE_DRAWER, "feed", "0", "101")).setup();
        assertNotNull(await(feed::getShortUrl));

        ShareIntentBlankActivity invite = Robolectric.buildActivity(ShareIntentBlankActivity.class,
                ShareIntentBlankActivity.createDialogIntent(host, AppConstants.ShareEntryPoint.INVITE_FRIENDS)).setup().get();
        assertTrue(await(() -> invite.inviteUrl).endsWith("/join/acme/crew?inviter=101"));
    }

    /** J28: the likes list of a post shows the members who liked it. */
    @Test
    public void likesListShowsWhoLiked() throws Exception {
        ContentListActivity list = Robolectric.buildActivity(ContentListActivity.class, ContentListActivity.createIntent(
                RuntimeEnvironment.getApplication(), "501", "501", AppConstants.ContentAction.LIKE, "Q3 all-hands recap", "101")).setup().get();
        LikesListViewModel model = new ViewModelProvider(list.feedFragment).get(LikesListViewModel.class);
        assertEquals(2, (int) await(() -> model.getPageState().getValue().getLikes().isEmpty() ? null : model.getPageState().getValue().getLikes().size()));
    }

    /** J30: the channel page shows the channel from the server, and its follow button changes the member's following there. */
    @Test
    public void channelPageShowsTheChannelAndFollows() throws Exception {
        ChannelFeedActivity channel = Robolectric.buildActivity(ChannelFeedActivity.class,
                ChannelFeedActivity.createIntent(RuntimeEnvironment.getApplication(), "10", "101")).setup().get();
        ChannelFeedViewModel model = new ViewModelProvider(channel).get(ChannelFeedViewModel.class);
        assertEquals("Company News", await(() -> model.getChannelNameLiveData().getValue()));
        ChannelCardViewModel card = (ChannelCardViewModel) model.getChannelLiveData().getValue();
        boolean joined = card.isJoined();
        channel.toggleFollow(card);
        assertTrue(await(() -> get("/api/v2/content_channels?program=1&ids=10").getAsJsonArray("content_channels").get(0)
                .getAsJsonObject().get("following").getAsBoolean() != joined));
    }

    /** J30: a channel shortcut's detail screen shows the shortcut from the server. */
    @Test
    public void shortcutDetailShowsTheShortcut() throws Exception {
        ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShortcutActivity.class)
                .putExtra("item_id", "1").putExtra("payload", "10")).setup().get();
        assertEquals("Benefits", await(() -> shortcut.mViewModel.getState().getValue().getDataModel() == null ? null
                : shortcut.mViewModel.getState().getValue().getDataModel().getName()));
    }
}
