/*
 * Runs the main screen: once the cache reports a selected program, it builds the bottom navigation
 * over the view pager, loads the program background and picks the starting tab from saved state, a
 * deep link or an intent extra. EventBus events posted elsewhere drive later changes, such as
 * program switches rebuilding the tabs and feed scrolls hiding the navigation bar. Lifecycle
 * callbacks handle push and review prompts, the notification permission request, pending session
 * work kept in the cache, and the restriction handler. Background loads run on an IO scheduler,
 * are delivered on the main thread and are held in a disposable set that onDestroy cancels.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.ConsentDialogKt;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabsManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.FeedFiltersSelectEvent;
import com.weldatra.advodroid.events.FeedScrollEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.compose.util.EventThrottler;
import app.compose.util.NetworkUtils;
import app.compose.util.ProfileHelper;
import common.PromptDialogs;
import app.compose.util.PushRegistrar;

import com.airbnb.deeplinkdispatch.DeepLink;
import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.MainNavBindingBase;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

import graphics.DrawableFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import restrictions.RestrictionHandler;

import app.userprofile.SessionStateChecks;

import ui.SnackbarUtils;

import text.StringUtils;

import app.analytics.EventTracker;

/**
 * Hosts the bottom navigation tabs and handles deep links, program switches and notification prompts.
 */
@AndroidEntryPoint
@DeepLink
public final class MainActivity extends HiltMainActivityBase {
    /**
     * Single holder of the intent factory methods; the static createIntent below forwards to it so
     * callers need no instance.
     */
    public static final Companion Companion = new Companion();

    /** The intent that opens the tab, for Kotlin callers. */
    public static Intent createIntent(Context packageContext, String tabIndex) {
        return Companion.createIntentForTab(packageContext, tabIndex);
    }

    /**
     * Data binding for the main layout, assigned in onCreate before any other method reads its
     * views.
     */
    public MainNavBindingBase viewBinder;
    public KeyboardObserver keyboardObserver;
    /**
     * Obtained from ViewModelProvider in onCreate; its state drives the loading dialog in the
     * Compose search view.
     */
    public StateViewModel viewModel;

    /**
     * Shared cache for the selected program, session values, feature flags and view state, read
     * throughout the lifecycle callbacks.
     */
    @Inject
    public CacheManager cacheManager3;
    @Inject
    public EventThrottler eventTracker;
    @Inject
    public DrawableFactory drawableFactory;
    @Inject
    public RestrictionHandler restrictionHandler;

    /**
     * Null until the first non-null selected program arrives, so every caller checks it before
     * use.
     */
    public BottomNavigationManager bottomNavigationManager;

    /**
     * Holds background-load subscriptions so onDestroy can cancel any that are still running.
     */
    public final CompositeDisposable disposables2 = new CompositeDisposable();

    /**
     * Must run after the binding is set, since it watches the view pager's view tree; onCreate
     * calls it once.
     */
    public final void setupKeyboardObserver() {
        AHBottomNavigationViewPager vp = viewBinder.viewPager;
        keyboardObserver = new KeyboardObserver(vp, viewBinder.viewPager.getViewTreeObserver(), this);
        keyboardObserver.startListening();
    }

    @Override
    public int getLayoutResId() {
        return 1100;
    }

    /**
     * Returns the activity's view model.
     *
     * @return the state view model
     */
    public final StateViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public String getToolbarTitle() {
        return StateManager.getCachedProgramName();
    }

    @Override
    public boolean isGestureEnabled() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIUtil.setStatusBarColor(getWindow(), Color.TRANSPARENT);

        // Online with an active session, the prompt shows only if notifications are enabled and
        // the device is already registered with the push server. Offline, the review prompt runs
        // only if both the feature flag and the profile helper allow it, and ResetStateAction is
        // passed along with it.
        if (NetworkUtils.isOnline()){
            if (SessionStateChecks.isActive(this)){
                NotificationManagerCompat notification = NotificationManagerCompat.from(this);
                if(notification.areNotificationsEnabled() && StateManager.isRegisteredPushNotificationWithServer()){
                    PromptDialogs.INSTANCE.showPrompt(this);
                }
            }

        }
        else{
            if(cacheManager3.getFeatureFlagCache().isAppReviewEnabled() && ProfileHelper.instance.shouldPromptReview()){
                PromptDialogs.INSTANCE.showPromptWithReset(this,ResetStateAction.INSTANCE);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding and cast to the binding type the rest of the
        // class uses.
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_main_bottom_nav);
        viewBinder = (MainNavBindingBase) binder;
        // Set before the Compose content, because its lambda reads getViewModel on each
        // composition.
        setViewModel(new ViewModelProvider(this).get(StateViewModel.class));
        // Pairs with the unregister in onDestroy; the subscriber methods below receive nothing
        // before this call.
        EventBus.getDefault().register(this);

        // Compose host that overlays a progress dialog while the view model's state reports
        // loading, and otherwise draws nothing.
        viewBinder.composeSearchView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        /* key = */ 1811063342,
                        /* tracked = */ true,
                        /* block = */ (Function2<Composer, Integer, Unit>) (composer, i) -> {
                            // Skips the body when Compose marks the parameters unchanged and the
                            // composer allows skipping.
                            if ((i & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1811063342, i, -1, "com.weldatra.advodroid.activity.MainActivity.onCreate.<anonymous> (MainActivity.kt:167)");
                                }
                                // Collecting the view model's state as Compose state makes this
                                // block recompose each time the state emits.
                                State<MainActivityLoadingState> state = SnapshotStateKt.collectAsState(
                                        /* $this$collectAsState = */ getViewModel().getState(),
                                        /* context = */ null,
                                        /* composer = */ composer,
                                        /* $changed = */ 8,
                                        /* $default = */ 1);
                                MainActivityLoadingState value = state.getValue();
                                if (value.isLoading()) {
                                    ProgressAwaitDialogKt.progressAwaitDialog(q1.l_2.wrap(composer), 0);
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                ));

        // The handlers get the activity and the root view; no reference to them is kept here.
        new SnackBarEventsHandler(this, viewBinder.mboundView0);
        new ProfileEventsHandler(this, viewBinder.mboundView0);
        new SwitchProgramEventHandler(this);
        CustomTabsManager instance = CustomTabsManager.Companion.getInstance();
        // The manager instance may be absent, in which case binding is skipped; onDestroy makes
        // the same check before unbinding.
        if (instance != null) {
            instance.bindCustomTabsService();
        }
        cacheManager3.getProgramCache().getSelectedProgramLiveData().observe(
                this,
                (Program program) -> {
                    if (program != null) {
                        // Observers are removed after the first non-null program so the navigation
                        // manager is built and the start tab chosen only once; later switches
                        // arrive as SwitchProgramUpdateUIEvent.
                        cacheManager3.getProgramCache().getSelectedProgramLiveData().removeObservers(this);
                        bottomNavigationManager = new BottomNavigationManager(
                                this,
                                getSupportFragmentManager(),
                                viewBinder.viewPager,
                                viewBinder.bottomNavigation);
                        Logger.INSTANCE.info("Setting program background");
                        loadProgramBackground();
                        // Runs only once the manager exists, because tab selection is dropped
                        // while it is null; savedInstanceState is the bundle captured by onCreate.
                        handleIntentTab(savedInstanceState, getIntent());
                    }
                }
        );
        setupKeyboardObserver();
        // Clears the program email lookup by storing an empty string.
        AppStateManager.setProgramEmailLookup("");
        applyWindowInsets();
        // Called from onCreate because registerForActivityResult must be registered before the
        // activity reaches the started state.
        requestNotificationPermission();
        ConsentDialogKt.checkPendingConsent(MainActivity.this);
    }

    public final void applyWindowInsets() {
        // Insets go on the first child of the content frame, which is the root that setContentView
        // installed.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View root = content.getChildAt(0);

        UIUtil.applyInsets(root, false, true);
    }

    public final void requestNotificationPermission() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older versions
        // skip the request entirely.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            AppStateManager appState = AppStateManager.INSTANCE;
            // Asks only when the app state marks a request as pending.
            if (!appState.isNotificationPermissionRequestPending()) {
                return;
            }

            // If already granted, nothing to do.
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
            ) {
                return;
            }

            // The result callback shows the install prompt when the user grants the permission; a
            // denial does nothing.
            ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> onPermissionResult(this, isGranted)
            );

            // The pending flag is cleared before launching, so the request is made at most once
            // per pending flag, whatever the user answers.
            appState.setNotificationPermissionRequestPending(false);
            requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(SwitchProgramUpdateUIEvent event) {
        // Sets the view model flag first; while the manager does not yet exist, only this flag,
        // the session flag and the background change.
        getViewModel().updateFlag(true);
        if (bottomNavigationManager != null) {
            bottomNavigationManager.rebuildTabs();
            bottomNavigationManager.onUpdateFeed();
            // After the tabs are rebuilt and the feed is refreshed, the feed tab is selected. For
            // example, a user on the assistant tab lands on the feed after switching program.
            bottomNavigationManager.selectTab("feed");
        }
        if (event.shouldSetSessionFlag()) {
            // onResume sets this flag back to false in its hasActiveSession branch, the same
            // branch that shows the switched-program snackbar.
            cacheManager3.setSessionFlag(true);
        }
        loadProgramBackground();
    }

    @Override
    public void onDestroy() {
        // Cancels pending background loads first so they cannot reach views after the activity is
        // gone.
        disposables2.dispose();
        // An IllegalArgumentException from unbinding or flushing analytics is swallowed, so the
        // cache cleanup and EventBus unregister below still run.
        try {
            CustomTabsManager instance = CustomTabsManager.Companion.getInstance();
            if (instance != null) {
                instance.unbindCustomTabsService();
            }
            com.segment.analytics.Analytics analytics = com.segment.analytics.Analytics.with(this);
            analytics.flush();
        } catch (IllegalArgumentException ex) {
            // ignored
        }

        cacheManager3.getViewCache().clearDefaultLocations();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A null bundle lets the new intent's deep link or tab extra decide the tab, as on a fresh
        // start.
        handleIntentTab(null, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The install prompt check runs on every resume, before the pending session work.
        showInstallPrompt();
        // Pending work is handled in priority order, one item per resume: a stored session token
        // is opened as a deep link URI; otherwise a stored bundle reopens SubmitContentActivity;
        // otherwise an active session shows the switched-program snackbar.
        if (StringUtils.isNotEmpty(cacheManager3.getSessionToken())) {
            Intent deeplinkIntent = DeeplinkHandler.createUntrackedIntent(this);
            Uri uri = Uri.parse(cacheManager3.getSessionToken());
            deeplinkIntent.setData(uri);
            // The token is cleared before the activity starts, so the next resume does not open it
            // again.
            cacheManager3.clearSessionValue(null);
            startActivity(deeplinkIntent);
        } else if (cacheManager3.getSessionBundle() != null) {
            Bundle sessionBundle = cacheManager3.getSessionBundle();
            // Checked again because the getter is called a second time.
            if (sessionBundle != null) {
                Intent intent = new Intent(this, SubmitContentActivity.class)
                        .putExtras(sessionBundle)
                        .setType(sessionBundle.getString("intent_type"));
                startActivity(intent);
                cacheManager3.resetSession();
            }
        } else if (cacheManager3.hasActiveSession()) {
            cacheManager3.setSessionFlag(false);
            String successMessage = getString(
                    R.string.swtiched_community_to,
                    cacheManager3.getProgramCache().getProgramName()
            );
            SnackbarUtils.showSnackbar(this, successMessage, false);
        }
        // The restriction handler is told about resume here, and about start and stop in those
        // callbacks.
        getRestrictionHandler().onActivityResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Navigation state is written into outState before the superclass call; handleIntentTab
        // reads selected_tab from this bundle when the activity is recreated.
        BottomNavigationManager bottomNavigation = bottomNavigationManager;
        if (bottomNavigation != null) {
            bottomNavigation.onSaveInstanceState(outState);
        }

        // An IllegalStateException from the superclass save is printed and not rethrown, so the
        // activity carries on.
        try {
            super.onSaveInstanceState(outState);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getRestrictionHandler().onActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getRestrictionHandler().onActivityStop(this);
    }

    public final androidx.core.util.Consumer getNotificationCallback(){
        // Adapts the AndroidX consumer to handlePlayServicesNotification, casting each value to
        // Integer.
        return integer -> handlePlayServicesNotification((Integer) integer);
    }

    /**
     * Tab choice has three sources in priority order: saved state, then a deep link flagged on the
     * intent, then a selected_tab extra. For example, a SERVICES deep link posts a sticky
     * assistant navigation event with command 1 and selects the assistant tab.
     */
    public final void handleIntentTab(Bundle savedInstanceState, Intent intent) {
        String selectedTab;
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getString("selected_tab");
        } else if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            FeedTarget target = DeeplinkUrls.parse(intent.getStringExtra("deep_link_uri"));
            if (target.getType() == FeedTarget.FeedTargetType.POST) {
                selectedTab = "feed";
            } else if (target.getType() == FeedTarget.FeedTargetType.SUBMIT) {
                selectedTab = "create_article";
            } else if (target.getType() == FeedTarget.FeedTargetType.FEEDFILTER) {
                // Sticky posts keep the event for subscribers that register later, so a screen
                // created after this call can still receive it.
                EventBus.getDefault().postSticky(new FeedFiltersSelectEvent(target.getId()));
                selectedTab = "feed";
            } else if (target.getType() == FeedTarget.FeedTargetType.ASSISTANT) {
                selectedTab = target.getTab();
                // The assistant command is posted only when it is non-empty; the tab comes from
                // the target either way.
                if (StringUtils.isNotEmpty(target.getAssistantCommand())) {
                    EventBus.getDefault().postSticky(new AssistantEvent(
                            AssistantEvent.Type.NAVIGATION, target.getAssistantCommand()));
                }
            } else if (target.getType() == FeedTarget.FeedTargetType.SERVICES) {
                EventBus.getDefault().postSticky(new AssistantEvent(AssistantEvent.Type.NAVIGATION, "1"));
                selectedTab = "assistant";
            } else {
                selectedTab = target.getTab();
            }

            // The bottom navigation is restored after any deep link, whatever the target type.
            viewBinder.bottomNavigation.restoreBottomNavigation();
        } else {
            selectedTab = intent.getStringExtra("selected_tab");
            // Removing the extra keeps a later call with the same intent from selecting the tab
            // again.
            intent.removeExtra("selected_tab");
        }
        // A null tab, such as when no extra is present, or a missing manager leaves the current
        // tab unchanged.
        if (selectedTab != null) {
            BottomNavigationManager bottomNavigation = bottomNavigationManager;
            if (bottomNavigation != null) {
                bottomNavigation.selectTab(selectedTab);
            }
        }
    }

    /**
     * Choice 1 marks the device as registered, which stops showInstallPrompt from showing the
     * dialog again; choice 2 marks it unregistered; choice 3 is only tracked. Null and any other
     * value do nothing.
     */
    public static void handlePlayServicesNotification(Integer userChoice) {
        if (userChoice != null && userChoice == 1) {
            EventTracker.trackEvent("ADV:GooglePlayServNotif:notnow");
            StateManager.setRegisteredPushNotificationWithServer(true);
        } else if (userChoice != null && userChoice == 2) {
            EventTracker.trackEvent("ADV:GooglePlayServNotif:install");
            StateManager.setRegisteredPushNotificationWithServer(false);
        } else if (userChoice != null && userChoice == 3) {
            EventTracker.trackEvent("ADV:GooglePlayServNotif:load");
        }
    }

    public final void showInstallPrompt() {
        // Acts only for an active session. Notifications enabled but not registered shows the
        // install dialog; disabled but registered unregisters the device; the two matching
        // combinations do nothing.
        if (SessionStateChecks.isActive(this)) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.getApplicationContext());
            boolean hasNotificationsEnabled = notificationManager.areNotificationsEnabled();
            boolean isRegisteredWithPushServer = StateManager.isRegisteredPushNotificationWithServer();

            if (hasNotificationsEnabled && !isRegisteredWithPushServer) {
                PromptDialogs.Prompts promptDialogsInstance = PromptDialogs.INSTANCE;
                androidx.core.util.Consumer callback = getNotificationCallback();
                String install = getString(R.string.install);
                String notNow = getString(R.string.not_now);
                promptDialogsInstance.showInstallDialog(this, callback, install, notNow);
            } else if (!hasNotificationsEnabled && isRegisteredWithPushServer) {
                PushRegistrar registrar = new PushRegistrar(this, "");
                registrar.unregisterDevice();
            }
        }
    }

    private void loadProgramBackground() {
        // The drawable is loaded on the IO scheduler and delivered on the main thread, which the
        // view updates in applyBackground rely on.
        Single<Drawable> backgroundObservable =
                getDrawableFactory()
                        .loadBackground(this)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
        // Applies the tint, then sets the image as the root background with a RefreshCallback that
        // forwards a boolean to the view model.
        class BackgroundLoader extends Lambda implements Function1 {
            private void applyBackground(Drawable image) {
                AssetFiles.applyBackgroundTint(MainActivity.this, image);
                UIUtil.setBackgroundImage(viewBinder.mboundView0, image, null, new RefreshCallback(MainActivity.this));
            }

            @Override
            public Object invoke(Object p1) {
                applyBackground((Drawable) p1);
                return Unit.INSTANCE;
            }

            BackgroundLoader() {
                super(1);
            }
        }
        Function1 l = new BackgroundLoader();
        Consumer i = value -> invokeOnNext(l, value);
        Function1 onErr = ErrorLogger.INSTANCE;
        // Errors go to ErrorLogger, so a failed load is logged rather than thrown; the
        // subscription joins disposables2 so onDestroy can dispose of it.
        Disposable disposable = backgroundObservable.subscribe(i, throwable -> invokeOnError(onErr, throwable));
        disposables2.add(disposable);
    }

    /**
     * Lets an Rx consumer call a Kotlin function; invokeOnError does the same for the error path.
     */
    public static final void invokeOnNext(Function1 function, Object input) {
        function.invoke(input);
    }

    public static final void invokeOnError(Function1 function1, Object error) {
        function1.invoke(error);
    }

    /**
     * Any value other than TRUE, including null, leaves the prompt unshown.
     */
    public static final void onPermissionResult(MainActivity activity, Boolean isGranted) {
        if (Boolean.TRUE.equals(isGranted)) {
            activity.showInstallPrompt();
        }
    }

    public final void setViewModel(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final DrawableFactory getDrawableFactory() {
        return drawableFactory;
    }

    /**
     * Returns the manager's analytics tab name, or an empty string when the manager is not built
     * yet or reports no name.
     */
    public final String getSelectedTab() {
        BottomNavigationManager bottomNavigationManager = this.bottomNavigationManager;
        if (bottomNavigationManager != null) {
            String tabName = bottomNavigationManager.getAnalyticsTabName();
            if (tabName != null) {
                return tabName;
            }
        }
        return "";
    }

    public final RestrictionHandler getRestrictionHandler() {
        return restrictionHandler;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(ProgramDataUpdatedEvent event) {
        loadProgramBackground();
    }

    /**
     * No thread mode is given, so this runs on the posting thread; the load still delivers its
     * drawable on the main thread.
     */
    @Subscribe
    public final void onEvent(AssetsUpdatedEvent event) {
        loadProgramBackground();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(FeedScrollEvent event) {
        // Shows or hides the bar according to the scroll direction; ignored until the manager
        // exists.
        BottomNavigationManager bottomNavigation = this.bottomNavigationManager;
        if (bottomNavigation != null) {
            bottomNavigation.setBottomNavVisibility(event.getScrollDown());
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(ProgramMembershipDataChanged editorEvent) {
        // Membership changes re-run the install prompt check only when the event reports changed
        // data.
        if (editorEvent.isDataChanged()) {
            this.showInstallPrompt();
        }
    }

    /**
     * Passes the boolean it receives to the view model's updateFlag, the same flag a program
     * switch sets to true.
     */
    private class RefreshCallback extends Lambda implements Function1 {
        private final MainActivity activity;

        public RefreshCallback(MainActivity activity) {
            super(1);
            this.activity = activity;
        }

        private void setRefreshing(boolean isVisible) {
            activity.getViewModel().updateFlag(isVisible);
        }

        @Override
        public Object invoke(Object p1) {
            setRefreshing((Boolean) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared stateless instance that logs a failed background load.
     */
    private static final class ErrorLogger extends Lambda implements Function1 {
        private static final ErrorLogger INSTANCE = new ErrorLogger();

        private void logError(Throwable t) {
            Logger.INSTANCE.error(t);
        }

        @Override
        public Object invoke(Object throwable) {
            logError((Throwable) throwable);
            return Unit.INSTANCE;
        }

        private ErrorLogger() {
            super(1);
        }
    }

    /**
     * Factories for intents that open this activity: createIntent and createIntentForTab add the
     * same fixed flag, while createIntentWithFlags lets the caller choose.
     */
    public static final class Companion {
        public final Intent createIntent(Context packageContext) {
            Intent intent = new Intent(packageContext, MainActivity.class);
            intent.addFlags(67108864);
            return intent;
        }

        public final Intent createIntentWithFlags(Context packageContext, int flags) {
            Intent intent = new Intent(packageContext, MainActivity.class);
            intent.addFlags(flags);
            return intent;
        }

        public final Intent createIntentForTab(Context packageContext, String tabIndex) {
            Intent intent = new Intent(packageContext, MainActivity.class);
            // Read by handleIntentTab when there is no saved state and no deep link flag, then
            // removed from the intent.
            intent.putExtra("selected_tab", tabIndex);
            intent.addFlags(67108864);
            return intent;
        }

        private Companion() {
        }
    }
}
