/*
 * Runs the device screen-lock and biometric sign-in flow for an activity. It checks what the
 * device's BiometricManager can authenticate with, shows the enable, set-up and error dialogs, and
 * reports the user's choices as EventBus events. The usual path is promptIfAvailable or
 * showPromptDialog, then enableBiometricLogin, which sets loginPending and starts the biometric
 * prompt. performHandshake later either posts success at once or asks the injected ProgramApi to
 * create a session. The prompt and set-up dialogs share one AlertDialog field, and each new dialog
 * cancels the one before it. Reminder and enablement flags live in StateManager and the
 * application object.
 */
package devicesession.guard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.auth.biometric.BiometricPrompts;

import api.client.ApiErrorHandler;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.DeviceMiriFenEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import api.network.program.ProgramApi;

import app.userprofile.SessionStateChecks;

import util.DeviceUtils;

public final class DeviceMiriFenController {
    /**
     * Static holder for isDeviceSecure, which the static method on the outer class forwards to.
     */
    public static final Companion COMPANION = new Companion(null);
    public static final int MAX_ATTEMPTS = 8;
    /**
     * Set by enableBiometricLogin when biometrics are usable. performHandshake reads it to choose
     * between posting success directly and creating a session.
     */
    public boolean loginPending;
    @Inject
    public ProgramApi adminService;
    public Activity activity;
    public BiometricManager biometricManager;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public AlertDialog dialog;

    /**
     * Injection runs first so adminService is set. The activity must be assigned before
     * initBiometricManager, because BiometricManager.from is given that activity.
     */
    public DeviceMiriFenController(Activity activity, BiometricPrompts.PromptBundle biometrics) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(biometrics, "biometrics");
        WeldaTraApplication.getAppComponent().injectDeviceMiriFenController(this);
        this.activity = activity;
        biometricPrompt = biometrics.getPrompt();
        promptInfo = biometrics.getPromptInfo();
        initBiometricManager();
    }

    public static final boolean isDeviceSecure() {
        return COMPANION.isDeviceSecure();
    }

    /**
     * Cancels any earlier dialog held in the field before building a new one, then stores and
     * returns the new one. The dialog can't be dismissed by tapping outside. Its positive button
     * opens the settings screen chosen by getSettingsAction and posts a flow_device_settings
     * navigation event. Its negative button posts a remind-later event.
     */
    public final AlertDialog createSetupDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
        return this.dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(activity.getString(R.string.setup_screen_lock_title))
                .setMessage(activity.getString(R.string.setup_screen_lock_body))
                .setPositiveButton(R.string.goto_settings, (dialog1, id) -> {
                    activity.startActivity(new Intent(getSettingsAction()));
                    EventBus.getDefault().post(new FlowNavigationEvent("flow_device_settings"));
                    dialog1.dismiss();
                })
                .setNegativeButton(R.string.not_now, (dialog1, id) -> {
                    dialog1.dismiss();
                    EventBus.getDefault().post(
                            new DeviceMiriFenEvent(AppConstants.MiriFenEvent.SESSION_GUARD_REMIND_LATER));
                }).create();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so callers get either the injected
     * instance or an exception, never the trailing null.
     */
    public final ProgramApi getAdminService() {
        ProgramApi programApi = adminService;
        if (programApi != null) {
            return programApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdminService");
        return null;
    }

    /**
     * Chooses which settings screen the set-up dialog opens. Huawei, Xiaomi and Meizu brands get
     * the general settings screen, and every other brand gets the security settings screen. For
     * example, Build.BRAND "Xiaomi" lowercases to "xiaomi" and yields android.settings.SETTINGS.
     */
    public final String getSettingsAction() {
        // Locale.US keeps the lowercasing the same whatever the device locale, so brand matching
        // does not depend on language rules.
        String lowerCase = Build.BRAND.toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String str;
        // The switch narrows by string hash and equals then confirms the brand, so a different
        // brand with a matching hash still falls back to security settings.
        switch (lowerCase.hashCode()) {
            case -1206476313:
                if (lowerCase.equals("huawei")) {
                    str = "android.settings.SETTINGS";
                    break;
                }
                str = "android.settings.SECURITY_SETTINGS";
                break;
            case -759499589:
                if (lowerCase.equals("xiaomi")) {
                    str = "android.settings.SETTINGS";
                    break;
                }
                str = "android.settings.SECURITY_SETTINGS";
                break;
            case 103777484:
                if (lowerCase.equals("meizu")) {
                    str = "android.settings.SETTINGS";
                    break;
                }
                str = "android.settings.SECURITY_SETTINGS";
                break;
            default:
                str = "android.settings.SECURITY_SETTINGS";
                break;
        }
        return str;
    }

    /**
     * Asks the manager to check one authenticator set on Android R and later, and another on older
     * versions. Returns true only for a result of 0. isBiometricsAvailable also accepts 11, but
     * the extra check on 0 rejects it, so a device that returns 11 is sent to the set-up dialog by
     * enableBiometricLogin.
     */
    public final boolean canUseBiometrics() {
        Integer canAuthenticate = null;
        if (DeviceUtils.INSTANCE.isAtLeastR()) {
            BiometricManager biometricManager2 = biometricManager;
            if (biometricManager2 != null) {
                canAuthenticate = Integer.valueOf(biometricManager2.canAuthenticate(32783));
            }
        } else {
            BiometricManager biometricManager3 = biometricManager;
            if (biometricManager3 != null) {
                canAuthenticate = Integer.valueOf(biometricManager3.canAuthenticate(33023));
            }
        }
        return isBiometricsAvailable() && canAuthenticate != null && canAuthenticate.intValue() == 0;
    }

    public final void initBiometricManager() {
        biometricManager = BiometricManager.from(activity);
    }

    /**
     * Repeats the same version-dependent check as canUseBiometrics but treats a result of 0 or 11
     * as available. A null manager gives false.
     */
    public final boolean isBiometricsAvailable() {
        Integer canAuthenticate = null;
        if (DeviceUtils.INSTANCE.isAtLeastR()) {
            BiometricManager biometricManager2 = biometricManager;
            if (biometricManager2 != null) {
                canAuthenticate = Integer.valueOf(biometricManager2.canAuthenticate(32783));
            }
        } else {
            BiometricManager biometricManager3 = biometricManager;
            if (biometricManager3 != null) {
                canAuthenticate = Integer.valueOf(biometricManager3.canAuthenticate(33023));
            }
        }
        return biometricManager != null && (
                (canAuthenticate != null && canAuthenticate.intValue() == 0) ||
                        (canAuthenticate != null && canAuthenticate.intValue() == 11)
        );
    }

    /**
     * Calls authenticate on the stored prompt with the stored prompt info, and does nothing when
     * either of them is null.
     */
    public final void cancelAuthentication() {
        BiometricPrompt.PromptInfo promptInfo = this.promptInfo;
        if (promptInfo != null) {
            BiometricPrompt prompt = biometricPrompt;
            if (prompt != null) {
                prompt.authenticate(promptInfo);
            }
        }
    }

    /**
     * Turns off the app-level skip flag, the stored enablement and the stored reminder together.
     */
    public final void clearSessionFlags() {
        WeldaTraApplication.getInstance().skipMiriFen = false;
        StateManager.setMiriFenEnabled(false);
        StateManager.INSTANCE.setMiriFenRemind(false);
    }

    /**
     * When biometrics are usable, marks the login as pending, posts the set-up event and then
     * starts the prompt. Otherwise it shows the screen-lock set-up dialog.
     */
    public final void enableBiometricLogin() {
        if (canUseBiometrics()) {
            loginPending = true;
            EventBus.getDefault().post(
                    new DeviceMiriFenEvent(AppConstants.MiriFenEvent.BIOMETRICS_LOGIN_SETUP));
            cancelAuthentication();
        } else {
            Dialog dialog = createSetupDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Takes the same two branches as enableBiometricLogin, so on the usable path canUseBiometrics
     * is evaluated twice.
     */
    public final void startBiometricSetup() {
        if (canUseBiometrics()) {
            enableBiometricLogin();
        } else {
            Dialog dialog = createSetupDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Without a pending login, only posts the sticky success event. With one, it creates a session
     * through ProgramApi: success posts the sticky success event. A failure posts a sticky error
     * event carrying the HTTP status, or -1 when the error has no network response, then shows the
     * retry dialog.
     */
    public final void performHandshake(boolean isBiometric) {
        if (!loginPending) {
            EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
        } else {
            getAdminService().createSession(isBiometric, result -> {
                notifyHandshakeSuccess(result);
            }, new ApiErrorHandler() {
                @Override
                public void handleError(VolleyError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    int code = -1;
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null) {
                        code = networkResponse.statusCode;
                    }
                    EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_error", code));
                    showHandshakeErrorDialog(isBiometric);
                }
            });
        }
    }

    /**
     * Returns true only when the check for the version's authenticator set returns 0. A null
     * manager gives false.
     */
    public final boolean hasBiometricHardware() {
        if (DeviceUtils.INSTANCE.isAtLeastR()) {
            BiometricManager biometricManager2 = biometricManager;
            if (biometricManager2 != null && biometricManager2.canAuthenticate(15) == 0) {
                return true;
            }
        } else {
            BiometricManager biometricManager3 = biometricManager;
            if (biometricManager3 != null && biometricManager3.canAuthenticate(255) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posts the same sticky success event as performHandshake's non-pending branch.
     */
    public static final void notifyHandshakeSuccess(String sessionId) {
        EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
    }

    public final void promptIfAvailable() {
        if (isBiometricsAvailable()) {
            showPromptDialog();
        }
    }

    /**
     * Skipped while the activity is finishing. Retry calls performHandshake again with the same
     * flag. Cancel clears the session flags, then posts a sticky cancel event.
     */
    public final void showHandshakeErrorDialog(boolean isBiometric) {
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.common_error)
                    .setMessage(R.string.handshake_error_message)
                    .setCancelable(false)
                    .setPositiveButton(
                            R.string.retry,
                            (dialog, id) -> {
                                performHandshake(isBiometric);
                                dialog.dismiss();
                            }
                    )
                    .setNegativeButton(
                            R.string.cancel,
                            (dialog, id) -> {
                                clearSessionFlags();
                                dialog.dismiss();
                                EventBus.getDefault()
                                        .postSticky(new FlowNavigationEvent("flow_handshake_cancel"));
                            }
                    ).show();
        }
    }

    /**
     * Posts the display event before building the dialog, and cancels any earlier dialog in the
     * field. Enable runs enableBiometricLogin; an exception from it is caught and dropped, which
     * also skips the dismiss. No thanks turns the reminder off, and remind me later turns it on,
     * each posting its own event.
     */
    public final void showPromptDialog() {
        EventBus.getDefault().post(
                new DeviceMiriFenEvent(AppConstants.MiriFenEvent.SESSION_GUARD_PROMPT_DISPLAY));
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
        this.dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(activity.getString(R.string.device_auth_message))
                .setCancelable(false)
                .setPositiveButton(R.string.enable, (dialog1, id) -> {
                    try {
                        enableBiometricLogin();
                        dialog1.dismiss();
                    } catch (Exception exception) {
                    }
                }).setNeutralButton(R.string.no_thanks, (dialog1, id) -> {
                    StateManager.INSTANCE.setMiriFenRemind(false);
                    EventBus.getDefault().post(
                            new DeviceMiriFenEvent(AppConstants.MiriFenEvent.SESSION_GUARD_NO_THANKS));
                }).setNegativeButton(R.string.remind_me_later, (dialog1, id) -> {
                    StateManager.INSTANCE.setMiriFenRemind(true);
                    EventBus.getDefault().post(
                            new DeviceMiriFenEvent(AppConstants.MiriFenEvent.SESSION_GUARD_REMIND_LATER));
                    dialog1.dismiss();
                }).create();
        this.dialog.show();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * True only when the app holds a token, the session is not a guest one, and biometric auth
         * is switched on in StateManager.
         */
        public final boolean isDeviceSecure() {
            return SessionStateChecks.hasToken(WeldaTraApplication.getInstance())
                    && !SessionStateChecks.isGuest(WeldaTraApplication.getInstance())
                    && StateManager.isBiometricAuth();
        }
    }
}
