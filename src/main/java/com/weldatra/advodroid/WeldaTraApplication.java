/*
 * Starts the application: the constructor publishes the static instance that StateManager,
 * PermissionHelper and other static helpers reach through getInstance, and onCreate then runs a
 * fixed sequence of setup steps for analytics, remote and file logging, notifications, lifecycle
 * tracking and the cache. The class also observes the whole process's lifecycle, and its onResume
 * decides whether to show the session guard screen from skipMiriFen, which PermissionHelper sets
 * before system permission requests, and from miriFenShown, then refreshes the current program's
 * data. inForeground follows process resume and pause, and initialized turns true only after every
 * startup step has returned.
 */
package com.weldatra.advodroid;

import app.analytics.AuthorizedConnectionFactory;
import app.analytics.EventTracker;
import api.client.BaseUrlProvider;
import app.assistant.ProfileViewModel;
import devicesession.guard.DeviceMiriFenController;
import app.injection.app.AppEntryPoint;
import logging.Logger;
import app.logging.FileLogTree;
import app.logging.LoggingExceptionHandler;
import com.datadog.android.Datadog;
import com.datadog.android.core.configuration.Credentials;
import monitoringlogs.LogsFeature;
import monitoringlogs.LogsFeatureConfiguration;
import app.network.ConnectivityReceiver;
import profile.model.ProfileState;
import programs.ProgramRepository;
import remotelog.Configuration;
import remotelogging.RemoteLogTree;
import text.StringUtils;
import util.AppContextHolder;
import util.AppSetup;
import app.compose.util.FileCacheUtils;
import app.compose.util.MediaUtils;
import app.compose.util.NetworkUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.exoplayer2.util.Util;
import com.segment.analytics.Analytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.deeplinking.InstallReferrerFetcher;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.upgrade.UpgradeHandler;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.uber.rxdogtag.RxDogTag;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import net.zetetic.database.R;

@HiltAndroidApp
public class WeldaTraApplication extends HiltBaseApplication implements DefaultLifecycleObserver {

    public static WeldaTraApplication instance;
    public static String currentProgramId;
    /**
     * Null until the constructor runs, which the platform does before onCreate.
     */
    public static WeldaTraApplication getInstance() {
        return instance;
    }

    public static AppEntryPoint getAppComponent() {
        // Looks up the Hilt entry point anew on each call, so it needs the instance set by the
        // constructor.
        return WeldaTraApplication.getInstance().createEntryPoint();
    }

    /**
     * Set by PermissionHelper before a system permission request and cleared by onResume or
     * onDestroy.
     */
    public boolean skipMiriFen;
    public boolean inForeground;
    /**
     * Set by onResume when it launches the guard screen.
     */
    public boolean miriFenShown;
    public boolean initialized;

    @Inject
    CompositeDisposable disposables;

    //analytics data
    public boolean analyticsEnabled = false;

    public String userAgent;

    @Inject
    CacheManager cacheManager;
    @Inject
    ApplicationDataBase database;
    @Inject
    ProgramRepository programRepository;
    @Inject
    ProgramDataHelper programDataHelper;
    @Inject
    BaseUrlProvider baseUrlProvider;

    public void onEventReceived(ProfileState event) {}

    @Inject
    ProfileViewModel profileViewModel;

    public WeldaTraApplication() {
        // Set in the constructor rather than in onCreate, so static helpers already work during
        // super.onCreate and the rest of onCreate.
        instance = this;
    }

    @Override
    public void onCreate() {
        // Injected fields such as cacheManager, baseUrlProvider and programDataHelper are used
        // only after this call.
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // In limited network mode the shared app context holder is not initialized, and
        // initReserved below is skipped as well.
        if(!NetworkUtils.isLimitedMode()){
            AppContextHolder.INSTANCE.init(getApplicationContext());
        }

        // User agent string built by ExoPlayer's Util from this context and kept in userAgent for
        // other code.
        userAgent = Util.getUserAgent(this, "ExoPlayer");

        AppSetup.init(this);
        MediaUtils.init(this);
        loadProgramId();
        UpgradeHandler.upgrade(this);
        initAnalytics();
        handleFirstOpen();
        initOptional();
        registerLifecycleCallbacks();
        if(!NetworkUtils.isLimitedMode()) {
            initReserved();
        }
        initDatadog();
        createNotificationChannel2();
        NetworkUtils.initialize();

        // initLogging reads a StateManager preference, which opens the encrypted preferences file
        // for the active program.
        initLogging();
        initRxErrorHandling();

        cacheManager.initialize();

        // Stays false if any earlier step throws, so it marks a completed startup.
        initialized = true;
    }

    public final void initOptional() {
    }

    public final void registerLifecycleCallbacks() {
        // One tracker counts activities for the process; the process lifecycle observer drives
        // onResume, onPause and onDestroy below.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerConnectivityReceiver(this);
    }

    public final void initRxErrorHandling() {
        // RxDogTag adds subscriber location to Rx errors; the handler then sends errors that
        // RxJava cannot deliver to the logger instead of RxJava's default of passing them to the
        // thread's uncaught exception handler.
        com.uber.rxdogtag.RxDogTag.install();
        RxJavaPlugins.setErrorHandler((throwable) -> {
            handleUndeliverableException(throwable);
        });
    }

    public final void initDatadog() {
        final String datadogKey = getString(com.page.society.android.R.string.datadog_key);
        final String datadogAppId = getString(com.page.society.android.R.string.datadog_app_id);
        final String datadogEnv = getString(com.page.society.android.R.string.datadog_env);

        final com.datadog.android.core.configuration.Configuration datadogConfig = new com.datadog.android.core.configuration.Configuration.Builder(
                true,
                true,
                true,
                true
        )
                .build();
        // Client token, environment and application id come from string resources, and the variant
        // is fixed to "flavor_page".
        final Credentials credentials = new Credentials(datadogKey, datadogEnv, "flavor_page", datadogAppId, null);
        // Only error-level messages from the library itself reach logcat.
        Datadog.setVerbosity(Log.ERROR);
        // Tracking consent comes from the choice stored in AppStateManager, converted to the
        // library's consent state.
        Datadog.initialize(this, credentials, datadogConfig, ConsentStatus.Companion.toConsentState(AppStateManager.getDatadogTrackingConsent()));

        // Setup the logger that will be used to write to Datadog
        LogsFeature.enable(new LogsFeatureConfiguration.Builder().build());

        Configuration configuration = new Configuration.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(true)
                .setBundleWithTraceEnabled(true)
                .build();

        // Tag and attributes attached to remote log entries; the version code and version name are
        // fixed literals here.
        configuration.addTag("build_type", "release");
        configuration.addIntAttribute("version_code", 50240);
        configuration.addAttribute("internal_version", "5.2.4");

        // A failure to plant the remote tree is printed and swallowed, so startup continues
        // without it.
        try {
            Logger.plant(new RemoteLogTree(configuration));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void createNotificationChannel2() {
        // Notification channels exist only from API 26; creating one with an id that already
        // exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "1982";
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final void initReserved() {}

    public final void initAnalytics() {
        // The same write key from resources feeds both the connection factory and the builder, and
        // requests go through the factory built with baseUrlProvider.
        AuthorizedConnectionFactory authorizedConnectionFactory = new AuthorizedConnectionFactory(getString(com.page.society.android.R.string.sega_write_key), baseUrlProvider);
        try {
            Analytics analytics = new Analytics.Builder(this, getString(com.page.society.android.R.string.sega_write_key))
                    .trackApplicationLifecycleEvents()
                    .collectDeviceId(false)
                    .connectionFactory(authorizedConnectionFactory)
                    .logLevel(Analytics.LogLevel.DEBUG)
                    .build();
            Analytics.setSingletonInstance(analytics);
        } catch (IllegalArgumentException e) {
            Logger.log("Analytics init error: " + e.getMessage());
        } catch (NullPointerException e) {
            Logger.log("Analytics init error: " + e.getMessage());
        }
    }

    public static void handleUndeliverableException(Throwable e) {
        // Target of the RxJava global error handler installed in initRxErrorHandling.
        Logger.error(e, "Undeliverable exception received");
    }

    public void clearDatabase() {
        // Both database calls start asynchronous work and return before it finishes.
        database.resetDatabaseAsync();
    }

    public void clearProgramData(String programId) {
        database.evictProgramAsync(programId);
    }

    public final void handleFirstOpen() {
        // The first launch records the install event, stores the version and starts an install
        // referrer lookup; a later launch with a stored version below 50240, such as 50100,
        // records an update and stores 50240; an equal or higher stored version does nothing.
        if(AppStateManager.isFirstLoad()) {
            EventTracker.trackEvent("ADV:Install:InitialOpen");
            AppStateManager.setFirstLoad(false);
            AppStateManager.setVersion(50240);
            InstallReferrerFetcher referrerFetcher = new InstallReferrerFetcher(this, cacheManager);
            referrerFetcher.startConnection();
        } else if(50240 > AppStateManager.getVersion()) {
            EventTracker.trackEvent("ADV:Update:InitialOpen");
            AppStateManager.setVersion(50240);
        }
    }

    @Override
    public void onTerminate() {
        flushAnalytics();
        super.onTerminate();
    }

    public void flushAnalytics() {
        try {
            // Analytics.with can throw IllegalArgumentException, which is logged here so
            // termination proceeds.
            Analytics.with(this).flush();
        } catch (IllegalArgumentException e) {
            Logger.log("Analytics flush error: " + e.getMessage());
        }
    }

    @Override
    public void onResume(LifecycleOwner appOwner) {
        // Decision table for the session guard. When the guard is enabled, it is launched at most
        // once per process, because nothing in this class sets miriFenShown back to false. A
        // resume that skips it clears skipMiriFen, so only one resume is skipped. When the
        // guard is disabled but the remind flag is set, the reminder opens on every resume that is
        // not skipped.
        DefaultLifecycleObserver.super.onResume(appOwner);
        inForeground = true;
        if (DeviceMiriFenController.isDeviceSecure()) {
            if (StateManager.isMiriFenEnabled()) {
                if (!skipMiriFen && !miriFenShown) {
                    miriFenShown = true;
                    startActivity(DeviceMiriFenActivity.createIntent(this, false));
                } else {
                    skipMiriFen = false;
                }
            } else if (StateManager.isMiriFenRemind()) {
                if (!skipMiriFen) {
                    startActivity(DeviceMiriFenActivity.createIntent(this, true));
                } else {
                    skipMiriFen = false;
                }
            }
        }

        // When a program is selected and no load is already running, its data is reloaded in the
        // background; subscribe has no error consumer, so failures reach the handler set in
        // initRxErrorHandling.
        if(StringUtils.isNotBlank(StateManager.getAppStateProgramKey())) {
            if (!programDataHelper.isLoading)
            {
                programDataHelper
                    .addDisposable(programDataHelper
                    .loadProgramData(false)
                    .ignoreElement()
                    .subscribe());
            }
        }
    }

    @Override
    public void onDestroy(LifecycleOwner appOwner) {
        // Resets the skip flag and disposes the subscriptions held in disposables.
        skipMiriFen = false;
        disposables.clear();
        DefaultLifecycleObserver.super.onDestroy(appOwner);
    }

    @Override
    public void onPause(LifecycleOwner appOwner) {
        // Paired with onResume, so inForeground is true only between a process resume and the next
        // pause.
        inForeground = false;
        DefaultLifecycleObserver.super.onPause(appOwner);
    }

    public final void registerConnectivityReceiver(Context context) {
        // Only senders holding "permission.ALLOW_BROADCAST" can deliver to this receiver, and the
        // filter admits connectivity change broadcasts.
        context.registerReceiver(new ConnectivityReceiver(context),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), "permission.ALLOW_BROADCAST", null);
    }

    public void loadProgramId() {
        // Copies AppStateManager's unique id into the static currentProgramId at startup.
        currentProgramId = AppStateManager.getUniqueId();
    }

    public final void initLogging() {
        boolean recordingEnabled = StateManager.getBooleanPreference(StateManager.LOG_RECORDING_ENABLED);

        // The crash handler and file logging are installed only when the log_recording_enabled
        // preference is true, which it is not when unset.
        if (recordingEnabled) {
            Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler());
            Logger.plant(new FileLogTree(FileCacheUtils.getLogDirectory(this)));
        }
    }

    public AppEntryPoint createEntryPoint() {
        return EntryPoints.get(this, AppEntryPoint.class);
    }
}
