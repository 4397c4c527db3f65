/*
 * Screen that asks the user to turn on biometric or device-credential protection for the session.
 * onCreateView binds the layout and builds a prompt through BiometricPrompts with a failure
 * callback and a success callback. It then wraps the prompt in a DeviceMiriFenController. Setup
 * starts automatically on the first resume and again when the action button is tapped;
 * biometricEnabled keeps onResume from restarting it while a prompt is pending. Failures are only
 * tracked, and success posts a sticky navigation event.
 */
package app.mirifen;

import kotlin.Unit;

import analytics.tracking.TrackingEvents;

import app.auth.biometric.BiometricPrompts;
import app.bindings.CircleImageBindings;
import app.databinding.FingerprintOutlineBaseBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.page.society.android.R;
import com.weldatra.advodroid.events.FlowNavigationEvent;

import devicesession.guard.DeviceMiriFenController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import ui.fragment.BaseFragment;

public final class MiriFenBiometricFragment extends BaseFragment {

    public FingerprintOutlineBaseBinding binding;

    /**
     * True once setup has been started; reset to false on success and for each new view.
     */
    public boolean biometricEnabled;

    public CircleImageBindings stateHolder = new CircleImageBindings();

    public DeviceMiriFenController guardManager;

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.session_guard_fragment, container, false);
        if (binding != null) {
            binding.setViewModel(stateHolder);
        }
        // Cleared here so that the next onResume starts setup for this view.
        biometricEnabled = false;
        final FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        BiometricPrompts biometricPrompts = BiometricPrompts.shared;
        // Adapts the Kotlin one-argument function type: the boxed Number result code is unboxed
        // and passed to showBiometricError through handleBiometricResult.
        final class BiometricResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {
          BiometricResultCallback() {
            super(1);
          }

          public final void handleResult(int result) {
            handleBiometricResult(MiriFenBiometricFragment.this, result);
          }

          @Override
          public Object invoke(Object p1) {
            handleResult(((Number) p1).intValue());
            return Unit.INSTANCE;
          }
        }

        BiometricResultCallback resultCallback = new BiometricResultCallback();
        // Zero-argument counterpart that routes a successful prompt to onBiometricSuccess.
        final class BiometricSuccessCallback extends Lambda implements kotlin.jvm.functions.Function0 {
          BiometricSuccessCallback() {
            super(0);
          }

          public final void handleSuccess() {
            handleBiometricSuccess(MiriFenBiometricFragment.this);
          }

          @Override
          public Object invoke() {
            handleSuccess();
            return Unit.INSTANCE;
          }
        }

        BiometricSuccessCallback successCallback = new BiometricSuccessCallback();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BiometricPrompts.PromptBundle promptBundle = biometricPrompts.createPromptForFragment(
            this,
            resultCallback,
            successCallback,
            context,
            this.getResources().getString(R.string.cancel_to_sign_in));
        // Must be set before onResume or a click, since both throw while it is still null.
        this.guardManager = new DeviceMiriFenController(activity, promptBundle);
        // The label follows the hardware: biometric wording when biometric hardware is present,
        // keyguard wording otherwise.
        stateHolder.setUrl(this.guardManager.hasBiometricHardware() ? this.getResources().getString(R.string.continue_with_biometrics) : this.getResources().getString(R.string.continue_with_keyguard));
        if (this.binding != null) {
            View button = this.binding.actionButton;
            if (button != null) {
                button.setOnClickListener(
                    (view) -> {
                        onEnableClick(this,view);
                    }
                );
            }
        }
        // Returns null when inflation produced no binding.
        return this.binding != null ? this.binding.getRoot() : null;
    }

    public static final void handleBiometricResult(MiriFenBiometricFragment this$0,int result) { this$0.showBiometricError(result); }
    public static final void handleBiometricSuccess(MiriFenBiometricFragment this$0) { this$0.onBiometricSuccess(); }

    /**
     * Starts setup on demand and marks it started, even if an automatic start is already pending.
     */
    public static final void onEnableClick(MiriFenBiometricFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.guardManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
        }

        this$0.guardManager.startBiometricSetup();
        this$0.biometricEnabled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts setup only once per view, unless a success has reset the flag.
        if (!this.biometricEnabled) {
            if (this.guardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDeviceMiriFenManager");
            }

            this.guardManager.startBiometricSetup();
            this.biometricEnabled = true;
        }
    }


    /**
     * Maps result codes to tracking: 3 and 7 are logged as errors with the reasons timeout and
     * too_many_tries, 10 as a cancel, and any other code as a generic error; nothing is shown to
     * the user.
     */
    private void showBiometricError(int resultCode) {
        switch(resultCode) {
            case 3:
                TrackingEvents.trackWithReason("ADV:BiometricEnable:error", "in_app", "timeout", -1);
                break;
            case 7:
                TrackingEvents.trackWithReason("ADV:BiometricEnable:error", "in_app", "too_many_tries", -1);
                break;
            case 10:
                TrackingEvents.track("ADV:BiometricEnable:cancel", "in_app");
                break;
            default:
                TrackingEvents.track("ADV:BiometricEnable:error", "in_app");
        }

    }

    private void onBiometricSuccess() {
        this.biometricEnabled = false;
        // Posted sticky, so a subscriber that registers after this moment still receives the
        // event.
        EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_biometrics_success"));
    }
}
