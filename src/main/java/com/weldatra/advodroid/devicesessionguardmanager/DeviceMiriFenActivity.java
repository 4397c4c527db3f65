/*
 * Runs a lock screen that sits in front of the app until the user proves their identity, and can
 * also enroll the device in that check. onCreate reads the start_registration flag and builds a
 * DeviceMiriFenController around a biometric prompt whose error and success callbacks lead back
 * into handleBiometricError and handleCompletion. It then inflates the data-bound layout and its
 * SettingsBindings model, registers on the default EventBus and lets updateGuardState choose what
 * to show. Outcomes arrive from the prompt callbacks, from onActivityResult and from bus events,
 * and they end by opening the main screen, opening a deep link built from the cached session
 * value, or closing the guard. The application-wide miriFenShown flag is set while the guard is up
 * and cleared on the exit paths and in onDestroy.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.auth.biometric.BiometricPrompts;
import app.bindings.SettingsBindings;
import app.compose.util.DeviceUtils;
import databinding.SessionGuardActivityBinding;
import app.mirifen.MiriFenBiometricFragment;
import app.mirifen.MiriFenPasswordFragment;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.DeviceMiriFenEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.UIUtil;

import analytics.AnalyticsTracker;
import devicesession.guard.DeviceMiriFenController;
import devicesession.guard.InjectableActivity;

import dagger.hilt.android.AndroidEntryPoint;

import jobs.ApiJobManagerHandler;

import ui.ToastUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ActivityCallbacks;

import factory.SettingsModelFactory;

import ui.fragment.BaseFragment;

import javax.inject.Inject;

import text.StringUtils;

/**
 * The fields below stay null until Hilt injection or onCreate fills them; reading them earlier
 * through the getters or the inline checks throws an uninitialized-property exception naming the
 * field.
 */
@AndroidEntryPoint
public final class DeviceMiriFenActivity extends InjectableActivity implements BaseFragment.FragmentBackHandler, ActivityCallbacks {


    /**
     * Holds the intent factory, so callers can build the launch intent without an instance.
     */
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    @Inject
    public transient ApiJobManagerHandler apiJobManagerHandler;
    @Inject
    public CacheManager cacheManager;

    /**
     * Created on the first showBiometricsFragment call and reused after that, so each transaction
     * puts back the same instance.
     */
    public MiriFenBiometricFragment biometricsFragment;
    /**
     * Set by each fragment through onFragmentStarted, so the fragment started last gets the first
     * chance to handle back presses.
     */
    public BaseFragment currentBackHandledFragment;
    public MiriFenPasswordFragment passwordLoginFragment;
    /**
     * True when the screen is opened to enroll the device rather than to unlock it; it is kept
     * across recreation through onSaveInstanceState.
     */
    public boolean startRegistration;
    public SettingsBindings model;
    public SessionGuardActivityBinding binding;
    public DeviceMiriFenController deviceMiriFenManager;

    /**
     * Static bridge that the error lambda in onCreate calls with the prompt's error code.
     */
    public static final void forwardBiometricError(DeviceMiriFenActivity deviceMiriFenActivity, int error) {
        deviceMiriFenActivity.handleBiometricError(error);
    }

    /**
     * Static bridge that the success lambda in onCreate calls once the prompt reports completion.
     */
    public static final void forwardCompletion(DeviceMiriFenActivity deviceMiriFenActivity) {
        deviceMiriFenActivity.handleCompletion();
    }

    /**
     * Static shortcut to Companion.createIntent for callers that don't go through the companion.
     */
    public static final Intent createIntent(Context context, boolean fromRegistration) {
        return companion.createIntent(context, fromRegistration);
    }

    /**
     * Closes the guard when no session value is stored (onto the main screen when no screen is under
     * it), and opens the stored deep link otherwise.
     */
    public final void navigateToDeeplinkOrExit() {
        String token = getCacheManager().getSessionToken();
        // The null check comes first, so isBlank never sees null. A missing or blank value closes
        // the guard instead of opening a link: onto the screen under it, or onto the main screen
        // when the guard is the task's only screen (the application started it on a cold start).
        if (token == null || StringUtils.isBlank(token)) {
            UIUtil.hideKeyboard(this);
            if (isTaskRoot()) openMainActivity(); else finish();
        } else {
            openDeeplink();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the bus subscription made in onCreate, so a destroyed activity gets no more
        // events, and lowers the shown flag even when the guard closed through finish without a
        // navigation helper.
        EventBus.getDefault().unregister(this);
        WeldaTraApplication.getInstance().miriFenShown = false;
        super.onDestroy();
    }

    /**
     * Attaches a KeyboardObserver to the root view's tree observer, with this activity as its
     * third argument; it does nothing when the layout is not bound.
     */
    private void observeKeyboard() {
        SessionGuardActivityBinding it = this.binding;
        if (it != null) {
            View root = it.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewTreeObserver viewTreeObserver = it.getRoot().getViewTreeObserver();
            Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "getViewTreeObserver(...)");
            new KeyboardObserver(root, viewTreeObserver, this).startListening();
        }
    }

    /**
     * Does nothing unless checkSecurityEnabled passes, and that check has already cleared the
     * session when it fails. In enrollment mode it only asks the controller to prompt. Otherwise
     * it raises the shown flag and, when biometrics are both available and usable, pushes the
     * biometric fragment, sets the title to the use-password text and turns keyguard off in the
     * model.
     */
    public final void updateGuardState() {
        if (checkSecurityEnabled()) {
            if (startRegistration) {
                DeviceMiriFenController it = this.deviceMiriFenManager;
                if (it == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
                    it = null;
                }
                it.promptIfAvailable();
            } else {
                WeldaTraApplication.getInstance().miriFenShown = true;
                DeviceMiriFenController deviceMiriFenController = this.deviceMiriFenManager;
                if (deviceMiriFenController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
                    deviceMiriFenController = null;
                }
                if (deviceMiriFenController.isBiometricsAvailable()) {
                    deviceMiriFenController = this.deviceMiriFenManager;
                    if (deviceMiriFenController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
                        deviceMiriFenController = null;
                    }
                    if (deviceMiriFenController.canUseBiometrics()) {
                        showBiometricsFragment();
                        SettingsBindings settingsBindings = this.model;
                        if (settingsBindings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mModel");
                            settingsBindings = null;
                        }
                        settingsBindings.setTitle(getString(R.string.use_password));
                        settingsBindings = this.model;
                        if (settingsBindings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mModel");
                            settingsBindings = null;
                        }
                        settingsBindings.setKeyguardEnabled(false);
                    }
                }
            }
            // The model is bound to the layout whichever branch ran above, including when no
            // fragment was pushed.
            SessionGuardActivityBinding miriFenActivityBinding = this.binding;
            if (miriFenActivityBinding != null) {
                SettingsBindings settingsBindings2 = this.model;
                if (settingsBindings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mModel");
                    settingsBindings2 = null;
                }
                miriFenActivityBinding.setModel(settingsBindings2);
            }
        }
    }

    /**
     * Replaces whatever is in root_container with the biometric fragment under the tag
     * "biometrics" and records the change on the back stack. The last two animations play when
     * back pops it. Each call adds one more back-stack entry.
     */
    public final void showBiometricsFragment() {
        if (this.biometricsFragment == null) {
            this.biometricsFragment = new MiriFenBiometricFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        MiriFenBiometricFragment miriFenBiometricFragment = this.biometricsFragment;
        if (miriFenBiometricFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeviceBiometricsIdentityFragment");
            miriFenBiometricFragment = null;
        }
        transaction.replace(R.id.root_container, miriFenBiometricFragment, "biometrics");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Parses the session value into the intent's data before clearing it from the cache, so the
     * link is read once and is gone when the next screen starts; swapping these two steps would
     * pass the cleared value.
     */
    public final void openDeeplink() {
        Intent screenIntent = DeeplinkHandler.createUntrackedIntent(this);
        screenIntent.setData(Uri.parse(getCacheManager().getSessionToken()));
        getCacheManager().clearSessionValue(null);
        WeldaTraApplication.getInstance().miriFenShown = false;
        startActivity(screenIntent);
        finish();
    }

    /**
     * Pushes the password fragment only when it is not already visible, so repeated triggers don't
     * stack duplicate back-stack entries; its transaction is built like the one in
     * showBiometricsFragment, tagged "password".
     */
    public final void showPasswordLoginFragment() {
        if (this.passwordLoginFragment == null) {
            this.passwordLoginFragment = new MiriFenPasswordFragment();
        }
        MiriFenPasswordFragment miriFenPasswordFragment = this.passwordLoginFragment;
        MiriFenPasswordFragment miriFenPasswordFragment2 = null;
        if (miriFenPasswordFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPasswordLoginIdentityFragment");
            miriFenPasswordFragment = null;
        }
        if (!miriFenPasswordFragment.isVisible()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            MiriFenPasswordFragment miriFenPasswordFragment3 = this.passwordLoginFragment;
            if (miriFenPasswordFragment3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPasswordLoginIdentityFragment");
            } else {
                miriFenPasswordFragment2 = miriFenPasswordFragment3;
            }
            transaction.replace(R.id.root_container, miriFenPasswordFragment2, "password");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Turns a prompt error code into an analytics event: 3 is logged with reason timeout, 7 with
     * too_many_tries, 10 as a cancel, and any other code as a plain error. Only code 10 changes
     * navigation, and only in enrollment mode, where it leaves for the main screen.
     */
    public final void handleBiometricError(int result) {
        switch (result) {
            case 3:
                AnalyticsTracker.trackEventWithReason("ADV:BiometricEnable:error", "in_app", "timeout", -1);
                break;
            case 7:
                AnalyticsTracker.trackEventWithReason("ADV:BiometricEnable:error", "in_app", "too_many_tries", -1);
                break;
            case 10:
                AnalyticsTracker.trackEvent("ADV:BiometricEnable:cancel", "in_app");
                if (this.startRegistration) {
                    openMainActivity();
                    break;
                }
                break;
            default:
                AnalyticsTracker.trackEvent("ADV:BiometricEnable:error", "in_app");
                break;
        }
    }

    /**
     * In enrollment mode, success starts the controller handshake with true, and the outcome comes
     * back later as a FlowNavigationEvent. If the controller is not built yet, nothing happens. In
     * unlock mode it lowers the shown flag and leaves through navigateToDeeplinkOrExit.
     */
    public final void handleCompletion() {
        if (this.startRegistration) {
            DeviceMiriFenController deviceMiriFenController = this.deviceMiriFenManager;
            if (deviceMiriFenController != null) {
                if (deviceMiriFenController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
                    deviceMiriFenController = null;
                }
                deviceMiriFenController.performHandshake(true);
                return;
            }
            return;
        }
        WeldaTraApplication.getInstance().miriFenShown = false;
        navigateToDeeplinkOrExit();
    }

    /**
     * Returns false only when the feature is on in StateManager but the device can't use
     * biometrics. Example: canUseBiometrics false and the feature enabled gives false, and it also
     * clears the session and shows the logout toast. Either usable biometrics or the feature
     * turned off gives true with no side effects. It runs again on every onResume, so losing
     * device security while the app is in the background is caught on return.
     */
    public final boolean checkSecurityEnabled() {
        DeviceMiriFenController controller = this.deviceMiriFenManager;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
            controller = null;
        }
        if (controller.canUseBiometrics() || !StateManager.isMiriFenEnabled()) {
            return true;
        }
        DeviceUtils.clearSession(this);
        ToastUtils.showToast(this, R.string.security_setting_off_logout, 1);
        return false;
    }

    @Override
    public void onFragmentStarted(BaseFragment backHandledFragment) {
        Intrinsics.checkNotNullParameter(backHandledFragment, "backHandledFragment");
        this.currentBackHandledFragment = backHandledFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1101 answers an enrollment step and 1102 a device-credential check; -1 and 0 are
        // the platform's OK and canceled result codes, and any other result or request code is
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1101:
                if (resultCode == -1) {
                    DeviceMiriFenController deviceMiriFenController = this.deviceMiriFenManager;
                    if (deviceMiriFenController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
                        deviceMiriFenController = null;
                    }
                    // An OK result on 1101 continues enrollment through the handshake, and a
                    // cancel leaves for the main screen after the failure toast.
                    deviceMiriFenController.performHandshake(true);
                    return;
                } else if (resultCode == 0) {
                    ToastUtils.showToast(R.string.authentication_fail);
                    AnalyticsTracker.trackEvent("ADV:BiometricEnable:cancel", "in_app");
                    openMainActivity();
                    return;
                } else {
                    return;
                }
            case 1102:
                if (resultCode == -1) {
                    SessionGuardActivityBinding miriFenActivityBinding = this.binding;
                    if (miriFenActivityBinding != null) {
                        Intrinsics.checkNotNull(miriFenActivityBinding);
                        View root = miriFenActivityBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // Hides the keyboard through the bound root view when there is one, and
                        // through the application context otherwise.
                        UIUtil.hideKeyboard(root);
                    } else {
                        UIUtil.hideKeyboard(getApplication());
                    }
                    StateManager.setMiriFenEnabled(true);
                    WeldaTraApplication.getInstance().miriFenShown = false;
                    navigateToDeeplinkOrExit();
                    return;
                } else if (resultCode == 0) {
                    // On a canceled credential check, email sessions can still unlock with a
                    // password. Any other session type clears skipMiriFen and closes every
                    // activity in the task.
                    if (StringUtils.isEqual("email", StateManager.getSessionType())) {
                        showPasswordLoginFragment();
                        return;
                    }
                    WeldaTraApplication.getInstance().skipMiriFen = false;
                    finishAffinity();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        BaseFragment baseFragment = this.currentBackHandledFragment;
        // The default back action runs when no fragment has registered, or when the registered
        // fragment returns false from handleBackPress.
        if (baseFragment == null || !(baseFragment == null || baseFragment.handleBackPress())) {
            super.onBackPressed();
            // Popping the last entry leaves the guard empty, so the whole task is closed instead
            // of showing a blank container; with entries left, the title goes back to the
            // use-password text.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                WeldaTraApplication.getInstance().skipMiriFen = false;
                finish();
                finishAffinity();
                return;
            }
            SettingsBindings settingsBindings = this.model;
            if (settingsBindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mModel");
                settingsBindings = null;
            }
            settingsBindings.setTitle(getString(R.string.use_password));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved bundle wins over the launch intent, so recreation keeps the mode even if the
        // intent changes; a fresh launch without the extra means unlock mode.
        this.startRegistration = bundle != null ? bundle.getBoolean("start_registration") : getIntent().getBooleanExtra("start_registration", false);
        Function1<Integer, Unit> onBiometricError = error -> {
            forwardBiometricError(this, error);
            return Unit.INSTANCE;
        };
        Function0<Unit> onCompletion = () -> {
            forwardCompletion(this);
            return Unit.INSTANCE;
        };
        // The controller must exist before updateGuardState runs below. The two lambdas send
        // prompt errors to handleBiometricError and prompt success to handleCompletion.
        this.deviceMiriFenManager = new DeviceMiriFenController(this, BiometricPrompts.createPrompt(BiometricPrompts.shared, this, onBiometricError, onCompletion, null, 8, null));
        this.binding = (SessionGuardActivityBinding) DataBindingUtil.setContentView(this, R.layout.session_guard_activity);
        // The model is created before updateGuardState because that call writes the title and
        // keyguard state into it and binds it to the layout.
        this.model = SettingsModelFactory.create(startRegistration, getApiJobManagerHandler());
        EventBus.getDefault().register(this);
        observeKeyboard();
        updateGuardState();
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Disable the callback before dispatching back press
                setEnabled(false);
                // With this callback disabled, the dispatch inside onBackPressed's super call
                // reaches the dispatcher's default handling instead of looping back into this
                // callback; it is re-enabled right after.
                onBackPressed();
                setEnabled(true);
            }
        });
    }

    /**
     * Runs on the main thread. "No thanks" and "remind later" close the guard, and the setup stage
     * also logs a display event; every event is then logged with its stage, whichever case
     * matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DeviceMiriFenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AppConstants.MiriFenEvent currentStage = event.getCurrentStage();
        switch (currentStage) {
            case SESSION_GUARD_NO_THANKS:
            case SESSION_GUARD_REMIND_LATER:
                finish();
                break;
            case BIOMETRICS_LOGIN_SETUP:
                AnalyticsTracker.trackEvent("ADV:BiometricEnable:display", "in_app");
                break;
        }
        AnalyticsTracker.trackMiriFenEvent(event, "in_app");
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSecurityEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        outState.putBoolean("start_registration", this.startRegistration);
        super.onSaveInstanceState(outState);
    }



    /**
     * Lowers the shown flag, starts the main screen with the given launch flags and closes the
     * guard.
     */
    private final void openMainActivity() {
        WeldaTraApplication.getInstance().miriFenShown = false;
        Intent intent = MainActivity.Companion.createIntentWithFlags(this, 268468224);
        startActivity(intent);
        finish();
    }

    /**
     * A successful login marks the feature enabled before routing, so a later checkSecurityEnabled
     * sees it switched on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(LoginSuccessfulEvent event) {
        StateManager.setMiriFenEnabled(true);
        navigateToDeeplinkOrExit();
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered; removing it
     * first stops it from being delivered again on a later registration. It runs on the posting
     * thread, because no thread mode is set.
     */
    @Subscribe(sticky = true)
    public final void onEvent(FlowNavigationEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventBus.getDefault().removeStickyEvent(event);
        if ("flow_biometrics_success".contentEquals(event.lookupCode)) {
            navigateToDeeplinkOrExit();
        } else if ("flow_handshake_success".contentEquals(event.lookupCode)) {
            StateManager.setMiriFenEnabled(true);
            if (this.startRegistration) {
                ToastUtils.showToast(R.string.device_auth_success);
            }
            AnalyticsTracker.trackEvent("ADV:BiometricEnable:success", "in_app");
            openMainActivity();
        } else if ("flow_handshake_error".contentEquals(event.lookupCode)) {
            AnalyticsTracker.trackEventWithReason("ADV:BiometricEnable:error", "in_app", "handshake_error", event.step);
        } else if ("flow_handshake_cancel".contentEquals(event.lookupCode)) {
            AnalyticsTracker.trackEventWithReason("ADV:BiometricEnable:error", "in_app", "handshake_cancel", -1);
            openMainActivity();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
            onBackPressed();
            SettingsBindings settingsBindings = this.model;
            if (settingsBindings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mModel");
                settingsBindings = null;
            }
            settingsBindings.setTitle(getString(R.string.use_password));
        } else if ("flow_device_settings".contentEquals(event.lookupCode)) {
            updateGuardState();
        } else {
            showPasswordLoginFragment();
            SettingsBindings settingsBindings2 = this.model;
            if (settingsBindings2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mModel");
                settingsBindings2 = null;
            }
            DeviceMiriFenController deviceMiriFenController = this.deviceMiriFenManager;
            if (deviceMiriFenController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
                deviceMiriFenController = null;
            }
            settingsBindings2.setTitle(deviceMiriFenController.hasBiometricHardware() ? getResources().getString(R.string.use_biometrics) : getResources().getString(R.string.use_keyguard));
        }
    }

    /**
     * Runs on the posting thread, because no thread mode is set. While the keyboard is up, the
     * logo is shown and the buttons and overlay become invisible but keep their space. When it
     * goes down, the logo is removed from layout and set to center crop, and the overlay comes
     * back. The two buttons come back only when the program cache has a logged-in program.
     */
    @Subscribe
    public final void onEvent(KeyboardVisibilityEvent message) {
        ImageView imageView;
        Intrinsics.checkNotNullParameter(message, "visibilityEvent");
        View view = null;
        if (message.getVisible()) {
            SessionGuardActivityBinding miriFenActivityBinding = this.binding;
            if (!(miriFenActivityBinding == null || (imageView = miriFenActivityBinding.logoView) == null)) {
                imageView.setVisibility(0);
            }
            SessionGuardActivityBinding miriFenActivityBinding2 = this.binding;
            View view2 = miriFenActivityBinding2 != null ? miriFenActivityBinding2.passwordButton : null;
            if (view2 != null) {
                view2.setVisibility(4);
            }
            SessionGuardActivityBinding miriFenActivityBinding3 = this.binding;
            View view3 = miriFenActivityBinding3 != null ? miriFenActivityBinding3.biometricButton : null;
            if (view3 != null) {
                view3.setVisibility(4);
            }
            SessionGuardActivityBinding miriFenActivityBinding4 = this.binding;
            if (!(miriFenActivityBinding4 == null || miriFenActivityBinding4 == null)) {
                view = miriFenActivityBinding4.keyboardOverlay;
            }
            if (view != null) {
                view.setVisibility(4);
                return;
            }
            return;
        }
        SessionGuardActivityBinding miriFenActivityBinding5 = this.binding;
        ImageView imageView2 = miriFenActivityBinding5 != null ? miriFenActivityBinding5.logoView : null;
        if (imageView2 != null) {
            imageView2.setVisibility(8);
        }
        SessionGuardActivityBinding miriFenActivityBinding6 = this.binding;
        ImageView imageView3 = miriFenActivityBinding6 != null ? miriFenActivityBinding6.logoView : null;
        if (imageView3 != null) {
            imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (getCacheManager().getProgramCache().hasLoggedInProgram()) {
            SessionGuardActivityBinding miriFenActivityBinding7 = this.binding;
            View view4 = miriFenActivityBinding7 != null ? miriFenActivityBinding7.passwordButton : null;
            if (view4 != null) {
                view4.setVisibility(0);
            }
            SessionGuardActivityBinding miriFenActivityBinding8 = this.binding;
            View view5 = miriFenActivityBinding8 != null ? miriFenActivityBinding8.biometricButton : null;
            if (view5 != null) {
                view5.setVisibility(0);
            }
        }
        SessionGuardActivityBinding miriFenActivityBinding9 = this.binding;
        if (!(miriFenActivityBinding9 == null || miriFenActivityBinding9 == null)) {
            view = miriFenActivityBinding9.keyboardOverlay;
        }
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /**
     * Returns the Hilt-injected handler, or throws naming the field if injection has not happened
     * yet; it is first read in onCreate to build the model.
     */
    public final ApiJobManagerHandler getApiJobManagerHandler() {
        ApiJobManagerHandler apiJobManagerHandler2 = this.apiJobManagerHandler;
        if (apiJobManagerHandler2 != null) {
            return apiJobManagerHandler2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApiJobManagerHandler");
        return null;
    }

    /**
     * Returns the injected cache, which holds the session value used for deep links and the
     * program cache read when the keyboard hides; it throws if injection has not happened yet.
     */
    public final CacheManager getCacheManager() {
        CacheManager cacheManager2 = this.cacheManager;
        if (cacheManager2 != null) {
            return cacheManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCacheManager");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds the launch intent with an added flag and the start_registration extra that
         * onCreate reads when there is no saved state.
         */
        public final Intent createIntent(Context context, boolean fromRegistration) {
            Intent intent = new Intent(context, DeviceMiriFenActivity.class);
            intent.addFlags(268435456);
            intent.putExtra("start_registration", fromRegistration);
            return intent;
        }
    }
}
