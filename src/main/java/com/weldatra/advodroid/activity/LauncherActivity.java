/*
 * Serves as the entry screen. It shows a splash and a compose loading view, then on each resume
 * picks the next screen from the stored bootstrap JSON and session id. Without a session it opens
 * a login, program list or bootstrap screen. With a session but no bootstrap it reinitialises
 * through the bootstrap screen. With both, it checks that the current program's landing
 * backgrounds exist, then loads program data and hands off to routeAfterSession. When backgrounds
 * are missing it may open AssetsLoadingActivity; an AssetsUpdatedEvent received through EventBus
 * copies the backgrounds and resumes the launch on the main thread.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.login.LoginBootStrapActivity;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.ui.UIUtil;

import auth.flow.AuthTemplateResolver;
import app.databinding.ComposeDataBinding;
import app.assistant.ProgramState;
import devicesession.guard.DeviceMiriFenController;
import text.StringUtils;
import ui.ActivityGuard;
import ui.EventSubscriber;
import app.compose.util.NetworkUtils;
import app.web.JsonUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
@AndroidEntryPoint
public final class LauncherActivity extends HiltComponentActivity implements EventSubscriber
{
  public static final Companion Companion = new Companion(null);
  @Inject public ProgramState programState;
  @Inject public ProgramDataHelper programDataHelper;
  public ComposeDataBinding viewBinder;
  /**
   * Holds the program data subscription so that onDestroy can dispose it and its callbacks stop
   * running once the screen is gone.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public static Intent createIntent(Context source) {
    return Companion.createIntent(source);
  }

  public void fetchProgramDataAndStart() {
    // ignoreElement keeps only completion. Success routes through routeAfterSession, while an
    // error still opens the main screen and finishes, so a failed load does not leave the launcher
    // on screen.
    disposables.add(
        getProgramDataHelper().loadProgramData().ignoreElement().subscribe(
            () -> routeAfterSession(LauncherActivity.this),
            error -> {
              startActivity(MainActivity.Companion.createIntent(LauncherActivity.this));
              finish();
            }));
  }

  /**
   * Routes to the next activity after program data is loaded.
   * Handles device session guard and main activity.
   */
  public static void routeAfterSession(LauncherActivity activity) {
    // The guard screen opens only when the feature and the session flag are both on and it has not
    // been shown yet, over the main screen, which it closes onto once passed. The launcher
    // finishes in every case, even when nothing was started.
    if (DeviceMiriFenController.COMPANION.isDeviceSecure() &&
        StateManager.isMiriFenEnabled()) {
      if (!WeldaTraApplication.getInstance().miriFenShown) {
        Intent intent = new Intent(activity, DeviceMiriFenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivities(new Intent[] {MainActivity.Companion.createIntent(activity), intent});
      }
    } else {
      activity.startActivity(MainActivity.Companion.createIntent(activity));
    }
    activity.finish();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    UIUtil.applyWindowStyle(getWindow(), 0);
    int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
    // OR-ing keeps the flags already set and adds dark status bar icons.
    uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    getWindow().getDecorView().setSystemUiVisibility(uiFlags);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Apply theme before super.onCreate() for splash screen
    setTheme(R.style.AppTheme_Launcher);

    // Install splash screen before super.onCreate()
    SplashScreen splashScreen = SplashScreen.Companion.installSplashScreen(this);
    super.onCreate(savedInstanceState);

    // Keep splash screen visible when started from the launcher
    Set<String> categories = getIntent().getCategories();
    if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
      // The condition never turns false, so the splash stays over the loading view for as long as
      // this activity shows.
      splashScreen.setKeepOnScreenCondition(() -> true);
    }
    ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.loading_feeds_compose);
    setViewBinder((ComposeDataBinding) binding);
    getViewBinder().composeView.setContent(LauncherComposables.INSTANCE.getLambda1());
    // Registration must be in place before an AssetsUpdatedEvent arrives; onDestroy unregisters
    // it.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    disposables.dispose();
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

      // Routing runs on every resume, not only the first, and is skipped once the activity is no
      // longer alive.
      if (!ActivityGuard.isActivityAlive(this)) {
          return;
      }
      routeByLoginState();
  }

  /**
   * Routes the user based on their current login state.
   */
  public void routeByLoginState() {
    BootStrapResponse bootStrapResponse = null;
    // The JSON is parsed only when non-blank; otherwise bootStrapResponse stays null and counts as
    // missing below.
    final String bootstrapJson = AppStateManager.getBootstrapJson();
    if (StringUtils.isNotBlank(bootstrapJson)) {
      bootStrapResponse = JsonUtil.fromJson(bootstrapJson, BootStrapResponse.class);
    }
    //Startup login flow for known app id's with multitenant flag
    if (StringUtils.equals("com.page.society.android", "com.weldatra.gejc.android.googleplay") && bootStrapResponse != null && bootStrapResponse.getMobileApp() != null
            && bootStrapResponse.getMobileApp().getIsMultitenant()) {
      //Clear the stored bootstrap and start the bootstrapper
      AppStateManager.setBootstrapJson(null);
      startActivity(LoginBootStrapActivity.Companion.createIntent(this));
      finish();
      return;
    }
    String sessionId = StateManager.getSessionId();
    AppStateManager.setScNotifications(null);
    if (StringUtils.isNotBlank(sessionId)) {
      if (null == bootStrapResponse) {
        // Bootstrap doesn't exist. Re- initialize
        startActivity(LoginBootStrapActivity.Companion.createIntent(this));
        finish();
      } else {
        // With more than one entry on the back stack, skipMiriFen is set on the application before
        // the launch continues.
        if(NetworkUtils.getBackStackSize() > 1) {
          WeldaTraApplication.getInstance().skipMiriFen = true;
        }
        // Session alive. Route after assets are downloaded.
        if (needsAssetDownload()) {
          checkAssetsThenNavigate();
        } else {
          fetchProgramDataAndStart();
        }
      }
    } else {
      // No session id
      if (null != bootStrapResponse) {
        // Multitenant setups go to the program list when a program login exists, and otherwise to
        // the multitenant login with the default template and an empty last argument; all others
        // go to ProgramListActivity.
        if (AppStateManager.isMultitenant()) {
          if (AppStateManager.isProgramLoggedIn()) {
            Intent intent = MultitenantProgamListActivity.Companion.createIntent(LauncherActivity.this, true, false);
            startActivity(intent);
          } else {
            startActivity(
                MultiTenantLoginActivity.createIntent(
                    LauncherActivity.this,
                    AuthTemplateResolver.defaultTemplateKey,
                    ""
                )
            );
          }
        } else {
          startActivity(new Intent(this, ProgramListActivity.class));
        }
        // Bootstrap exists, route user to program list screen.
      } else {
        // Bootstrap doesn't exist. Re- initialize
        startActivity(LoginBootStrapActivity.Companion.createIntent(this));
      }
      // Every no-session route finishes here, after its target screen was started.
      finish();
    }
  }

  /**
   * Returns true when either landing background file of the current program is missing.
   */
  public boolean needsAssetDownload() {
    final File programAssetsDir =
        AssetFiles.getProgramAssetsDir(this, StateManager.getAppStateProgramKey());
    // Both file names are resolved inside the assets directory of the current program key.
    final File landingBackground = new File(programAssetsDir, AssetFiles.getProgramLandingBgFileName());
    final File blurredBackground = new File(programAssetsDir, AssetFiles.getProgramBlurredBgFileName());

    // Example: landing present but blurred missing gives true; only both files present gives
    // false.
    return !(landingBackground.exists() && blurredBackground.exists());
  }

  /**
   * Continues the launch once the landing backgrounds were copied.
   */
  public static void proceedFromHandler(LauncherActivity activity) {
    // Called from the post in onEvent, so this runs on the main thread.
    activity.fetchProgramDataAndStart();
  }

  public void checkAssetsThenNavigate() {
    // The program id is read once here and used later inside the observer, while the cache lookup
    // uses the program key.
    final String identifier = StateManager.getAppStateProgramId();
    getCacheManager().getIsLoadedLiveData().observe(LauncherActivity.this, new FunctionObserver<>((Function1<Boolean, Unit>) (Boolean loaded) -> {
                // False updates are ignored; on the first true, all observers this activity added
                // are removed so navigation happens once.
                if (loaded) {
                  getCacheManager().getIsLoadedLiveData().removeObservers(LauncherActivity.this);
                  //If there is program state proceed with the transition
                  final Program existingProgram = getCacheManager()
                      .findProgramByIdentifier(StateManager.getAppStateProgramKey());
                  // A missing cached program with a known id opens the loading screen by id, and a
                  // cached program with valid background assets opens it with the program.
                  // Anything else, including no program and an empty id, continues straight to
                  // program data. The launcher stays open in the first two cases.
                  if (null == existingProgram && StringUtils.isNotEmpty(identifier)) {
                    startActivity(AssetsLoadingActivity.factory.createProgramIdIntent(LauncherActivity.this, identifier));
                  } else if (null != existingProgram && existingProgram.hasValidBackgroundAssets()) {
                    startActivity(AssetsLoadingActivity.factory.createProgramIntent(LauncherActivity.this, existingProgram));
                  } else {
                    continueLaunch(LauncherActivity.this);
                  }
                }
                return Unit.INSTANCE;
              }
          )
      );
  }

  public final ProgramDataHelper getProgramDataHelper() {
    ProgramDataHelper helper = this.programDataHelper;
    if (helper == null) {
      // This call throws, so a null helper never reaches the caller.
      Intrinsics.throwUninitializedPropertyAccessException("mProgramDataHelper");
    }

    return helper;
  }

  public final ComposeDataBinding getViewBinder() {
    ComposeDataBinding binder = this.viewBinder;
    if (binder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
    }

    return binder;
  }

  public final void setViewBinder(ComposeDataBinding binder) {
    this.viewBinder = binder;
  }

  @Override
  public void finish() {
    super.finish();
    // Zero animation ids turn off the exit transition for every finish, including the one in
    // routeAfterSession.
    overridePendingTransition(0, 0);
  }

  /**
   * Same step as proceedFromHandler, used when the observer finds no asset screen to open.
   */
  public static void continueLaunch(LauncherActivity activity) {
      activity.fetchProgramDataAndStart();
  }

  public final ProgramState getCacheManager() {
    ProgramState instance = programState;
    if (instance == null) {
      // Throws when the field was not injected, so callers never receive null.
      Intrinsics.throwUninitializedPropertyAccessException("mProgramDataCacheManager");
    }
    return instance;
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public final void onEvent(AssetsUpdatedEvent event) {
    // The copy runs on the EventBus background thread, keeping file work off the main thread.
    AssetFiles.copyLandingBackgrounds(this, event.getProgramIdentifier());
    // Delivered on a background thread; continue on the main thread.
    new Handler(Looper.getMainLooper()).post(() -> proceedFromHandler(LauncherActivity.this));
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context source) {
      return new Intent(source, LauncherActivity.class);
    }

    private Companion() {}
  }

}
