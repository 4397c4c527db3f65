/*
 * Shows the main menu screen as a Compose view and carries out whatever each menu entry asks for.
 * rebuildMenu reads feature flags and program data from the injected caches and publishes two
 * sections of SettingsItem entries to a fragment-scoped SettingsViewModel, which the
 * PrimarySettings composable renders. It runs once in onCreateView and again whenever EventBus
 * delivers a program-data, program-switch or changed-membership event. Each entry carries a small
 * Function0 action that calls back into a fragment method, which logs the tap and then starts an
 * activity, opens a dialog or sends feedback. The view model must exist before rebuildMenu or the
 * composable touch it, and onCreateView creates it first.
 */
package app.preferences;

import analytics.tracking.Analytics;
import analytics.tracking.AssistantAnalytics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import auth.flow.AuthTemplateResolver;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.explore.DiscoverActivity;
import com.weldatra.advodroid.job.adminactions.AdminLogoutJob;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import dagger.hilt.android.AndroidEntryPoint;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jobs.ApiJobManagerHandler;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.assistant.ProgramState;

import app.compose.util.DeviceUtils;
import app.compose.util.FeedbackHelper;
import app.compose.util.NetworkUtils;

@AndroidEntryPoint
public final class PrimarySettingsFragment extends HiltFragmentWrapper {

    /**
     * Job queue handle used by performSignOut, which cancels pending jobs on it and queues the
     * logout job; written by PrimarySettingsFragmentMembersInjector.
     */
    @Inject
    public transient ApiJobManagerHandler mApiJobManagerHandler;

    /**
     * Source of the feature-flag and program caches that rebuildMenu reads, and of the program
     * looked up by the app-state program key.
     */
    @Inject
    public CacheManager mCacheManager;

    /**
     * Supplies the currently selected program, whose QR code image URL decides the flag on the
     * organization-code entry.
     */
    @Inject
    public ProgramState mProgramDataCacheManager;

    /**
     * Analytics category sent with taps on account-section entries; newsTitle below plays the same
     * role for the news section.
     */
    public final String accountTitle = "ACCOUNT";
    public final String newsTitle = "NEWS & INFORMATION";
    /**
     * Assigned in onCreateView through setViewModel and read through getViewModel, which throws
     * while it is still null.
     */
    public SettingsViewModel mViewModel;

    /**
     * Returns the injected handler, or throws UninitializedPropertyAccessException naming the
     * field if injection has not run; the return after the throw is never reached.
     */
    public final ApiJobManagerHandler getJobManager() {
        ApiJobManagerHandler handler = this.mApiJobManagerHandler;
        if (handler != null) {
            return handler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mApiJobManagerHandler");
            return null;
        }
    }

    /**
     * Same check as getJobManager: throws, naming the field, when the cache manager was never
     * injected.
     */
    public final CacheManager getCacheManager() {
        CacheManager cacheManager = this.mCacheManager;
        if (cacheManager != null) {
            return cacheManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCacheManager");
            return null;
        }
    }

    /**
     * Same check again, for the program state that supplies the selected program.
     */
    public final ProgramState getProgramDataCacheManager() {
        ProgramState programState = this.mProgramDataCacheManager;
        if (programState != null) {
            return programState;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mProgramDataCacheManager");
            return null;
        }
    }

    /**
     * Throws until onCreateView has stored the view model, so rebuildMenu and the composable must
     * not run before that point.
     */
    public final SettingsViewModel getViewModel() {
        SettingsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            return null;
        }
    }

    /**
     * Builds both menu sections from the current cache state and hands them to the view model as
     * one map. The news section lists explore, resources and bookmarks; the account section lists
     * the other seven entries in the order written below. Discover's icon depends on the discover
     * feature flag, and the boolean third argument comes from live data only for resources,
     * organization code, team-space switching and feedback.
     */
    public final void rebuildMenu() {
        // The trailing "4, null" arguments leave the third constructor parameter at its default
        List startItems = kotlin.collections.CollectionsKt.listOf(new SettingsItem[]{new SettingsItem(R.string.explore, this.getCacheManager().getFeatureFlagCache().isDiscoverEnabled() ? R.drawable.ic_vector_discover : R.drawable.ic_nav_assistant, false, new DiscoverAction(), 4, null), new SettingsItem(R.string.resources, R.drawable.ic_vector_resources, this.getCacheManager().getProgramCache().isResourcesEnabled(), new ResourcesAction()), new SettingsItem(R.string.bookmarks, R.drawable.ic_bookmark_unfill, false, new BookmarksAction(), 4, null)});
        // Two program sources are read: the cache entry for the app-state program key decides the
        // feedback entry, while the program-state selection supplies the QR code URL.
        Program selectedProgram = this.getCacheManager().getProgramById(StateManager.getAppStateProgramKey());
        Program currentProgram = this.getProgramDataCacheManager().getSelectedProgram();
        // With no selected program the URL is null, which makes the organization-code flag false.
        String qrCodeImageUrl = currentProgram != null ? currentProgram.getQrCodeImageUrl() : null;
        // For example, a QR URL that is non-null and for which xm.m_2.x returns false gives the
        // organization-code entry true; if the cache holds no program for the key, or the
        // program's support flag is off, the feedback entry gets false.
        SettingsItem[] endItems = new SettingsItem[]{new SettingsItem(R.string.profile, R.drawable.ic_vector_profile, false, new ProfileAction(), 4, null), new SettingsItem(R.string.settings, R.drawable.ic_vector_settings, false, new SettingsAction(), 4, null), new SettingsItem(R.string.invite_coworkers, R.drawable.ic_vector_invite, false, new InviteColleaguesAction(), 4, null), new SettingsItem(R.string.share_org_code, R.drawable.ic_qr_code, qrCodeImageUrl != null && !xm.m_2.x(qrCodeImageUrl), new OrganizationCodeAction()), new SettingsItem(R.string.signout_from_program, R.drawable.ic_vector_logout, false, new SignOutAction(), 4, null), new SettingsItem(R.string.switch_team_space, R.drawable.ic_vector_switch_account, AppStateManager.isMultitenant(), new SwitchCommunitiesAction()), new SettingsItem(R.string.sendfeedback, R.drawable.ic_vector_feedback, selectedProgram != null && selectedProgram.getEnableWeldatraSupport(), new SendFeedbackAction())};

        // Kotlin's mapOf keeps insertion order, so the news section comes before the account
        // section for anything that iterates the map.
        this.getViewModel().setSections(kotlin.collections.MapsKt.mapOf(new Pair[]{TuplesKt.to(R.string.preferences_category_news, startItems), TuplesKt.to(R.string.preferences_category_account, kotlin.collections.CollectionsKt.listOf(endItems))}));
    }

    /**
     * Logs both the generic menu tap and a bookmark event, then opens the content list in bookmark
     * mode for the current profile id.
     */
    public final void openBookmarks() {
        trackMenuTap("bookmarks", newsTitle);
        Analytics.trackEvent("ADV:Menu:Bookmark:tap");
        this.startActivity(ContentListActivity.INSTANCE.createUserIntent(this.getContext(), AppConstants.ContentAction.BOOKMARK, StateManager.getProfileId()));
    }

    public final void openDiscover() {
        trackMenuTap("discover", newsTitle);
        this.startActivity(new Intent(this.getActivity(), DiscoverActivity.class));
    }

    public final void inviteColleagues() {
        trackMenuTap("invite_colleagues", accountTitle);
        this.startActivity(ShareIntentBlankActivity.createDialogIntent(this.getActivity(), AppConstants.ShareEntryPoint.INVITE_FRIENDS));
    }

    /**
     * setFlags replaces any flags the intent already carried with this single value rather than
     * adding to them.
     */
    public final void openProfile() {
        trackMenuTap("profile", accountTitle);
        Intent intent = UserProfileActivity.Companion.createIntent(this.getContext(), StateManager.getProfileId());
        intent.setFlags(268435456);
        this.startActivity(intent);
    }

    /**
     * Logs the resources event and the menu tap before building a resources deeplink with no
     * parameters and routing it through DeeplinkHandler's untracked intent.
     */
    public final void openResources() {
        Analytics.trackEvent("ADV:Resources:tap");
        trackMenuTap("resources", newsTitle);
        Intent intent = DeeplinkHandler.createUntrackedIntent(this.getActivity());
        intent.setData(Uri.parse(DeeplinkUrls.buildUrl(FeedTarget.FeedTargetType.RESOURCES, null)));
        this.startActivity(intent);
    }

    /**
     * Reached from the composable's search callback rather than a SettingsItem; it logs through
     * AssistantAnalytics after the activity starts and sends no menu tap.
     */
    public final void openSearch() {
        Intent intent = DeeplinkHandler.createUntrackedIntent(this.getContext());
        // The single category=search pair becomes the deeplink's parameters when passed to
        // buildUrl.
        Map map = new HashMap<>();
        map.put("category", "search");
        intent.setData(Uri.parse(DeeplinkUrls.buildUrl(FeedTarget.FeedTargetType.SEARCH, map)));
        this.startActivity(intent);
        AssistantAnalytics.trackEvent("menu", "ADV:Search:tap");
    }

    public final void openSettings() {
        trackMenuTap("settings", accountTitle);
        Analytics.trackEvent("ADV:Settings:tap");
        this.startActivity(new Intent(this.getActivity(), SCPreferencesFragmentActivity.class));
    }

    public final void openOrganizationCode() {
        trackMenuTap("share_organization_code", accountTitle);
        this.startActivity(new Intent(this.getActivity(), OrganizationCodeActivity.class));
    }

    public final void switchCommunities() {
        trackMenuTap("switch_communities", accountTitle);
        // When NetworkUtils reports no connection nothing happens beyond the tap being logged.
        if (NetworkUtils.isConnected(this.getContext(), true, false)) {
            String[] programLookups = AppStateManager.getProgramLookups();
            // Without a logged-in program or complete lookups the user has to log in first
            if (AppStateManager.isProgramLoggedIn() || programLookups != null && programLookups.length == 3) {
                Context context = this.getContext();
                this.startActivity(context != null ? MultitenantProgamListActivity.Companion.createIntent(context, true, false) : null);
            } else {
                // The login screen opens with the default auth template key and an empty string as
                // its third argument.
                this.startActivity(MultiTenantLoginActivity.Companion.createIntent(this.getContext(), AuthTemplateResolver.defaultTemplateKey, ""));
            }
        }

    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so feedback can
     * only be sent while it is attached.
     */
    public final void sendFeedback() {
        trackMenuTap("send_feedback", accountTitle);
        FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        feedbackHelper.sendFeedbackEmail(activity);
    }

    /**
     * Only asks for confirmation: the positive button hands the dialog to performSignOut so it can
     * be dismissed there, and the negative button logs a cancel and dismisses.
     */
    public final void signOut() {
        trackMenuTap("sign_out", accountTitle);
        Analytics.trackEvent("ADV:Settings:SignOut:tap");
        Dialog dialog = (new AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme)).setTitle((CharSequence) null).setMessage(R.string.signout_confirm).setPositiveButton(R.string.signout, (dialogInterface, which) -> {
            onSignOutConfirmed(this, dialogInterface, which);
        }).setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
            onSignOutCancelled(dialogInterface, which);
        }).create();
        dialog.show();
    }

    public final void setViewModel(SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public final void performSignOut(DialogInterface dialog) {
        try {
            // Being offline does not stop the sign-out; it is logged as an error and the steps
            // below still run.
            if (!NetworkUtils.isConnected(WeldaTraApplication.getInstance(), false, false)) {
                Analytics.trackError("ADV:Settings:SignOut:error", "organization_menu", "-1", "No Network Error");
            }
            // Session and program ids are read before anything is cancelled or reset, so
            // AdminLogoutJob is built from the state as it stood when the user confirmed.
            String sessionId = StateManager.getSessionId();
            String programId = StateManager.getAppStateProgramId();
            // Every pending job, whatever its tags, is cancelled before the logout job is queued.
            this.getJobManager().getJobQueue().cancelJobsInBackground(null, com.birbit.android.jobqueue.TagConstraint.ALL);
            this.getJobManager().getJobQueue().addJobInBackground(new AdminLogoutJob(sessionId, programId));
            // The program for the app-state key is reset only after the logout job has been
            // queued.
            DeviceUtils.INSTANCE.resetProgram(this.getActivity(), StateManager.getAppStateProgramKey());
            dialog.dismiss();
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e) {
            Analytics.trackError("ADV:Settings:SignOut:error", "organization_menu", "-1", e.getMessage());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment; it must be stored before
        // rebuildMenu, which writes into it.
        this.setViewModel(new ViewModelProvider(this).get(SettingsViewModel.class));
        this.rebuildMenu();
        Context context = this.requireContext();
        final ComposeView view = new ComposeView(context);
        // The content comes from ComposeContent, which reads the view model each time it
        // recomposes.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1331999188, true, new ComposeContent()));

        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the three event handlers from rebuilding the menu after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is undone only in onDestroy, so a view created again for the same fragment
        // would otherwise register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shared by every menu action except search; name identifies the entry and category is one of
     * the two section titles.
     */
    public final void trackMenuTap(final String name, final String category) {
        Analytics.trackMenuItem(name, category);
    }

    /**
     * Static so the dialog's button lambda can pass the fragment explicitly; forwards the dialog
     * so performSignOut can dismiss it.
     */
    public static final void onSignOutConfirmed(PrimarySettingsFragment fragment, DialogInterface dialog, int which) {
        fragment.performSignOut(dialog);
    }

    /**
     * Logs the cancel before closing the dialog; nothing else changes.
     */
    public static final void onSignOutCancelled(DialogInterface dialog, int which) {
        Analytics.trackEvent("ADV:Settings:SignOut:cancel");
        dialog.dismiss();
    }

    /**
     * Static forwarding helpers used by the action classes below; each one calls the fragment
     * method for a single menu entry.
     */
    public static final void invokeDiscover(final PrimarySettingsFragment fragment) {
        fragment.openDiscover();
    }

    public static final void invokeResources(final PrimarySettingsFragment fragment) {
        fragment.openResources();
    }

    public static final void invokeBookmarks(final PrimarySettingsFragment fragment) {
        fragment.openBookmarks();
    }

    public static final void invokeProfile(final PrimarySettingsFragment fragment) {
        fragment.openProfile();
    }

    public static final void invokeSettings(final PrimarySettingsFragment fragment) {
        fragment.openSettings();
    }

    public static final void invokeInviteColleagues(final PrimarySettingsFragment fragment) {
        fragment.inviteColleagues();
    }

    public static final void invokeSearch(final PrimarySettingsFragment fragment) {
        fragment.openSearch();
    }

    public static final void invokeOrganizationCode(final PrimarySettingsFragment fragment) {
        fragment.openOrganizationCode();
    }

    public static final void invokeSignOut(final PrimarySettingsFragment fragment) {
        fragment.signOut();
    }

    public static final void invokeSwitchCommunities(final PrimarySettingsFragment fragment) {
        fragment.switchCommunities();
    }

    public static final void invokeSendFeedback(final PrimarySettingsFragment fragment) {
        fragment.sendFeedback();
    }

    /**
     * All three handlers run on the main thread because they rebuild UI state, and they receive
     * events only from onViewCreated until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ProgramDataUpdatedEvent event) {
        this.rebuildMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(SwitchProgramUpdateUIEvent event) {
        this.rebuildMenu();
    }

    /**
     * A membership event rebuilds the menu only when it reports a change; unchanged events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ProgramMembershipDataChanged event) {
        if (event.isChanged()) {
            this.rebuildMenu();
        }
    }

    /**
     * Each action class is an inner class bound to this fragment that turns one menu method into a
     * no-argument Kotlin function returning Unit, the form SettingsItem and the composable accept;
     * super(0) declares that arity.
     */
    private final class DiscoverAction extends Lambda implements Function0 {
        DiscoverAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeDiscover(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            // The entry's work happens here; Unit is returned only to satisfy the Function0
            // contract.
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class ResourcesAction extends Lambda implements Function0 {
        ResourcesAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeResources(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class BookmarksAction extends Lambda implements Function0 {
        BookmarksAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeBookmarks(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class ProfileAction extends Lambda implements Function0 {
        ProfileAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeProfile(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class SettingsAction extends Lambda implements Function0 {
        SettingsAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeSettings(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class InviteColleaguesAction extends Lambda implements Function0 {
        InviteColleaguesAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeInviteColleagues(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class OrganizationCodeAction extends Lambda implements Function0 {
        OrganizationCodeAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeOrganizationCode(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens only the confirmation dialog; the actual sign-out waits for the positive button.
     */
    private final class SignOutAction extends Lambda implements Function0 {
        SignOutAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeSignOut(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    /**
     * Leads to switchCommunities, which goes nowhere while offline.
     */
    private final class SwitchCommunitiesAction extends Lambda implements Function0 {
        SwitchCommunitiesAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeSwitchCommunities(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    private final class SendFeedbackAction extends Lambda implements Function0 {
        SendFeedbackAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeSendFeedback(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    /**
     * Not attached to any SettingsItem; ComposeContent passes a new instance to PrimarySettings as
     * the search callback.
     */
    private final class SearchNavigationAction extends Lambda implements Function0 {
        SearchNavigationAction() {
            super(0);
        }

        public final void navigate() {
            PrimarySettingsFragment.invokeSearch(PrimarySettingsFragment.this);
        }

        @Override
        public Object invoke() {
            navigate();
            return Unit.INSTANCE;
        }
    }

    /**
     * Compose body installed by onCreateView; super(2) declares its two parameters, the composer
     * and the change flags.
     */
    private final class ComposeContent extends Lambda implements Function2 {
        ComposeContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped Function2 call to the typed overload by casting the composer and
            // unboxing the flags.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Unchanged input on a skipping composer keeps the previous content
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                // Trace start and end are emitted only while a composition trace is being
                // recorded, which keeps the two calls paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1331999188, changed, -1, "com.weldatra.advodroid.preferences.PrimarySettingsFragment.onCreateView.<anonymous>.<anonymous> (PrimarySettingsFragment.kt:77)");
                }

                // Reads the view model at each recomposition, so sections set by rebuildMenu are
                // what the screen shows.
                PrimarySettingsKt.PrimarySettings(PrimarySettingsFragment.this.getViewModel(), new SearchNavigationAction(), q1.l_2.wrap(composer), 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            } else {
                composer.skipToGroupEnd();
            }
        }
    }

}
