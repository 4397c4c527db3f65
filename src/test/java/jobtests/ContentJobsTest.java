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
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activityfeed.cards.datamodels.TextInputCard;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.contentlists.LikesListViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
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
import org.robolectric.annotation.Config;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.lifecycle.ViewModelProvider;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;
import app.compose.util.FeedCache;
import cardfactory.TextAnswerQuestionCardFactory;
import cardfactory.WelcomeVideoCardFactory;

/** The feed's content screens and the jobs behind them, as the cards and screens start them. */
public class ContentJobsTest extends BackendTest {
    private static final String BASE = "http://127.0.0.1:" + PORT;
    private Activity host;
    private final Member member = new Member("ada@acme.example", "analytical1");

    @org.junit.After
    public void closeScreens() {
        member.close();
    }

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

    /** J18, J51: the welcome video card's button marks the video watched in the member's program membership on the server. */
    @Test
    public void welcomeVideoButtonMarksTheVideoWatched() throws Exception {
        WelcomeVideoCardFactory.create(item("506")).dismissWelcomeVideo(host);
        assertTrue(await(() -> get("/api/v2/programs/1/app_startup").getAsJsonObject("program_membership").get("welcome_video_watched").getAsBoolean()));
    }

    /** J19: an article card opens in the in-app web view with the member's session, the page filling the screen above its bar, whose Like a touch reaches; the welcome video card shows its video there. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void articleAndWelcomeVideoOpenInTheWebView() throws Exception {
        member.start(tap(item("501")));
        FeedWebViewActivity page = (FeedWebViewActivity) member.top();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(BASE + "/webview/contents/501"));
        assertTrue(shadowOf(page.webView).getLastAdditionalHttpHeaders().get("Authorization").contains(StateManager.getSessionId()));
        androidx.compose.ui.semantics.SemanticsNode like = await(() -> { member.step(); return node(page.getWindow().getDecorView(), "Like"); });
        int[] bar = new int[2];
        page.toolbar.getLocationInWindow(bar);
        int room = page.webView.getMeasuredHeight(); // the host's web view takes no frame: the height its layout gives it
        assertTrue(room > page.getWindow().getDecorView().getHeight() / 2); // the page has room
        assertTrue(like.getBoundsInWindow().getTop() >= bar[1] + page.toolbar.getHeight() + room); // between the app bar and its own bar
        member.touch(like);
        assertTrue(await(() -> get("/api/v3/programs/1/contents/501").getAsJsonObject("attributes").get("is_liked").getAsBoolean()));
        member.screens.pop(); // left open, as it was: with no frame, its scroll depth on stop would be 0 / 0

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

    /** J26: sharing a post fetches its trackable link and sends it to the app picked on the share sheet, and the post records the share; an invite fetches the member's invite link. */
    @Test
    public void shareSendsThePostToThePickedAppAndInviteGetsTheInviteLink() throws Exception {
        android.content.ComponentName mail = new android.content.ComponentName("org.example.mail", "org.example.mail.Compose");
        android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(mail, send);
        Feed feed = item("501");
        ShareIntentBlankActivity share = Robolectric.buildActivity(ShareIntentBlankActivity.class, ShareIntentBlankActivity.createShareIntent(RuntimeEnvironment.getApplication(),
                "501", "10", AppConstants.ShareEntryPoint.SHARE_DRAWER, "feed", "0", "101")).setup().get();
        assertNotNull(await(feed::getShortUrl));
        androidx.fragment.app.Fragment sheet = await(() -> share.getSupportFragmentManager().findFragmentByTag("BottomSheetShareDialog"));
        android.view.ViewGroup apps = await(() -> sheet.getView() == null ? null : sheet.getView().findViewById(com.page.society.android.R.id.share_list));
        apps.getChildAt(0).performClick();
        assertEquals("org.example.mail", shadowOf(share).getNextStartedActivity().getPackage());
        assertTrue(await(() -> FeedCache.getInstance().getItems().get("501").getSharedToSocialNetworks().contains("other")));
        assertTrue(get("/api/v3/programs/1/contents/501").getAsJsonObject("attributes").getAsJsonArray("shared_to_social_networks").size() > 0);

        ShareIntentBlankActivity invite = Robolectric.buildActivity(ShareIntentBlankActivity.class,
                ShareIntentBlankActivity.createDialogIntent(host, AppConstants.ShareEntryPoint.INVITE_FRIENDS)).setup().get();
        assertTrue(await(() -> invite.inviteUrl).endsWith("/join/acme/crew?inviter=101"));
    }

    /** J26: an invite share screen that is built again (turned, say) stays an invite and still gets the invite link. */
    @Test
    public void inviteShareScreenBuiltAgainStillGetsTheInviteLink() throws Exception {
        org.robolectric.android.controller.ActivityController<ShareIntentBlankActivity> invite = Robolectric.buildActivity(ShareIntentBlankActivity.class,
                ShareIntentBlankActivity.createDialogIntent(host, AppConstants.ShareEntryPoint.INVITE_FRIENDS)).setup();
        await(() -> invite.get().inviteUrl);
        ShareIntentBlankActivity again = invite.recreate().get();
        assertFalse(again.isFinishing());
        assertTrue(await(() -> again.inviteUrl).endsWith("/join/acme/crew?inviter=101"));
    }

    /** The overflow sheet that a card's More info opens on the share screen, for a post. */
    private androidx.fragment.app.DialogFragment moreInfo(String post) throws Exception {
        new com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler(host, null, null, "feed", new CompositeDisposable(), null,
                AppConstants.ContentListType.DEFAULT).launchShareDrawer(item(post), AppConstants.ShareEntryPoint.OVERFLOW_MENU, host, "0");
        ShareIntentBlankActivity more = Robolectric.buildActivity(ShareIntentBlankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        return await(() -> (androidx.fragment.app.DialogFragment) more.getSupportFragmentManager().findFragmentByTag("BottomSheetOverFlowMenu"));
    }

    /** J27: an admin's More info on another member's post lists its likes, flags it on the server and opens it in the editor; on her own post it shows the server's stats. */
    @Test
    public void overflowListsLikesFlagsEditsAndShowsStats() throws Exception {
        CacheManager.clearCookiesAndCaches(); // as the sign-in form leaves them
        androidx.fragment.app.DialogFragment sheet = moreInfo("501");
        android.view.View shown = sheet.getDialog().getWindow().getDecorView();
        assertTrue(await(() -> texts(shown).containsAll(java.util.Arrays.asList("Edit", "LIKES", "Flag post"))));
        assertEquals(2, ((overflowmenu.BottomSheetOverFlowMenu) sheet).mViewModel.getUiStateFlow().getValue().getReactions().getReactions().size());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(tap(shown, "Edit"));
        assertEquals(com.weldatra.advodroid.submitcontent.SubmitContentActivity.class.getName(), shadowOf(sheet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tap(shown, "Flag post"));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(host.getString(com.page.society.android.R.string.feed_card_drawer_post_success), await(org.robolectric.shadows.ShadowToast::getTextOfLatestToast));

        android.view.View own = moreInfo("504").getDialog().getWindow().getDecorView();
        assertTrue(await(() -> texts(own).containsAll(java.util.Arrays.asList("STATS", "Views", "Likes"))));
    }

    /** J28: a long press on a post's Like lists the members who liked it; the bookmarks and recent activity links list the member's posts. */
    @Test
    public void likesBookmarksAndActivityListTheirItems() throws Exception {
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":false}}"); // as the launcher leaves it
        new com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler(host, null, null, "feed", new CompositeDisposable(), null,
                AppConstants.ContentListType.DEFAULT).openLikesList(item("501"), host);
        ContentListActivity likes = Robolectric.buildActivity(ContentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> texts(likes.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Bo Chen", "Cy Diaz"))));

        ContentListActivity bookmarks = Robolectric.buildActivity(ContentListActivity.class, routed("sc://bookmarks")).setup().get();
        assertFalse(bookmarks.isFinishing());
        assertTrue(await(() -> texts(bookmarks.getWindow().getDecorView()).contains("New office")));
        ContentListActivity activities = Robolectric.buildActivity(ContentListActivity.class, routed("sc://activities")).setup().get();
        assertFalse(activities.isFinishing());
        assertTrue(await(() -> texts(activities.getWindow().getDecorView()).contains("Please read: safety update")));
    }

    /** J28: a post the member archived, tapped in the create tab's list of archived posts, says on the list that it was archived. */
    @Test
    public void archivedPostTappedInItsListSaysItWasArchived() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BASE + "/api/v3/programs/1/contents/505/archive").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "ExampleAuth sessionId=\"" + StateManager.getSessionId() + "\"");
        assertEquals(200, c.getResponseCode()); // archived earlier
        new com.weldatra.advodroid.submitcontent.AssistantListPresenter().onItemSelected(host, AppConstants.ContentListType.ARCHIVED);
        ContentListActivity archived = Robolectric.buildActivity(ContentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        android.view.View screen = archived.getWindow().getDecorView();
        assertTrue(await(() -> texts(screen).contains("Please read: safety update")));
        tap(node(screen, "Please read: safety update")); // the post's card
        assertTrue(await(() -> texts(screen).contains(archived.getString(com.page.society.android.R.string.post_has_been_archived))));
    }

    /** The texts a view shows, in its views and its Compose content. */
    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof androidx.compose.ui.node.RootForTest) collect(composed((androidx.compose.ui.node.RootForTest) view), null, out);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The Compose content of a view as it shows: laid out as a drawn frame lays it out (the host draws none). */
    private static androidx.compose.ui.semantics.SemanticsNode composed(androidx.compose.ui.node.RootForTest root) {
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Collects the texts under a Compose node; with a text to tap, taps the nearest clickable node that shows it instead. */
    private static boolean collect(androidx.compose.ui.semantics.SemanticsNode node, String tap, java.util.List<String> out) {
        java.util.List<androidx.compose.ui.text.AnnotatedString> text = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (text != null) for (Object t : text) out.add(t.toString());
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) if (collect(child, tap, out)) return true;
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        if (tap == null || click == null || !out.contains(tap)) return false;
        click.getAction().invoke();
        return true;
    }

    /** Taps the Compose item of a view that shows the text. */
    private static boolean tap(android.view.View view, String text) {
        if (view instanceof androidx.compose.ui.node.RootForTest
                && collect(composed((androidx.compose.ui.node.RootForTest) view), text, new java.util.ArrayList<>())) return true;
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (tap(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The screen that the link dispatcher opens for a link. */
    private static Intent routed(String link) throws Exception {
        Activity handler = Robolectric.buildActivity(DeeplinkHandler.class, DeeplinkHandler.createUntrackedUriIntent(RuntimeEnvironment.getApplication(), android.net.Uri.parse(link))).setup().get();
        return await(() -> shadowOf(handler).getNextStartedActivity());
    }

    /** J30: from the launcher, a channel's link opens its page, whose About, Members and Shortcuts tabs show when tapped where they show; its Join button changes the member's following on the server, and a shortcut opens its detail. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void channelPageShowsItsTabsFollowsAndOpensAShortcut() throws Exception {
        member.signedIn();
        member.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sc://explore/10")).setPackage(member.app.getPackageName())); // the channel's link, as the app follows it
        ChannelFeedActivity channel = member.reach(ChannelFeedActivity.class);
        com.google.android.material.tabs.TabLayout tabs = channel.binding.tabLayout;
        await(() -> tabs.getTabCount() == 4);
        boolean following = following("10");
        member.touch(channel.binding.joinButton);
        assertTrue(await(() -> following("10") != following));

        android.view.View screen = channel.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        String[][] shows = {{"About", "What is new at Acme"}, {"Members", "Ada Byron"}, {"Shortcuts", "Benefits"}};
        for (String[] tab : shows) {
            for (int i = 0; i < tabs.getTabCount(); i++) if (tab[0].contentEquals(tabs.getTabAt(i).getText())) member.touch(tabs.getTabAt(i).view);
            await(() -> { screen.draw(frame); return member.shows(tab[1]); }); // once a frame is drawn, as the phone's display draws it
        }
        assertTrue(member.tap("Benefits"));
        ShortcutActivity shortcut = member.reach(ShortcutActivity.class);
        assertEquals("Benefits", await(() -> shortcut.mViewModel.getState().getValue().getDataModel() == null ? null
                : shortcut.mViewModel.getState().getValue().getDataModel().getName()));
    }

    /** J30: a channel's link followed with no screen of the app open: the page's Up goes to the main screen on its Menu tab. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void channelPageOpenedAloneGoesUpToTheMenuTab() throws Exception {
        member.signedIn();
        member.leave();
        member.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sc://explore/10")).setPackage(member.app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ChannelFeedActivity channel = member.reach(ChannelFeedActivity.class);
        member.touch(await(() -> Member.views(channel.binding.toolbar, android.widget.ImageButton.class).stream().filter(up -> up.getWidth() > 0).findFirst().orElse(null))); // the toolbar's Up, once laid out
        MainActivity main = member.reach(MainActivity.class);
        assertTrue(await(() -> main.viewBinder.bottomNavigation.getCurrentItem() == 3)); // feed, assistant, create, menu
    }

    /** J30: Eve, signed in to Acme Lab, opens its channel of one tab, Lab Notes, by its link: the page names the channel and shows its posts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void oneTabChannelPageNamesItsChannelAndShowsItsPosts() throws Exception {
        Member eve = new Member("eve@acme.example", "password21", "Acme Lab");
        try {
            eve.signedIn();
            eve.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("sc://explore/20")).setPackage(eve.app.getPackageName()));
            android.view.View screen = eve.reach(ChannelFeedActivity.class).getWindow().getDecorView();
            await(() -> { eve.step(); return screen.getWidth() > 0; }); // laid out
            android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
            assertTrue(await(() -> { screen.draw(frame); return eve.shows("Lab safety basics"); }));
            assertTrue(eve.texts().containsAll(java.util.List.of("Lab Notes", "0 members", "Notes from the lab"))); // the header's name, member count and description
        } finally {
            eve.close();
        }
    }

    private static boolean following(String channel) throws Exception {
        return get("/api/v2/content_channels?program=1&ids=" + channel).getAsJsonArray("content_channels").get(0).getAsJsonObject().get("following").getAsBoolean();
    }
}
