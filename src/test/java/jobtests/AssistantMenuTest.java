package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;
import com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet;
import com.weldatra.advodroid.qrcode.ShareQrCodeClickAction;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.userprofile.UserProfileActivity;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;
import app.shortcuts.actions.UserProfileFragment;
import assistant.notifications.ui.AssistantNotificationsFragment;
import profile.model.FormField;
import profile.model.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.ProgramApi;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The assistant tab and its lists, the profile, the menu tab and the organization code, as their callers open them. */
public class AssistantMenuTest extends BackendTest {
    @Before
    public void signInAda() throws Exception {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        AppStateManager.setProgramId("1"); // program 1 chosen before its sign-in, as the program list leaves it
        AppStateManager.setProgramIdSlug("1crew");
        AppStateManager.setBootstrapJson("{\"mobile_app\":{\"is_multitenant\":false}}"); // as the launcher's bootstrap left it
        signIn("ada@acme.example", "analytical1");
        StateManager.INSTANCE.setProfileId("101"); // as the sign-in's authorization step leaves it: the session kept from an earlier run (a cold start)
        Robolectric.buildActivity(SCPreferencesFragmentActivity.class).setup(); // a screen of the app in front
        // androidx.startup ties the process lifecycle to the first app of this JVM only: it follows this app's screen in front
        ((androidx.lifecycle.LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
        AtomicReference<Object> loaded = new AtomicReference<>(); // the program data and membership, as on each return to the app
        new ProgramDataHelper(WeldaTraApplication.getInstance(), ProcessLifecycleOwner.get()).loadProgramData(true).subscribe(loaded::set, loaded::set);
        await(loaded::get);
        await(() -> CacheManager.Companion.getInstance().getProgramCache().getSelectedProgram());
    }

    private final Member member = new Member("ada@acme.example", "analytical1");

    @org.junit.After
    public void closeScreens() {
        member.close();
    }

    /** From the launcher, signed in, the main screen with its last tab (Menu) tapped and its rows shown. */
    private MainActivity menuTab() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(3)).performClick();
        await(() -> member.shows(main.getString(R.string.explore)));
        return main;
    }

    /** The fragment in a screen of the app, as the main screen's tabs hold it. */
    private static <F extends Fragment> F hosted(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(SCPreferencesFragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, fragment).commitNow();
        return fragment;
    }

    /** The texts a screen shows, in its views and its Compose content. */
    private static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts that a window over the screen (a popup) shows, none while it is closed. */
    private static List<String> popupTexts(android.widget.PopupWindow popup) {
        List<String> out = new ArrayList<>();
        if (popup != null && popup.isShowing()) collect(popup.getContentView(), out);
        return out;
    }

    /** The Assistant tab's page on this main screen, once it is there. */
    private static Fragment assistantLanding(MainActivity main) throws Exception {
        return await(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.assistant.di.AssistantLandingFragment).findFirst().orElse(null));
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof RootForTest) collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()))
            for (Object t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(t.toString());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** The assistant's bootstrap fetched and stored, as the assistant tab's view model does when the tab opens. */
    private static void assistantBootstrapped() throws Exception {
        AtomicReference<Object> stored = new AtomicReference<>();
        new ProgramApi(new BaseUrlProvider()).fetchAssistantBootstrap(response -> CacheManager.Companion.getInstance().getAssistantCache().repository
                .bootstrap(response.data).subscribe(() -> stored.set(true), stored::set), new ApiErrorHandler());
        await(stored::get);
    }

    /** The activity that the deep-link dispatcher opens for a route. */
    private static Intent routed(String route) {
        DeeplinkHandler handler = Robolectric.buildActivity(DeeplinkHandler.class,
                DeeplinkHandler.createUntrackedUriIntent(RuntimeEnvironment.getApplication(), Uri.parse(route))).setup().get();
        return shadowOf(handler).getNextStartedActivity();
    }

    /** J39: from the menu tab, My profile shows the member's name, avatar and fields. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void profileScreenShowsTheMember() throws Exception {
        assertTrue(member.tap(menuTab().getString(R.string.profile)));
        UserProfileActivity screen = member.reach(UserProfileActivity.class);
        assertTrue(await(() -> member.shows("Ada Byron")));
        assertTrue(await(() -> member.shows("London")));
        View header = ((UserProfileFragment) screen.getSupportFragmentManager().findFragmentById(R.id.root_container)).mViewBinder.profileHeader;
        assertTrue(Member.views(header, android.widget.ImageView.class).stream().anyMatch(avatar -> ((android.widget.ImageView) avatar).getDrawable() != null));
    }

    /** J39: the member's own About section opens the profile editor, whose rows start below its bar; a field changed in its full-text editor and saved reaches the server and the profile screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void profileEditorSavesAnEditedField() throws Exception {
        assertTrue(member.tap(menuTab().getString(R.string.profile)));
        member.reach(UserProfileActivity.class);
        assertTrue(await(() -> member.shows("London")));
        assertTrue(member.tap("About"));
        UserProfileEditActivity edit = member.reach(UserProfileEditActivity.class);
        assertTrue(await(() -> member.shows("London"))); // the form shows the values
        assertTrue(member.belowBar("About")); // its first row, not under the bar
        assertTrue(member.tap("London"));
        com.weldatra.advodroid.userprofile.UserProfileEditFulltextActivity text = member.reach(com.weldatra.advodroid.userprofile.UserProfileEditFulltextActivity.class);
        assertTrue(await(() -> member.shows("London"))); // the full-text editor opens on the value
        assertTrue(member.belowBar("London")); // readable, not under its bar
        assertEquals("Edit Location", text.getSupportActionBar().getTitle().toString()); // its bar names the field
        android.view.inputmethod.InputMethodManager keys = text.getSystemService(android.view.inputmethod.InputMethodManager.class);
        keys.hideSoftInputFromWindow(text.viewBinding.aboutEditText.getWindowToken(), 0); // the member puts the keyboard away to read the value
        member.touch(text.viewBinding.aboutEditText);
        assertTrue(shadowOf(keys).isSoftInputVisible()); // the finger reached the field: its keyboard comes back
        android.view.inputmethod.InputConnection keyboard = text.viewBinding.aboutEditText.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        keyboard.performContextMenuAction(android.R.id.selectAll);
        keyboard.commitText("Paris", 1);
        assertTrue(shadowOf(text).clickMenuItem(R.id.action_done));
        assertSame(edit, member.reach(UserProfileEditActivity.class));
        assertTrue(await(() -> member.shows("Paris")));
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_done));
        assertTrue(await(() -> get("/api/v3/programs/1/profiles/101").toString().contains("Paris")));
        member.reach(UserProfileActivity.class);
        assertTrue(await(() -> member.shows("Paris")));
    }

    /** J42: from the launcher, the menu tab shows the rows the program allows, each opens its screen, and signing out ends the session on the server. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void menuRowsOpenTheirScreensAndSignOutEndsTheSession() throws Exception {
        MainActivity main = menuTab();
        Object[] rows = {R.string.search_hint, DeeplinkHandler.class, R.string.explore, com.weldatra.advodroid.explore.DiscoverActivity.class,
                R.string.resources, DeeplinkHandler.class, R.string.bookmarks, com.weldatra.advodroid.contentlists.ContentListActivity.class,
                R.string.profile, UserProfileActivity.class, R.string.settings, SCPreferencesFragmentActivity.class,
                R.string.invite_coworkers, com.weldatra.advodroid.ui.common.ShareIntentBlankActivity.class, R.string.share_org_code, OrganizationCodeActivity.class};
        for (int i = 0; i < rows.length; i += 2) { // top to bottom, as the member scrolls
            assertTrue(main.getString((Integer) rows[i]) + member.texts(), member.tap(main.getString((Integer) rows[i])));
            assertEquals(((Class<?>) rows[i + 1]).getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(member.tap(main.getString(R.string.switch_team_space))); // one community
        assertFalse(member.tap(main.getString(R.string.sendfeedback))); // the program gives no support address
        String session = StateManager.getSessionId();
        assertTrue(member.tap(main.getString(R.string.signout_from_program)));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StateManager.setSessionId(session);
        assertTrue(await(() -> get("/api/v3/programs/1/profiles/101").has("errors")));
    }

    /** J44: from the menu tab, Organization code shows the program with its QR code, and its share sheet shares the QR image. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void organizationCodeSharesTheProgramsQrCode() throws Exception {
        MainActivity main = menuTab();
        assertTrue(member.tap(main.getString(R.string.share_org_code)));
        OrganizationCodeActivity screen = member.reach(OrganizationCodeActivity.class);
        assertTrue(await(() -> member.shows("Acme Crew")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        assertTrue(member.tap(main.getString(R.string.share_qr_code)));
        ShareQrCodeBottomSheet sheet = await(() -> { member.step(); return (ShareQrCodeBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("ShareQRBottomSheet"); });
        Intent share = await(() -> sheet.shareIntent);
        assertEquals("image/png", share.getType());
        assertTrue(sheet.qrCodeFile.length() > 0);
    }

    /** The items that the list which a route opens shows on its screen. */
    private static List<Object> listed(String route) throws Exception {
        AssistantContentActivity screen = Robolectric.buildActivity(AssistantContentActivity.class, routed(route)).setup().get();
        AssistantDetailsFragment list = (AssistantDetailsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.root_container);
        androidx.recyclerview.widget.RecyclerView shown = list.requireView().findViewById(R.id.recycler_view);
        return await(() -> shown.getAdapter() == null || shown.getAdapter().getItemCount() == 0 ? null
                : ((com.weldatra.advodroid.assistant.AssistantAdapter) shown.getAdapter()).getCurrentList());
    }

    /** J32: on a tablet, a service's and a poll's links open their lists with the server's items; on a phone, a notifications card's link shows the guest message in their place. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void assistantLinksListTheirItemsOnATabletOnly() throws Exception {
        assistantBootstrapped();
        List<Object> service = listed("sc://service/" + Uri.encode("/api/v1/assistant/services/a3"));
        assertEquals("Payroll", ((com.weldatra.advodroid.assistantredux.models.PollOptionModel) ((com.weldatra.advodroid.assistantredux.models.AssistantBaseModel) service.get(0)).items.get(0)).body);
        List<Object> poll = listed("sc://polls/" + Uri.encode("/api/v1/assistant/items/a1?single_item_request=true"));
        assertTrue(poll.get(0) instanceof com.weldatra.advodroid.assistantredux.models.PollModel);

        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone
        Intent notifications = routed(DeeplinkUrls.buildUrl(FeedTarget.TargetType.NOTIFICATIONS, java.util.Map.of("endpoint", "/api/v1/assistant/landing")));
        AssistantContentActivity screen = Robolectric.buildActivity(AssistantContentActivity.class, notifications).setup().get();
        assertTrue(await(() -> texts(screen).contains(screen.getString(R.string.assistant_guest_langing))));
    }

    /** J32: on a tablet, a service's list stays on its screen when the screen is made again twice (turned twice). */
    @Test
    @Config(qualifiers = "sw600dp")
    public void assistantListStaysWhenTheScreenTurnsTwice() throws Exception {
        assistantBootstrapped();
        org.robolectric.android.controller.ActivityController<AssistantContentActivity> screen = Robolectric.buildActivity(AssistantContentActivity.class, routed("sc://service/" + Uri.encode("/api/v1/assistant/services/a3"))).setup();
        screen.recreate();
        screen.recreate();
        assertFalse(screen.get().isFinishing());
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof AssistantDetailsFragment);
    }

    /** J32: on a tablet, from the launcher, signed in, the menu's Resources lists the server's resource post, and a tap on it opens its pictures. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void resourcesListOpensTheResourcePostOnATablet() throws Exception {
        assertTrue(member.tap(menuTab().getString(R.string.resources)));
        member.reach(AssistantContentActivity.class);
        assertTrue(await(() -> member.shows("New office") && member.texts().contains("First look at the new floor")));
        assertTrue(member.tap("New office"));
        member.reach(com.weldatra.advodroid.customviews.SliderImageActivity.class);
    }

    /** J32: on a phone, from the launcher, signed in, the assistant's search sends the words typed into its field to the server, by the keyboard's action key and again by its Send button, and shows each answer below its bar; then the Menu's Search shows the words searched before, just above its field. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void searchShowsTheServersAnswer() throws Exception {
        MainActivity main = menuTab();
        assistantBootstrapped();
        member.start(routed("sc://search?category=assistant"));
        AssistantContentActivity screen = member.reach(AssistantContentActivity.class);
        AssistantSearchFragment search = (AssistantSearchFragment) screen.getSupportFragmentManager().findFragmentById(R.id.root_container);
        await(() -> search.viewModel.commands);
        android.widget.AutoCompleteTextView query = search.binding.searchView.getQueryView();
        Member.type(query, "timesheet"); // sent by the keyboard's action key
        android.view.inputmethod.EditorInfo keyboard = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection connection = query.onCreateInputConnection(keyboard);
        assertEquals(0, keyboard.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION); // the keyboard shows its action key, not Enter
        connection.performEditorAction(keyboard.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        assertTrue(await(() -> member.shows("Your timesheet is due today") && member.belowBar("Your timesheet is due today")));
        Member.type(query, "payslips"); // a second query on the same page
        for (int frame = 0; frame < 6; frame++) member.step(); // the send button's animation runs its course as the finger moves to it
        member.touch(search.binding.searchView.getSendView()); // the send button, where it is drawn
        assertTrue(await(() -> member.shows("See your payslips")));
        assertEquals("[{\"text\":\"timesheet\"},{\"text\":\"payslips\"}]", get("/api/v1/assistant/search_history").getAsJsonObject("data").get("results").toString()); // each reached the stand-in
        screen.getOnBackPressedDispatcher().onBackPressed(); // back to the menu
        member.reach(MainActivity.class);
        assertTrue(member.tap(main.getString(R.string.search_hint)));
        member.reach(AssistantContentActivity.class);
        assertTrue(await(() -> member.shows("timesheet") && member.shows("payslips"))); // the member's earlier searches
        View card = ((AssistantSearchFragment) ((FragmentActivity) member.top()).getSupportFragmentManager().findFragmentById(R.id.root_container)).binding.searchView;
        View earlier = Member.views(member.top().getWindow().getDecorView(), android.widget.TextView.class).stream().filter(v -> ((android.widget.TextView) v).getText().toString().equals("payslips")).findFirst().get();
        int[] row = new int[2], field = new int[2];
        earlier.getLocationOnScreen(row);
        card.getLocationOnScreen(field);
        assertTrue(row[1] + " field at " + field[1], row[1] + earlier.getHeight() <= field[1] && row[1] + 2 * earlier.getHeight() > field[1]); // the latest just above the field
    }

    /** J33: from the launcher, a channel's services link lists the assistant links (TLC) of that channel; its View all opens the Assistant tab on its Explore page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void channelServicesLinkListsItsLinksAndViewAllOpensExplore() throws Exception {
        MainActivity main = member.signedIn();
        member.start(new Intent(Intent.ACTION_VIEW, Uri.parse("sc://services/channels/10")).setPackage(member.app.getPackageName()));
        member.reach(AssistantExploreActivity.class);
        assertTrue(await(() -> member.shows("Payroll")));
        View picture = Member.views(member.top().findViewById(R.id.links_layout), android.widget.ImageView.class).get(0);
        await(() -> { member.step(); return ((android.widget.ImageView) picture).getDrawable() != null; }); // the page as it rests, with its row's picture
        member.touch(member.top().findViewById(R.id.view_all_button)); // a finger on "View all" where it is drawn
        member.reach(MainActivity.class);
        assertEquals(1, main.viewBinder.bottomNavigation.getCurrentItem()); // the Assistant tab
        Fragment landing = assistantLanding(main);
        com.google.android.material.tabs.TabLayout tabs = landing.requireView().findViewById(R.id.tab_layout);
        assertTrue(await(() -> { member.step(); return tabs.getSelectedTabPosition() == 1; })); // its Explore page
    }

    /**
     * J31, J52: from the launcher, a member picks the poll's option on the Assistant tab and votes, then rates the star poll under it by a touch on its stars and its Vote;
     * the server holds each vote. The acknowledgement card under them shows its title, text and button word; a touch on its button opens its post, which the server counts viewed.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void memberVotesOnTheAssistantTabsPoll() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(1)).performClick(); // the Assistant tab
        assertTrue(await(() -> member.tap("Lunch on Friday: pizza or tacos?"))); // the poll's row in its inbox takes the tap
        Fragment landing = assistantLanding(main);
        com.google.android.material.tabs.TabLayout tabs = landing.requireView().findViewById(R.id.tab_layout);
        await(() -> { // its notifications page, with the poll (tapped again while the pages are rebuilt as the bootstrap is stored)
            if (tabs.getTabCount() == 3) tabs.getTabAt(2).view.performClick();
            return member.shows("Friday lunch");
        });
        AssistantNotificationsFragment page = (AssistantNotificationsFragment) landing.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AssistantNotificationsFragment && ((AssistantNotificationsFragment) f).visibleToUser).findFirst().get();
        await(() -> { // the list that the page, once shown, loaded again as it acknowledged all, in place and at rest
            member.step();
            androidx.paging.PagedList<?> shown = page.viewModel.getPagedList().getValue();
            return shown != null && !shown.getDataSource().isInvalid() && !shown.isEmpty() && page.adapter.getItemCount() > 0 && page.adapter.getCurrentList().get(0) == shown.get(0) && !page.binding.recyclerView.isAnimating();
        });
        assertTrue(member.texts().toString(), member.tap("Pizza"));
        assertTrue(member.tap(main.getString(R.string.assistant_poll_submit)));
        assertEquals("Pizza", await(() -> {
            com.google.gson.JsonElement s = get("/api/v1/assistant/items/a1").getAsJsonObject("data").getAsJsonObject("subject").get("selection");
            return s == null || s.isJsonNull() ? null : s.getAsString();
        }));
        member.swipeUp(); // the list moved up to the star poll under it, its Vote clear of the search bar
        View stars = Member.views(member.top().getWindow().getDecorView(), android.widget.RatingBar.class).get(0); // J52: the star poll under it
        member.touch(stars); // a finger on its third star
        View vote = Member.views((View) stars.getParent(), android.widget.Button.class).get(0);
        await(() -> { member.step(); return vote.isEnabled(); }); // its Vote takes a touch once a star is picked
        member.touch(vote);
        assertEquals("3", await(() -> {
            com.google.gson.JsonElement s = get("/api/v1/assistant/items/a4").getAsJsonObject("data").getAsJsonObject("subject").get("selection");
            return s.isJsonNull() ? null : s.getAsString();
        }));
        assertTrue(member.texts().containsAll(List.of("Please read: safety update", "New site rules from Monday", "Read and acknowledge"))); // J52: the acknowledgement card under them
        assertFalse(get("/api/v3/programs/1/contents/505").getAsJsonObject("attributes").get("is_viewed").getAsBoolean());
        member.touch(member.top().findViewById(R.id.acknowledge_button)); // its button, where it is drawn: the post it asks the member to read opens
        member.reach(com.weldatra.advodroid.deeplinking.DeepLinkingSingleFeedItemActivity.class);
        assertTrue(await(() -> get("/api/v3/programs/1/contents/505").getAsJsonObject("attributes").get("is_viewed").getAsBoolean()));
    }

    /** J31: from the launcher, a row of the Assistant tab's inbox, shown again after its Explore page, swiped away by a finger is dismissed once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void inboxRowShownAgainIsDismissedOnceBySwipe() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(1)).performClick(); // the Assistant tab
        Fragment landing = assistantLanding(main);
        assertTrue(await(() -> { member.step(); return ((com.google.android.material.tabs.TabLayout) landing.requireView().findViewById(R.id.tab_layout)).getTabCount() == 3 && member.shows("Lunch on Friday: pizza or tacos?"); }));
        com.google.android.material.tabs.TabLayout tabs = landing.requireView().findViewById(R.id.tab_layout);
        View row = Member.views(member.top().getWindow().getDecorView(), com.weldatra.advodroid.customviews.SwipeLayout.class).stream()
                .filter(v -> Member.views(v, android.widget.TextView.class).stream().anyMatch(t -> ((android.widget.TextView) t).getText().toString().equals("Lunch on Friday: pizza or tacos?"))).findFirst().get();
        app.databinding.InboxItemBinding binding = androidx.databinding.DataBindingUtil.getBinding(row);
        Object first = binding.inboxItem;
        member.touch(tabs.getTabAt(1).view); // its Explore page
        member.touch(tabs.getTabAt(0).view); // its inbox again: fetched again, the same row bound to the item again
        await(() -> { member.step(); return binding.inboxItem != first && !binding.hasPendingBindings(); });
        List<com.birbit.android.jobqueue.Job> dismissals = java.util.Collections.synchronizedList(new ArrayList<>());
        jobQueue().getJobManager().addCallback(new com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter() {
            @Override
            public void onJobAdded(com.birbit.android.jobqueue.Job job) {
                if (job instanceof com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob) dismissals.add(job);
            }
        });
        int[] at = new int[2]; // a finger laid on the row and drawn two thirds of its width to the right
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() * 0.1f, y = at[1] + row.getHeight() / 2f;
        View window = row.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x + row.getWidth() * 0.066f * i, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x + row.getWidth() * 0.66f, y, 0));
        await(() -> { member.step(); return !dismissals.isEmpty(); });
        for (int i = 0; i < 10; i++) member.step(); // the row collapses
        assertEquals(1, dismissals.size()); // one acknowledgement of the item sent, not one for each time its row was bound
    }

    /**
     * J15, J31: from the launcher, signed in, the main screen's Assistant tab on a phone shows the
     * member's inbox with its count, and its tabs show the explore services and the notification
     * history; J32: its search bar opens the assistant's search, whose command examples show just above its field with the keyboard up, and one touched runs.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void assistantTabShowsTheMembersItemsAfterAColdStart() throws Exception {
        MainActivity main = member.signedIn();
        await(() -> main.viewBinder.bottomNavigation.getViewAtPosition(1)).performClick(); // the Assistant tab
        assertTrue(await(() -> member.shows("Lunch on Friday: pizza or tacos?") && member.texts().containsAll(List.of("Your timesheet is due today", "2"))));
        Fragment landing = assistantLanding(main);
        com.google.android.material.tabs.TabLayout tabs = landing.requireView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount()); // inbox, explore, notification history
        String counter = CacheManager.Companion.getInstance().getAssistantCache().getActionEndpoint("notifications_count"); // where the tab asks for the count
        assertTrue(await(() -> { member.step(); return tabs.getTabAt(2).getBadge() != null && tabs.getTabAt(2).getBadge().isVisible(); })); // the notifications badge
        assertEquals(3, get(counter).get("count").getAsInt()); // the stand-in's count: the page's three notifications (two polls, an acknowledgement), not yet seen
        AssistantNotificationsFragment page = (AssistantNotificationsFragment) landing.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AssistantNotificationsFragment).findFirst().get();
        assertEquals(Integer.valueOf(3), page.viewModel.getPageState().getValue()); // the count behind the badge
        tabs.getTabAt(1).view.performClick(); // each page is told it is shown (a page that can't be told threw)
        assertTrue(await(() -> member.shows("Services") || member.texts().contains("Payroll"))); // the server's services on the explore page: their intro, or their commands under it
        member.touch(tabs.getTabAt(2).view); // the notifications page, by a finger on its tab
        assertTrue(await(() -> member.shows("Friday lunch")));
        assertTrue(await(() -> get(counter).get("count").getAsInt() == 0)); // the page shown: the stand-in holds them acknowledged
        assertTrue(await(() -> { member.step(); return tabs.getTabAt(2).getBadge() == null || !tabs.getTabAt(2).getBadge().isVisible(); })); // and the badge is gone

        member.touch(main.findViewById(R.id.search_bar)); // the search bar, where it is drawn
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the click it posted, after the frame
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(member.texts().toString(), "search", search == null ? null : search.getData().getHost()); // the route that searchShowsTheServersAnswer opens
        member.start(search); // with no query: the server's commands as examples
        AssistantContentActivity screen = member.reach(AssistantContentActivity.class);
        View window = screen.getWindow().getDecorView();
        android.widget.AutoCompleteTextView query = ((AssistantSearchFragment) screen.getSupportFragmentManager().findFragmentById(R.id.root_container)).binding.searchView.getQueryView();
        await(() -> { member.step(); return query.isAttachedToWindow() && query.getAdapter() != null; }); // drawn, with its commands
        window.getViewRootImpl().dispatchAppVisibility(true); // the screen in front is shown and has the window's focus, as Android tells it
        member.screens.peek().windowFocusChanged(true);
        member.touch(query);
        assertTrue(shadowOf(screen.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
        android.graphics.Insets keyboard = android.graphics.Insets.of(0, 0, 0, window.getHeight() / 3); // the keyboard takes the window's lower third
        window.dispatchApplyWindowInsets(new android.view.WindowInsets.Builder().setSystemWindowInsets(keyboard).setInsets(android.view.WindowInsets.Type.ime(), keyboard).build());
        assertTrue(await(() -> { member.step(); return popupTexts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).containsAll(List.of("Show my inbox", "Services")); })); // the examples over the field
        member.step(); // laid out
        List<View> rows = Member.views(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), android.widget.TextView.class);
        rows.removeIf(v -> !List.of("Show my inbox", "Services").contains(((android.widget.TextView) v).getText().toString()));
        int[] field = new int[2], at = new int[2];
        query.getLocationOnScreen(field);
        for (View row : rows) { // drawn in the window above the keyboard, just above the field
            row.getLocationOnScreen(at);
            android.graphics.Rect drawn = new android.graphics.Rect(at[0], at[1], at[0] + row.getWidth(), at[1] + row.getHeight());
            assertTrue(drawn + " field at " + field[1], new android.graphics.Rect(0, 0, window.getWidth(), window.getHeight() - keyboard.bottom).contains(drawn) && drawn.bottom <= field[1] && drawn.bottom > field[1] - 3 * drawn.height());
        }
        member.touch(rows.get(0)); // a finger on "Show my inbox": its command runs, and its link opens the Assistant tab's inbox
        MainActivity home = member.reach(MainActivity.class);
        com.google.android.material.tabs.TabLayout pages = assistantLanding(home).requireView().findViewById(R.id.tab_layout);
        assertTrue(await(() -> { member.step(); return pages.getSelectedTabPosition() == 0; })); // its inbox
    }
}
