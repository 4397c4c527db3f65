package jobtests;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.model.Program;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.startup.InitializationProvider;

import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.ConsentStatus;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.events.DeviceMiriFenEvent;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.network.program.ProgramApi2;
import tracking.ConsentState;

import app.customtabs.CustomTabsHelper;
import app.web.JsonUtil;
import programs.ProgramRepository;

/** The sign-in chain's screens: community list, program load, SSO, program switch, prompts, identity. */
public class LoginChainTest extends BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Frames come as the clock moves on (a loader that animates without end is drawn as time passes). */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        CustomTabsHelper.cachedPackageName = null; // a browser an earlier test's host had
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Closes the screens the test started and lets their last work run, so none stays subscribed,
     * drawing or half dispatched (Compose's main dispatcher outlives the test) when the next starts.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * J6: the community list shows an org lookup's communities; picking one not signed into loads it
     * for sign-in, and "start over", once confirmed, signs the member out on the server and closes the list.
     */
    @Test
    public void communityListPicksACommunityOrStartsOver() throws Exception {
        String session = signInAda();
        AppStateManager.setProgramLookup("org_lookup,http://127.0.0.1:" + PORT + "/api/v2/programs,acme");
        MultitenantProgamListActivity list = start(MultitenantProgamListActivity.class, MultitenantProgamListActivity.Companion.createIntent(app, true, false));
        tap(list, "Acme Lab");
        Intent next = await(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(AssetsLoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Acme Lab", ((Program) JsonUtil.fromJson(next.getStringExtra("extra_program_info"), Program.class)).getName());

        Program crew = (Program) JsonUtil.fromJson(get("/api/v2/programs/1").getAsJsonArray("programs").get(0).toString(), Program.class);
        list.mProgramsDataRepository.saveProgram(crew).andThen(list.mProgramsDataRepository.updateProgramStatus(crew.getIdentifier(), true)).blockingAwait();
        await(() -> list.getCacheManager().getProgramCache().getProgramIds() != null && !list.getCacheManager().getProgramCache().getProgramIds().isEmpty());
        tap(list, app.getString(R.string.start_over));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(list::isFinishing));
        StateManager.setSessionId(session); // the member's old session, as the server now holds it
        assertTrue(await(() -> get("/api/v3/programs/1/profiles/101").has("errors")));
    }

    /** J6: an open community list launched again with the other flags takes the new launch's: without the back button and with no community to list, it closes. */
    @Test
    public void communityListLaunchedAgainTakesTheNewFlags() throws Exception {
        signInAda();
        AppStateManager.setProgramLookup(""); // no org lookup: nothing to list
        ActivityController<MultitenantProgamListActivity> list = Robolectric.buildActivity(MultitenantProgamListActivity.class, MultitenantProgamListActivity.Companion.createIntent(app, true, false));
        screens.add(list);
        list.setup();
        assertFalse(list.get().isFinishing()); // with the back button the empty list stays
        list.newIntent(MultitenantProgamListActivity.Companion.createIntent(app, false, false));
        assertTrue(await(list.get()::isFinishing));
    }

    /** J7: a program loaded by id is saved, its wallpapers downloaded and its theme applied; sign-in opens next. */
    @Test
    public void programLoadSavesWallpapersAndThemeThenOpensSignIn() throws Exception {
        AssetsLoadingActivity loading = start(AssetsLoadingActivity.class, AssetsLoadingActivity.factory.createProgramIdSwitchIntent(app, true, "1", false));
        Intent next = await(() -> shadowOf(loading).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AssetFiles.getLoginAssetFile(app, AssetFiles.getLoginLandingBgFileName(), "1crew").length() > 0);
        assertTrue(AssetFiles.getLoginAssetFile(app, AssetFiles.getLoginLandingBlurredBgFileName(), "1crew").length() > 0);
        assertEquals("#1E5AA8", CacheManager.getInstance().getProgramCache().getResolvedPrimaryColor());
        assertTrue(await(() -> savedProgram(loading.mProgramsRepository, "Acme Crew")));
    }

    /** J7: a program the server doesn't know ends the load with its error, back at the launcher when signed out. */
    @Test
    public void unknownProgramEndsTheLoadAtTheLauncher() throws Exception {
        AssetsLoadingActivity loading = start(AssetsLoadingActivity.class, AssetsLoadingActivity.factory.createProgramIdSwitchIntent(app, true, "9", false));
        Intent next = await(() -> shadowOf(loading).getNextStartedActivity());
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    /** J9: once the SSO page signs the member in and lands home, its session cookie is kept and authorization opens. */
    @Test
    public void ssoSignInKeepsTheSessionCookieAndOpensAuthorization() throws Exception {
        String base = "http://127.0.0.1:" + PORT;
        Program lab = (Program) JsonUtil.fromJson(get("/api/v2/programs/2").getAsJsonArray("programs").get(0).toString(), Program.class);
        Activity login = Robolectric.buildActivity(Activity.class).get();
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.newIntent(login, base + "/sso/start?program=2", lab));
        // The member signs in on the SSO page: the answer sets the cookie and sends the page home.
        HttpURLConnection finish = (HttpURLConnection) new URL(base + "/sso/finish?program=2&email=eve@acme.example").openConnection();
        finish.setInstanceFollowRedirects(false);
        CookieManager.getInstance().setCookie(base, finish.getHeaderField("Set-Cookie"));
        String home = finish.getHeaderField("Location");
        WebViewClient client = shadowOf(welcome.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(welcome.webView, Member.request(home));
        client.onPageStarted(welcome.webView, home, null);
        Intent next = await(() -> shadowOf(welcome).getNextStartedActivity());
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Eve Fox", get("/api/v3/programs/2/profiles/201").getAsJsonObject("data").getAsJsonObject("profile").get("name").getAsString());
    }

    /** J9: the SSO page's exit link closes the web sign-in and shows its error; a start page outside the program's site is refused. */
    @Test
    public void ssoExitLinkClosesTheSignInWithItsError() throws Exception {
        Program lab = (Program) JsonUtil.fromJson(get("/api/v2/programs/2").getAsJsonArray("programs").get(0).toString(), Program.class);
        Activity login = Robolectric.buildActivity(Activity.class).get();
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.newIntent(login, "http://127.0.0.1:" + PORT + "/sso/start?program=2", lab));
        assertTrue(shadowOf(welcome.webView).getWebViewClient().shouldOverrideUrlLoading(welcome.webView, Member.request("sc://exitview?error={Expired}")));
        assertTrue(welcome.isFinishing());
        assertEquals("Expired", ShadowToast.getTextOfLatestToast());

        WelcomeActivity elsewhere = start(WelcomeActivity.class, WelcomeActivity.newIntent(login, "http://elsewhere.example/sso", lab));
        assertTrue(elsewhere.isFinishing());
        assertNull(shadowOf(elsewhere.webView).getLastLoadedUrl());
    }

    /**
     * J12: a link to a community the member isn't in asks first on the main screen, which stays open as the
     * link handler opens the main screen again; confirming a community that doesn't exist shows the error and
     * closes the loading dialog, and confirming one that does loads it for its sign-in.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void switchToAnotherCommunityIsConfirmedThenLoaded() throws Exception {
        Member ada = new Member("ada@acme.example", "analytical1");
        try {
            MainActivity main = ada.signedIn();
            switchTo(ada, main, "sc://feed?org_slug=acme&program_slug=nowhere");
            android.app.Dialog loading = await(() -> ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog d ? d : null);
            assertTrue(await(() -> ada.shows(app.getString(R.string.login_error_screen))));
            assertFalse(loading.isShowing());

            switchTo(ada, main, "sc://feed?org_slug=acme&program_slug=lab");
            AssetsLoadingActivity next = ada.reach(AssetsLoadingActivity.class);
            assertEquals("Acme Lab", ((Program) JsonUtil.fromJson(next.getIntent().getStringExtra("extra_program_info"), Program.class)).getName());
        } finally {
            ada.close();
        }
    }

    /** Follows the link as the system delivers it over the main screen, and taps Switch on the prompt it raises there once that screen is in front again. */
    private void switchTo(Member ada, MainActivity main, String link) throws Exception {
        app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AlertDialog ask = await(() -> {
            ada.step();
            return ada.top().isFinishing() ? null : ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).map(d -> (AlertDialog) d)
                    .filter(d -> app.getString(R.string.switch_team_space).contentEquals(d.getButton(DialogInterface.BUTTON_POSITIVE).getText())).findFirst().orElse(null);
        });
        assertSame("the main screen that shows the prompt stays open", main, ada.top());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** J14: the main screen asks for diagnostics consent and keeps the answer, and asks to post notifications. */
    @Test
    public void mainScreenAsksForConsentAndNotifications() throws Exception {
        signInAda();
        MainActivity main = start(MainActivity.class, MainActivity.Companion.createIntent(app));
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> ConsentStatus.Companion.toConsentState(AppStateManager.getDatadogTrackingConsent()) == ConsentState.GRANTED));
    }

    /**
     * J40: a sign-in answered "register" signs the member up, who answers the biometric offer at once;
     * confirming identity, names typed by touch and a picture, saves the names and the avatar on the server.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void newMemberConfirmsIdentityWithAPicture() throws Exception {
        Member member = new Member("new.hire@acme.example", "password99");
        NoThanksAtOnce noThanks = new NoThanksAtOnce();
        EventBus.getDefault().register(noThanks);
        try {
            member.signedIn();
            ConfirmIdentityActivity confirm = member.reach(ConfirmIdentityActivity.class);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the fields' bindings
            Member.type(confirm.mViewBinder.firstNameView, "Augusta");
            Member.type(confirm.mViewBinder.lastNameView, "King");
            File avatar = new File(app.getCacheDir(), "avatar.png");
            try (java.io.InputStream in = new URL("http://127.0.0.1:" + PORT + "/files/avatar.png").openStream()) {
                java.nio.file.Files.write(avatar.toPath(), in.readAllBytes());
            }
            confirm.mDataModel.setImageUri(Uri.fromFile(avatar)); // as the picture picker hands it back
            assertTrue(member.tap(app.getString(R.string.next)));
            String me = "/api/v3/programs/1/profiles/" + StateManager.getProfileId();
            assertTrue(await(() -> get(me).toString().contains("Augusta King")));
            assertTrue(await(() -> get(me).toString().contains("/files/avatar-" + StateManager.getProfileId() + "-")));
        } finally {
            EventBus.getDefault().unregister(noThanks);
            member.close();
        }
    }

    /** Taps "No thanks" on the biometric offer as soon as it shows, before any other work the app queued runs. */
    public static final class NoThanksAtOnce {
        @Subscribe
        public void onEvent(DeviceMiriFenEvent event) {
            if (event.getCurrentStage() == AppConstants.MiriFenEvent.SESSION_GUARD_PROMPT_DISPLAY) // posted as the offer is built
                new android.os.Handler(android.os.Looper.getMainLooper()).postAtFrontOfQueue(() ->
                        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick());
        }
    }

    /** Starts the screen as Android does with the intent its caller builds. */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** Ada signed in to program 1, as the sign-in leaves her. */
    private static String signInAda() throws Exception {
        String session = signIn("ada@acme.example", "analytical1");
        AppStateManager.setProgramId("1");
        StateManager.INSTANCE.setProfileId("101");
        return session;
    }

    /** Whether the app's own store holds a program of that name. */
    private static boolean savedProgram(ProgramRepository repository, String name) throws Exception {
        AtomicReference<List<Program>> saved = new AtomicReference<>();
        repository.loadLocalPrograms().subscribe(list -> saved.set((List<Program>) list));
        return await(saved::get).stream().anyMatch(p -> name.equals(p.getName()));
    }

    /** Taps the line of the activity's Compose content that shows the text, as a person would. */
    private static void tap(Activity activity, String text) throws Exception {
        ViewGroup compose = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        SemanticsNode node = await(() -> compose.getChildCount() == 0 ? null : find(((ViewRootForTest) compose.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), text));
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text)) && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode hit = find(child, text);
            if (hit != null) return hit;
        }
        return null;
    }
}
