/*
 * Entry point for incoming link URIs and assistant inbox widget taps, sending each to the right
 * screen and then finishing. Routing starts from the lifecycle onResume and from onNewIntent
 * through resumeRouting. It waits for startup checks to pass and, when this is the only activity,
 * for program data and the program cache's loaded flag before calling handleDeeplink.
 * handleDeeplink drops repeats seen within 500 ms and then picks one target: login bootstrap, a
 * web view, program asset loading, authorization, the launcher, a program switch, the link
 * registries, or the main screen. State is shared through the activity's intent, which
 * convertToRoute rewrites, and through the session cache's pending link and the event cache's
 * timestamps.
 */
package com.weldatra.advodroid.deeplinking;

import app.compose.util.DeviceUtils;
import app.compose.util.EventThrottler;
import app.compose.util.NetworkUtils;

import assistant.data.AssistantRepository;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.EventTracker;
import app.login.ui.DeepLinkUtils;
import restrictions.RestrictionsManager;
import app.userprofile.SessionStateChecks;
import app.web.JsonUtil;

import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import jobs.ApiJobManagerHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import analytics.tracking.LocationTracker;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

import org.greenrobot.eventbus.EventBus;

import startup.StartupAware;
import startup.StartupChecks;

import ui.ToastUtils;

@AndroidEntryPoint
public class DeeplinkHandler extends DeeplinkHandlerBase implements StartupAware, DefaultLifecycleObserver {

    /**
     * Holds the program-data loads started by resumeRouting, so onDestroy can dispose them
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    CacheManager cacheManager;

    @Inject
    AssistantRepository apiService;

    @Inject
    ApiJobManagerHandler jobScheduler;

    @Inject
    ProgramDataHelper programDataHelper;

    /**
     * Created by resumeRouting while it waits for program data. An existing dialog is dismissed
     * before a new one replaces it, and onDestroy dismisses it too.
     */
    public Dialog progressDialog;

    /**
     * The "do_not_track_deeplink" extra makes trackDeeplink skip location tracking for whatever
     * link this activity handles.
     */
    public static Intent createUntrackedIntent(Context context) {

        Intent intent = new Intent(context, DeeplinkHandler.class);
        intent.putExtra("do_not_track_deeplink", true);
        return intent;
    }

    /**
     * Same as createUntrackedIntent, but also sets the data URI that handleDeeplink reads as the
     * link.
     */
    public static Intent createUntrackedUriIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, DeeplinkHandler.class);
        intent.putExtra("do_not_track_deeplink", true);
        intent.setData(uri);

        return intent;
    }

    /**
     * The app-state key is compared with the two values joined with no separator. For example,
     * "org" and "prog" are compared as "orgprog". A match opens the main screen directly, and
     * anything else asks DeviceUtils to switch program and carry the route.
     */
    public final void routeToProgram(String requestedCode, String requestedProgramId, String route) {
        if (StringUtils.areEqual(requestedCode + requestedProgramId, StateManager.getAppStateProgramKey())) {
            startActivity(MainActivity.Companion.createIntent(this));
        } else {
            DeviceUtils.switchProgram(this, requestedCode, false, route, requestedProgramId, cacheManager, null);
        }
    }

    public final void openLauncher() {
        startActivity(LauncherActivity.createIntent(this.getApplication()));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK starts authorization as the
     * root of its task and clears the activities already in that task.
     */
    public final void openAuthorization(Uri uri) {
        Intent intent = AuthorizationActivity.createIntent(this, true, uri.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The LiveData is observed with this activity as lifecycle owner. onLoginStateChanged removes
     * the observer once the value is true, so handleDeeplink is triggered once per wait.
     */
    public final void observeLoginState() {
        cacheManager.getProgramCache()
                .getIsLoadedLiveData()
                .observe(this, this::onLoginStateChanged);
    }

    /**
     * Returns the route form of the link, or "" when the URI is null, the conversion yields
     * nothing, or it throws NullPointerException. A non-empty route also replaces the intent's
     * data, so later readers of getIntent() see the route instead of the original URI.
     */
    public final String convertToRoute(Uri deepLinkUri) {

        String route = "";
        Intent intent = getIntent();

        if (intent != null && deepLinkUri != null) {
            try {
                route = DeeplinkUrls.toRoute(deepLinkUri.toString());
                if (StringUtils.isNotEmpty(route)) {
                    intent.setData(Uri.parse(route));
                    setIntent(intent);
                }
            } catch (NullPointerException ex) {
                Logger.error("Error when trying to convert deeplink to route");
            }
        }

        return route;
    }

    /**
     * Only links whose intent lacks the untracked extra, whose type is not ERROR and whose source
     * is exactly "email_deeplink" or "push_deeplink" are tracked. Any other source is ignored.
     */
    public final void trackDeeplink(FeedTarget feedTarget) {
        if (!getIntent().getBooleanExtra("do_not_track_deeplink", false)) {
            if (feedTarget.getType() != FeedTarget.FeedTargetType.ERROR &&
                    StringUtils.isNotEmpty(feedTarget.getSource())) {
                if (StringUtils.areEqual(feedTarget.getSource(), "email_deeplink")) {
                    LocationTracker.trackLocation(feedTarget, LocationTracker.DeeplinkSource.EMAIL);
                } else if (StringUtils.areEqual(feedTarget.getSource(), "push_deeplink")) {
                    LocationTracker.trackLocation(feedTarget, LocationTracker.DeeplinkSource.PUSH_NOTIFICATION);
                }
            }
        }
    }

    /**
     * True only for a LOGIN target with a non-blank org slug whose orgSlug+programSlug key the
     * program cache reports as logged in. handleDeeplink then routes straight to that program.
     */
    public final boolean isPendingLogin(FeedTarget feedTarget) {
        if (feedTarget != null &&
                feedTarget.getType() == FeedTarget.FeedTargetType.LOGIN &&
                !StringUtils.isBlank(feedTarget.getOrgSlug())) {
            return cacheManager.getProgramCache().isLoggedInProgramIdSlug(feedTarget.getOrgSlug() + feedTarget.getProgramSlug());
        } else {
            return false;
        }
    }

    /**
     * The notification with id 1984 is cancelled only when it is the single active notification.
     * With zero, or two or more, nothing is cancelled.
     */
    public final void cancelDeeplinkNotification() {
        StatusBarNotification[] notifications;

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            notifications = manager.getActiveNotifications();
            if ((notifications != null && notifications.length == 1)
                    && notifications[0].getId() == 1984) {
                manager.cancel(1984);
            }
        }
    }

    public final void handleDeeplink() {

        // A widget tap is handled on its own path. The method returns true whenever the tapped
        // item's JSON is present, even if the tap was throttled.
        if (handleAssistantWidgetClick(getIntent())) {
            finish();
            return;
        }

        RestrictionsManager.Companion.enforce(this);
        Intent intent = getIntent();
        Uri uri = null;

        if (intent != null) {
            uri = intent.getData();
        }

        // A null URI, or one recorded less than 500 ms ago at the timestamp step below, finishes
        // without routing.
        if (uri != null && !isRecentlyHandled(uri.toString())) {
            // With no bootstrap data yet, the link is handed to the login bootstrap screen.
            if (StringUtils.isEmpty(AppStateManager.getBootstrapJson())) {
                openLoginBootstrap(uri);
                finish();
            } else if (StringUtils.areEqual(uri.getQueryParameter("bypass_deeplink"), "true")) {
                startActivity(WebViewActivity.createIntentWithUrl(this, "", "", uri.toString(), false));
                finish();
            } else if (!DeeplinkUrls.isAuthorizationLink(uri.toString()) && StringUtils.isEmpty(StateManager.getAppStateProgramId())) {
                cacheManager.getSessionCache().setPendingLink(uri.toString());
                WeldaTraApplication.getInstance().miriFenShown = false;
                openProgramAssets(uri, true);
            } else {
                // This timestamp is what isRecentlyHandled reads, so the same link arriving again
                // within 500 ms is dropped.
                cacheManager.getEventCache().recordTimestamp(uri.toString());
                cancelDeeplinkNotification();
                // Missing program, program_slug and org_slug query parameters are filled from the
                // cached program, while existing values are kept. For example, a URI that has
                // program=5 but no program_slug gains only program_slug and org_slug.
                Program programFromUri = cacheManager.getProgramByUri(uri);
                if (StringUtils.isEmpty(uri.getQueryParameter("program")) && programFromUri != null) {
                    uri = uri.buildUpon().appendQueryParameter("program", programFromUri.getId()).build();
                }
                if (StringUtils.isEmpty(uri.getQueryParameter("program_slug")) && programFromUri != null) {
                    uri = uri.buildUpon().appendQueryParameter("program_slug", programFromUri.getSlug()).build();
                }
                if (StringUtils.isEmpty(uri.getQueryParameter("org_slug")) && programFromUri != null) {
                    uri = uri.buildUpon().appendQueryParameter("org_slug", programFromUri.getBrandName()).build();
                }

                // Invite links always go to authorization. Other authorization links apply the
                // cached program and its theme colors first when that program's asset directory
                // exists on disk, and otherwise go to the asset loader.
                if (DeeplinkUrls.isAuthorizationLink(uri.toString())) {
                    if (uri.toString().contains("invites")) {
                        openAuthorization(uri);
                    } else if (programFromUri != null
                            && AssetFiles.getProgramDir(this, programFromUri.getIdentifier()).exists()) {
                        DeviceUtils.applyProgram(programFromUri);
                        if (programFromUri.getTheme() != null) {
                            cacheManager.getProgramCache().setCachedPrimaryColor(programFromUri.getTheme().getPrimaryColor());
                            cacheManager.getProgramCache().setCachedSecondaryColor(programFromUri.getTheme().getSecondaryColor());
                        }
                        openAuthorization(uri);
                    } else {
                        openAssetLoader(uri);
                    }
                } else {
                    // Besides returning the route, this rewrites the intent's data to it, so the
                    // registry dispatch below routes the converted form.
                    String route = convertToRoute(uri);
                    FeedTarget feedTarget = DeeplinkUrls.parse(route);

                    // Stores the route as pending and opens the launcher unless one of four
                    // conditions holds: guest access applies (program id set, active session, URI
                    // present), the target's feature is "login", the session is registering, or it
                    // is a guest.
                    if (!isGuestAccess(uri) && !isLoginLink(feedTarget) &&
                            !SessionStateChecks.isRegistering(getApplication()) &&
                            !SessionStateChecks.isGuest(getApplication())) {
                        cacheManager.getSessionCache().setPendingLink(route);
                        openLauncher();
                    } else {
                        try {
                            if (StringUtils.isNotBlank(feedTarget.getReferrer())) {
                                cacheManager.getSessionCache().setSourceUrl(feedTarget.getReferrer());
                            }

                            // When shouldSkipRouting is true, the original URI rather than the
                            // route is stored as pending, and the method returns before tracking
                            // runs.
                            if (shouldSkipRouting()) {
                                cacheManager.getSessionCache().setPendingLink(uri.toString());
                                finish();
                                return;
                            }

                            // The order matters, because the || chain stops at the first true
                            // call. A program switch or a mode toast opens the main screen and
                            // skips registry dispatch, and only a failed dispatch also falls back
                            // to the main screen.
                            if (isPendingLogin(feedTarget)) {
                                routeToProgram(feedTarget.getOrgSlug(), feedTarget.getProgramSlug(), route);
                            } else if (routeToSwitchProgram(feedTarget, route, uri) ||
                                    showModeToast(feedTarget) ||
                                    !new CombinedDeepLinkRegistry(
                                            new DeepLinkRegistry(),
                                            new DeeplinkRoutes()
                                    ).dispatchFrom(this).isSuccessful()) {
                                openMain();
                            }
                        }catch (NullPointerException nullPointerException) {
                            nullPointerException.printStackTrace();
                        }
                    }

                    // Runs after every routing outcome in this branch except the early skip
                    // return, including after a caught NullPointerException.
                    trackDeeplink(feedTarget);
                }
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Both slugs present select a switch by link, otherwise a "program" query parameter selects a
     * switch by id, and otherwise the URI host is used as a domain. Each case starts asset loading
     * and then finishes this activity.
     */
    public final void openProgramAssets(Uri uri, boolean isSilentSwitch) {
        final String requestedProgramId = uri.getQueryParameter("program");
        final String orgSlug = DeepLinkUtils.getOrgSlug(uri);
        final String programSlug = DeepLinkUtils.getProgramSlug(uri);

        if (StringUtils.isNotEmpty(orgSlug) && StringUtils.isNotEmpty(programSlug)) {
            startActivity(AssetsLoadingActivity.createSwitchLinkIntent(this, uri, isSilentSwitch, true));
        } else if (StringUtils.isNotEmpty(requestedProgramId)) {
            startActivity(AssetsLoadingActivity.createProgramIdSwitchIntent(this, isSilentSwitch, requestedProgramId, true));
        } else {
            startActivity(AssetsLoadingActivity.createDomainIntent(this, uri.getHost(), isSilentSwitch, true));
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, since Android expects theme changes to come
        // before the window's views are created.
        this.setTheme(R.style.AppTheme_Launcher);
        super.onCreate(savedInstanceState);
        // Routing starts from the observer's onResume below, not from onCreate, so it runs again
        // on every resume.
        getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes handleDeeplink and convertToRoute read the new link instead of the one
        // the activity was started with.
        setIntent(intent);
        resumeRouting();
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        resumeRouting();
    }

    /**
     * Returns true when a restriction toast was shown, which makes handleDeeplink open the main
     * screen instead of dispatching. The switch is entered when SessionStateChecks.isActive is
     * false, or always for SUBMIT. Inside it the variable is reloaded from isGuest to choose
     * between guest and registering messages. SUBMIT returns false when submission is allowed and
     * the user is neither guest nor registering, PROFILE toasts only with a target id, and
     * unlisted types return false.
     */
    public final boolean showModeToast(FeedTarget feedTarget) {
        boolean isGuest = SessionStateChecks.isActive(this);

        if (!isGuest || feedTarget.getType() == FeedTarget.FeedTargetType.SUBMIT) {
            boolean shouldShowToast = false;
            isGuest = SessionStateChecks.isGuest(this);
            switch (feedTarget.getType()) {
                case SUBMIT:
                    shouldShowToast = true;
                    if (!cacheManager.getProgramCache().allowsMobileContentSubmission()) {
                        ToastUtils.showToast(getApplication(), R.string.feature_unavailable, Toast.LENGTH_LONG);
                    } else if (isGuest || SessionStateChecks.isRegistering(getApplication())) {
                        ToastUtils.showToast(getApplication(), isGuest ? R.string.guest_mode_submit_tab : R.string.registering_mode_submit_tab, Toast.LENGTH_LONG);
                    } else {
                        shouldShowToast = false;
                    }
                    break;
                case COMMENTS:
                    shouldShowToast = true;
                    ToastUtils.showToast(getApplication(), isGuest ? R.string.guest_mode_comments : R.string.registering_mode_comments, Toast.LENGTH_LONG);
                    break;
                case EXPLORE:
                    shouldShowToast = true;

                    // There are four message choices. For example, with topics enabled, a target
                    // id present and a guest user, the message is guest_mode_topics, and without a
                    // target id it becomes guest_mode_exlpore_tab_topics.
                    boolean channeling = cacheManager.getFeatureFlagCache().isChannelsToTopicsEnabled();
                    int mode;
                    if (StringUtils.isNotEmpty(feedTarget.getTargetId())) {
                        mode = channeling
                                ?
                                isGuest ? R.string.guest_mode_topics
                                        :
                                        R.string.registering_mode_topics
                                :
                                isGuest ? R.string.guest_mode_channels
                                        :
                                        R.string.registering_mode_channels;
                    } else {
                        mode = channeling
                                ?
                                isGuest ? R.string.guest_mode_exlpore_tab_topics
                                        :
                                        R.string.registering_mode_exlpore_tab_topic
                                :
                                isGuest ? R.string.guest_mode_exlpore_tab
                                        :
                                        R.string.registering_mode_exlpore_tab;
                    }

                    ToastUtils.showToast(getApplication(), mode, Toast.LENGTH_LONG);

                    break;
                case ACTIVITIES:
                    shouldShowToast = true;
                    ToastUtils.showToast(getApplication(), isGuest ? R.string.guest_mode_recent_activity : R.string.registering_mode_recent_activity, Toast.LENGTH_LONG);
                    break;
                case NOTIFICATIONS:
                case ASSISTANT:
                case SEARCH:
                    shouldShowToast = true;
                    ToastUtils.showToast(getApplication(), isGuest ? R.string.guest_mode_assistant_tab : R.string.registering_mode_assistant_tab, Toast.LENGTH_LONG);
                    break;

                case PROFILE:
                    if(StringUtils.isNotEmpty(feedTarget.getTargetId())){
                        shouldShowToast = true;
                        ToastUtils.showToast(getApplication(), isGuest ? R.string.guest_mode_profile : R.string.registering_mode_profile, Toast.LENGTH_LONG);
                    }
                    break;
            }

            return shouldShowToast;
        }

        return false;
    }

    /**
     * The action and extra keys carried by a tap intent from the assistant inbox widget, which
     * handleAssistantWidgetClick reads.
     */
    public static final String INBOX_WIDGET_ACTION_LIST_ITEM_CLICK = "com.page.society.android.AssistantInboxWidget.action.list.item.click";
    public static final String INBOX_WIDGET_EXTRA_LIST_ITEM_POSITION = "com.page.society.android.AssistantInboxWidget.list.item.position.extra";
    public static final String INBOX_WIDGET_EXTRA_SIZE = "com.page.society.android.AssistantInboxWidget.list.item.size.extra";
    public static final String INBOX_WIDGET_EXTRA_LIST_ITEM = "com.page.society.android.AssistantInboxWidget.list.item.extra";

    /**
     * Returns false for any other action, letting handleDeeplink continue. A throttled tap
     * finishes and returns true before any tracking. Otherwise the item's action runs, an
     * acknowledge job is queued when it has an open request, and its tracking context is merged
     * over position and widget_size. With no item JSON, with an unparsable item, or with an item
     * that has no action, the activity finishes, but the tap is still tracked.
     */
    public final boolean handleAssistantWidgetClick(Intent intent) {
        if (intent == null || !INBOX_WIDGET_ACTION_LIST_ITEM_CLICK.equals(intent.getAction())) {
            return false;
        }

        // The default -1 fails the >= 0 check, so a missing position is left out of the tracking
        // data.
        int itemPosition = intent.getIntExtra(INBOX_WIDGET_EXTRA_LIST_ITEM_POSITION, -1);
        String itemSize = intent.getStringExtra(INBOX_WIDGET_EXTRA_SIZE);
        String itemJson = intent.getStringExtra(INBOX_WIDGET_EXTRA_LIST_ITEM);

        Map<String, Object> trackingData = new HashMap();
        if (itemPosition >= 0) {
            trackingData.put("position", itemPosition);
        }
        trackingData.put("widget_size", itemSize);

        if (StringUtils.isNotEmpty(itemJson)) {
            AssistantInboxItem item = JsonUtil.fromJson(itemJson, AssistantInboxItem.class);
            if (item != null && item.action != null) {
                if (!EventThrottler.getInstance().shouldFire(EventThrottler.shortDebounce)) {
                    finish();
                    return true;
                }

                AssistantActionHandler.handleAction(this, item.action, "");
                if (item.openRequest != null) {
                    jobScheduler.getJobManager().addJob(
                            new AcknowledgeNotificationJob(
                                    item.openRequest,
                                    AssistantEvent.Type.INBOX_NOTIFICATION
                            )
                    );
                }
                if (item.trackingContext != null) {
                    trackingData.putAll(item.trackingContext);
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

        EventTracker.createBuilder()
                .putAll(trackingData)
                .track("ADV:Widget:tap");

        return StringUtils.isNotEmpty(itemJson);
    }

    /**
     * Does nothing until StartupChecks.isReady. With more than one activity counted it routes at
     * once. Otherwise it shows a progress dialog and, if program data is not loaded and a program
     * key exists, loads it off the main thread. doFinally observes the login state after either
     * success or error, and onLoginStateChanged then calls handleDeeplink.
     */
    public void resumeRouting() {
        if (StartupChecks.isReady(this)) {
            if (NetworkUtils.getActivityCount() > 1) {
                handleDeeplink();
            } else {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = UIUtil.createProgressDialog(this, getResources().getString(R.string.awaiting_awesomeness), false);
                progressDialog.show();

                if (!programDataHelper.loaded && StringUtils.isNotEmpty(StateManager.getAppStateProgramKey())) {
                    disposables.add(
                            programDataHelper.loadProgramData(true)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(this::observeLoginState)
                                    .subscribe()
                    );
                } else {
                    observeLoginState();
                }
            }
        }
    }

    public final boolean shouldSkipRouting() {
        // Both a stored token and the miriFenShown flag are required. handleDeeplink resets the
        // flag to false when it defers a link for a program switch.
        return SessionStateChecks.hasToken(this) && WeldaTraApplication.getInstance().miriFenShown;
    }

    /**
     * For example, a link recorded at 1000 ms and seen again at 1300 ms gives 300, which is under
     * 500, so it counts as recent.
     */
    public final boolean isRecentlyHandled(String deepLink) {
        long savedTimestamp = cacheManager.getEventCache().getTimestamp(deepLink);

        // deeplink is deemed recent if it happened less than 500ms ago
        return System.currentTimeMillis() - savedTimestamp < 500;
    }

    public final boolean isLoginLink(FeedTarget feedTarget) {
        return feedTarget != null && StringUtils.areEqual(feedTarget.getFeature(), "login");
    }

    /**
     * True when a program id is set, the session is active and the URI is non-null. This lets the
     * link skip the launcher in handleDeeplink.
     */
    public final boolean isGuestAccess(Uri uri) {
        return StateManager.getAppStateProgramId() != null &&
                SessionStateChecks.isActive(getApplication()) &&
                uri != null;
    }

    /**
     * Never switches for LOGIN targets. With no org slug, a sticky SwitchProgramEvent is posted
     * only when the URI is not a cached program URI. With an org slug, it acts only when the
     * app-state key differs from programId+programSlug: a logged-in program is switched directly,
     * and otherwise a sticky event is posted whose program name falls back to the URI's org slug.
     * postSticky keeps the event for subscribers that register later. A true result sends
     * handleDeeplink to the main screen.
     */
    public final boolean routeToSwitchProgram(FeedTarget feedTarget, String route, Uri deepLinkUri) {
        if (feedTarget.getType() != FeedTarget.FeedTargetType.LOGIN) {
            if (StringUtils.isEmpty(feedTarget.getOrgSlug())) {
                boolean cached = cacheManager.isProgramUri(deepLinkUri);
                if (!cached) {
                    EventBus.getDefault().postSticky(
                            new SwitchProgramEvent(
                                    feedTarget.getOrgSlug(),
                                    route,
                                    feedTarget.getProgramSlug(),
                                    feedTarget.getProgramName(),
                                    deepLinkUri.getHost()
                            )
                    );
                    return true;
                }
            } else if (!StringUtils.areEqual(StateManager.getAppStateProgramKey(), feedTarget.getProgramId() + feedTarget.getProgramSlug())) {
                if (cacheManager.getProgramCache().isLoggedInProgramIdSlug(feedTarget.getOrgSlug() + feedTarget.getProgramSlug())) {
                    DeviceUtils.switchProgram(this, feedTarget.getOrgSlug(), false, route, feedTarget.getProgramSlug(), cacheManager, null);
                } else {
                    String programName = feedTarget.getProgramName();
                    if (StringUtils.isEmpty(programName)) {
                        programName = DeepLinkUtils.getOrgSlug(deepLinkUri);
                    }

                    EventBus.getDefault().postSticky(
                            new SwitchProgramEvent(
                                    feedTarget.getOrgSlug(),
                                    route,
                                    feedTarget.getProgramSlug(),
                                    programName,
                                    deepLinkUri.getHost()
                            )
                    );
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Observers are removed before routing so a later change of the loaded flag does not start
     * handleDeeplink again. A false value is ignored and keeps waiting.
     */
    public final void onLoginStateChanged(Boolean isLoggedIn) {
        if (isLoggedIn) {
            cacheManager.getProgramCache().getIsLoadedLiveData().removeObservers(this);
            handleDeeplink();
        }
    }

    /**
     * The asset loader receives the full link so it can continue routing once the program is
     * ready.
     */
    public final void openAssetLoader(Uri deepLinkUri) {
        startActivity(AssetsLoadingActivity.createLinkIntent(this.getApplication(), deepLinkUri));
    }

    public final void openLoginBootstrap(Uri deepLinkUri) {
        startActivity(LoginBootStrapActivity.createIntentWithLink(this.getApplication(), deepLinkUri.toString()));
    }

    public final void openMain() {
        startActivity(MainActivity.Companion.createIntent(this.getApplication()));
    }

}
