/*
 * Drives the app's start screen: on each resume it either uses the cached bootstrap JSON or
 * requests it from the program API, checks the returned validation token, and then sends the user
 * through a privacy policy dialog and a permission request. The shared `mData` view model carries
 * the busy, visible and message state that the Compose layout shows, and the busy flag is what
 * lets a tap move on. A tap then opens a deep link, the multitenant login or the program list.
 * EventBus is registered in onResume and unregistered in onPause, so a reconnect event re-runs the
 * bootstrap check only while the screen is in the foreground.
 */
package com.weldatra.advodroid.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import auth.flow.AuthTemplateResolver;

import com.page.society.android.R;
import com.weldatra.advodroid.PermissionHelper;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import common.StringHelper;

import dagger.hilt.android.AndroidEntryPoint;

import devicesession.guard.DeviceMiriFenController;

import ui.SnackbarUtils;
import ui.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.web.JsonUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.privacy.PrivacyPolicyDialog;

import restrictions.RestrictionsManager;

import app.login.ui.HiltBaseActivity;
import app.login.ui.LoginBootStrapLayoutKt;

import api.network.program.ProgramApi;

import app.compose.util.DeviceUtils;
import app.compose.util.NetworkUtils;

import auth.ui.LoadingStateViewModel;

@AndroidEntryPoint
public final class LoginBootStrapActivity extends HiltBaseActivity
  implements PrivacyPolicyDialog.PolicySelectionListener {

  /**
   * Holds the intent builders, so callers can build a launch intent without an instance.
   */
  public static final Companion Companion = new Companion();
  private static final String EXTRA_LINK_DATA = "extra_link_data";
  /**
   * Deep link to open after startup, taken from the launch intent or restored from saved state;
   * null or blank means normal navigation.
   */
  public String linkData;
  /**
   * Kept from the online bootstrap path until a permission result serializes it into
   * AppStateManager.
   */
  public BootStrapResponse bootStrapResponse;
  /**
   * Screen state shared with the Compose layout; navigateToNextScreen acts only while its busy
   * flag is true.
   */
  public LoadingStateViewModel mData;

  @Inject
  public ProgramApi mAdminService;

  @Override
  public void onAcceptanceChanged(boolean b) {
    // Accepting the policy moves on to permissions; declining clears the stored session id and
    // closes the screen.
    if (b) {
      requestPermissions();
    } else {
      StateManager.setSessionId(null);
      finish();
    }
  }

  /**
   * A non-empty stored session id means the user is already signed in, so this jumps to
   * MainActivity, finishes, and returns true so the caller stops its own flow.
   */
  public boolean redirectIfLoggedIn() {
    if (StringHelper.isNotEmpty(StateManager.getSessionId())) {
      Intent intent = MainActivity.Companion.createIntent(this);
      startActivity(intent);
      finish();
      return true;
    }
    return false;
  }

  public ProgramApi getAdminService() {
    return mAdminService;
  }

  public void checkAndFetchBootStrap() {
    // Cached bootstrap JSON skips the network call and enables continuing straight away.
    if (StringHelper.isEmpty(AppStateManager.getBootstrapJson())) {
      fetchBootStrapData();
    } else {
      mData.setAwesomeness(R.string.tap_to_continue);
      mData.setBusy(true);
      mData.setVisible(true);
    }
  }

  public void fetchBootStrapData() {
    // Sends the package name and platform string; a success goes to handleBootStrapResponse, a
    // network error only shows an error snackbar, and other errors show the screen with a retry
    // that runs the whole check again.
    getAdminService().detectBootstrap(getPackageName(), getString(R.string.platform), this,
      bootStrapResponse -> handleBootStrapResponse(LoginBootStrapActivity.this, bootStrapResponse),
      new ApiErrorHandler() {
        @Override
        public void onNetworkError(ApiErrorResponse e) {
          SnackbarUtils.showErrorSnackbar(LoginBootStrapActivity.this, false, true);
        }

        @Override
        public void handleErrorResponse(ApiErrorResponse errorResponse) {
          super.handleErrorResponse(errorResponse);
          mData.setVisible(true);
          SnackbarUtils.showRetrySnackbar(LoginBootStrapActivity.this, () -> {
            recheckLoginState(LoginBootStrapActivity.this);
          });
        }
      });
  }

  public static void recheckLoginState(LoginBootStrapActivity activity) {
    activity.checkAndFetchBootStrap();
  }

  public static void handleBootStrapResponse(LoginBootStrapActivity activity,
    BootStrapResponse bootStrapResponse) {
    // The app is restarted only when a non-blank token is present and RestrictionsManager rejects
    // it; a null response, a missing mobile app or a blank token passes.
    if (bootStrapResponse != null && bootStrapResponse.mobileApp != null) {
      if (bootStrapResponse.mobileApp.validationToken != null
        && !StringsKt.isBlank(bootStrapResponse.mobileApp.validationToken)
        && !RestrictionsManager.INSTANCE.isAllowed(activity,
        bootStrapResponse.mobileApp.validationToken)) {
        ToastUtils.showToast(R.string.authentication_fail);
        DeviceUtils.restartApp(activity);
        activity.finishAffinity();
        return;
      }
    }
    // Online, the response is kept and the policy dialog shown without setting busy, so a tap does
    // nothing until permissions finish. Offline, the JSON is cached at once and the user either
    // goes straight in or can tap to continue.
    if (NetworkUtils.isNetworkAvailable()) {
      activity.bootStrapResponse = bootStrapResponse;
      activity.showPrivacyPolicyPicker();
    } else {
      AppStateManager.setBootstrapJson(JsonUtil.toJson(bootStrapResponse));
      if (activity.redirectIfLoggedIn()) {
        // Clears the program lookup before leaving for the main screen.
        AppStateManager.setProgramLookup("");
        return;
      }
      activity.mData.setBusy(true);
    }
    //Show tap to continue
    activity.mData.setAwesomeness(R.string.tap_to_continue);
    // Reached on both the online and offline paths, so the tap-to-continue message always becomes
    // visible.
    activity.mData.setVisible(true);
  }

  public void navigateToNextScreen() {
    // Ignores taps until a bootstrap result or a permission result has set busy.
    if (mData.getBusy()) {
      // A stored link takes priority and is opened through DeeplinkHandler instead of the login
      // screens.
      if (linkData != null && !StringsKt.isBlank(linkData)) {
        Intent intent = DeeplinkHandler.createUntrackedIntent(this);
        intent.setData(Uri.parse(linkData));
        startActivity(intent);
      } else {
        if (AppStateManager.isMultitenant()) {
          startActivity(MultiTenantLoginActivity.Companion.createIntent(this,
            AuthTemplateResolver.defaultTemplateKey, ""));
        } else {
          startActivity(new Intent(this, ProgramListActivity.class));
        }
      }
      finish();
    }
  }

  public void requestPermissions() {
    // Coarse and fine location share one rationale string; the map is keyed by permission, so each
    // permission appears once.
    Map<String, String> permissionMap = new HashMap<>();
    permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,
      getString(R.string.write_to_external_storage));
    permissionMap.put(Manifest.permission.ACCESS_COARSE_LOCATION,
      getString(R.string.permission_for_gps_access));
    permissionMap.put(Manifest.permission.ACCESS_FINE_LOCATION,
      getString(R.string.permission_for_gps_access));
    PermissionHelper.requestPermissionsWithRationale(permissionMap, 0,
      new PermissionHelper.PermissionCallback() {
        // Left empty; the granted path is handled through onRequestPermissionsResult.
        @Override
        public void onPermissionsGranted(int granted) {
        }

        @Override
        public void onPermissionsDenied(int denied) {
          // A denial still caches the bootstrap data and lets the user continue.
          AppStateManager.setBootstrapJson(JsonUtil.toJson(bootStrapResponse));
          mData.setBusy(true);
        }
      },
      this, false);
  }

  public void showPrivacyPolicyPicker() {
    DialogFragment dialog = PrivacyPolicyDialog.newInstance(this, false);
    dialog.show(getSupportFragmentManager(), "privacyPolicyPicker");
    // Made non-cancelable so the user must accept or decline, and one of the two
    // onAcceptanceChanged branches always runs.
    dialog.setCancelable(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // After recreation the saved value wins over the original intent extra.
    linkData = (savedInstanceState == null) ? intent.getStringExtra(EXTRA_LINK_DATA)
      : savedInstanceState.getString(EXTRA_LINK_DATA);
    mData = new ViewModelProvider(this).get(LoadingStateViewModel.class);
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(
      715415349,
      true,
      new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer integer) {
          invoke(composer, integer.intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed) {
          // Draws the layout only when the change flags or the composer call for it; otherwise the
          // group is skipped unchanged.
          if ((($changed & 0x0000000b) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(715415349, $changed, -1, "com.weldatra.advodroid.login.LoginBootStrapActivity.onCreate.<anonymous> (LoginBootStrapActivity.kt:76)");
            }

            // The layout's tap callback is wired to navigateToNextScreen.
            LoginBootStrapLayoutKt.LoginBootStrapLayout(LoginBootStrapActivity.this.mData, new Function0<Unit>() {
              @Override
              public Unit invoke() {
                LoginBootStrapActivity.this.navigateToNextScreen();
                return Unit.INSTANCE;
              }
            }, q1.l_2.wrap($composer), 0);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          } else {
            $composer.skipToGroupEnd();
          }
        }
      }
    ));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A signed-in program with a secure device and MiriFen enabled opens DeviceMiriFenActivity,
    // clearing activities above it.
    if (AppStateManager.isProgramLoggedIn()) {
      if (DeviceMiriFenController.COMPANION.isDeviceSecure() && StateManager.isMiriFenEnabled()) {
        Intent intent = new Intent(this, DeviceMiriFenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      }
    }
  }

  @Subscribe
  public void onEvent(ConnectivityChangeEvent e) {
    // Only reconnection triggers a recheck, not loss of connectivity.
    if (e.isReconnected()) {
      checkAndFetchBootStrap();
    }
  }

  @Override
  public void onPause() {
    EventBus.getDefault().unregister(this);
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
    int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Any permission result caches the bootstrap response and enables continuing.
    AppStateManager.setBootstrapJson(JsonUtil.toJson(bootStrapResponse));
    mData.setBusy(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    EventBus.getDefault().register(this);
    checkAndFetchBootStrap();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Keeps the deep link across recreation; onCreate reads it back with the same key.
    outState.putString(EXTRA_LINK_DATA, linkData);
    super.onSaveInstanceState(outState);
  }

  /**
   * Helper method to create an intent for LoginBootStrapActivity with link data.
   */
  public static Intent createIntentWithLink(Context context, String linkData) {
    return Companion.createIntentWithLink(context, linkData);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Helper method to create an intent for LoginBootStrapActivity.
     */
    public Intent createIntent(Context context) {
      // CLEAR_TOP removes activities above an existing instance of this screen.
      Intent intent = new Intent(context, LoginBootStrapActivity.class);
      //clear activity stack
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      return intent;
    }

    /**
     * Helper method to create an intent for LoginBootStrapActivity with link data.
     */
    public Intent createIntentWithLink(Context context, String linkData) {
      Intent intent = new Intent(context, LoginBootStrapActivity.class);
      // Uses the same key string as EXTRA_LINK_DATA, which onCreate reads.
      intent.putExtra("extra_link_data", linkData);
      //clear activity stack
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      return intent;
    }
  }
}
