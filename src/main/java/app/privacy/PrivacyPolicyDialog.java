/*
 * Shows policy text from an app asset in a web view inside an AlertDialog and collects the user's
 * accept or decline. The factory prepares the arguments. onCreateDialog then inflates the binding,
 * loads the asset and builds the dialog, setting both instance fields. onResume restores the
 * checkbox from the arguments and takes over the positive button. Every click handler reads the
 * fields that onCreateDialog sets, so that method must run first. Confirming without a tick keeps
 * the dialog open and shows a snackbar instead.
 */
package app.privacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.compose.util.MediaUtils;
import app.databinding.PrivacyPolicyBinding;

import com.page.society.android.R;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.SnackbarUtils;

/**
 * Policy-acceptance dialog built as an AlertDialog around a data-bound layout. The result goes to
 * the host that implements the listener (see getPolicyListener): true when confirm is pressed with
 * the checkbox ticked, false on decline.
 */
public final class PrivacyPolicyDialog extends DialogFragment {
    public static final int $stable = 8;
    /**
     * Static, so every instance shares it and it outlives any one dialog. Each create2 call
     * replaces it. Used only for a host that does not implement the listener.
     */
    public static PolicySelectionListener mPolicySelectionEventListener = null;
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateDialog. Reading it before then throws UninitializedPropertyAccessException
     * through the Intrinsics checks.
     */
    public PrivacyPolicyBinding mViewBinder;
    /**
     * Kept so the click handlers can dismiss the dialog themselves, which the rebound positive
     * button needs.
     */
    public AlertDialog mAlertDialog;

    public interface PolicySelectionListener {
        void onAcceptanceChanged(boolean z);
    }

    public static final void setPolicyListener(PolicySelectionListener policySelectionListener) {
        mPolicySelectionEventListener = policySelectionListener;
    }

    /**
     * Static entry point that gives the same result as calling create2 on Companion.
     */
    public static final DialogFragment newInstance(PolicySelectionListener policySelectionListener, boolean z) {
        return Companion.create2(policySelectionListener, z);
    }

    /**
     * The live host, so the result reaches the host that the system made again after a
     * recreation or a process restore: the parent fragment, else the activity, when it implements
     * the listener; else the static listener.
     */
    public final PolicySelectionListener getPolicyListener() {
        // When both the parent fragment and the activity implement the listener, the parent
        // fragment receives the result.
        if (getParentFragment() instanceof PolicySelectionListener) {
            return (PolicySelectionListener) getParentFragment();
        }
        if (getActivity() instanceof PolicySelectionListener) {
            return (PolicySelectionListener) getActivity();
        }
        return mPolicySelectionEventListener;
    }

    /**
     * Does nothing. Once onResume replaces the positive button's click listener, clicks go to
     * onConfirmClicked and no longer reach this handler or the dialog's automatic dismiss.
     */
    public static final void onAcceptClicked(DialogInterface dialogInterface, int i) {
    }

    /**
     * Reports false, then dismisses. If no listener is found at all, the Intrinsics call throws
     * UninitializedPropertyAccessException, so neither the callback nor the dismiss runs.
     */
    public static final void onDeclineClicked(PrivacyPolicyDialog privacyPolicyDialog, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(privacyPolicyDialog, "this$0");
        PolicySelectionListener policySelectionListener = privacyPolicyDialog.getPolicyListener();
        AlertDialog alertDialog = null;
        if (policySelectionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPolicySelectionEventListener");
            policySelectionListener = null;
        }
        policySelectionListener.onAcceptanceChanged(false);
        AlertDialog dialog = privacyPolicyDialog.mAlertDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
        } else {
            alertDialog = dialog;
        }
        alertDialog.dismiss();
    }

    /**
     * With the checkbox ticked, reports true and dismisses. With it unticked, the dialog stays
     * open and a snackbar with the error string appears over the policy scroll view. If the
     * fragment has no activity, an unticked click does nothing at all.
     */
    public static final void onConfirmClicked(PrivacyPolicyDialog privacyPolicyDialog, View view) {
        Intrinsics.checkNotNullParameter(privacyPolicyDialog, "this$0");
        PrivacyPolicyBinding privacyPolicyBinding = privacyPolicyDialog.mViewBinder;
        AlertDialog alertDialog = null;
        PrivacyPolicyBinding viewBinder = null;
        if (privacyPolicyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
            privacyPolicyBinding = null;
        }
        if (privacyPolicyBinding.policyCheckBox.isChecked()) {
            PolicySelectionListener policySelectionListener = privacyPolicyDialog.getPolicyListener();
            if (policySelectionListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPolicySelectionEventListener");
                policySelectionListener = null;
            }
            policySelectionListener.onAcceptanceChanged(true);
            AlertDialog dialog = privacyPolicyDialog.mAlertDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
            } else {
                alertDialog = dialog;
            }
            alertDialog.dismiss();
        } else {
            FragmentActivity activity = privacyPolicyDialog.getActivity();
            if (activity != null) {
                SnackbarUtils instance = SnackbarUtils.INSTANCE;
                WeakReference weakReference = new WeakReference(activity);
                PrivacyPolicyBinding currentBinder = privacyPolicyDialog.mViewBinder;
                if (currentBinder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                } else {
                    viewBinder = currentBinder;
                }
                ScrollView scrollView = viewBinder.policyScrollView;
                String string = privacyPolicyDialog.getResources().getString(R.string.error_privacy_policy_ch);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                instance.showSnackbar(weakReference, scrollView, string, false, true);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated without a parent and not attached, because the builder attaches the root later
        // through setView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.alert_privacy, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.mViewBinder = (PrivacyPolicyBinding) binding;
        // The whole asset is read into one string on the calling thread before the dialog is
        // built.
        String readAssetFile = MediaUtils.INSTANCE.readAssetFile(getContext(), "privacy_policy_chinese.txt");
        PrivacyPolicyBinding privacyPolicyBinding = this.mViewBinder;
        PrivacyPolicyBinding rootBinder = null;
        if (privacyPolicyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
            privacyPolicyBinding = null;
        }
        privacyPolicyBinding.policyWebView.loadData(readAssetFile, "text/html", "utf-8");
        FragmentActivity activity = getActivity();
        // Throws if the fragment has no activity, so this must run while the fragment is attached.
        Intrinsics.checkNotNull(activity);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        alertDialogBuilder.setCancelable(false);
        PrivacyPolicyBinding currentBinder = this.mViewBinder;
        if (currentBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
        } else {
            rootBinder = currentBinder;
        }
        alertDialogBuilder.setView(rootBinder.getRoot());
        // These are the dialog's default handlers. The positive one is replaced in onResume, and
        // the negative one stays.
        alertDialogBuilder.setPositiveButton(R.string.accept_ch, (dialogInterface, i) -> onAcceptClicked(dialogInterface, i));
        alertDialogBuilder.setNegativeButton(R.string.decline_ch, (dialogInterface, i) -> onDeclineClicked(this, dialogInterface, i));
        AlertDialog create = alertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.mAlertDialog = create;
        AlertDialog alertDialog = null;
        if (create == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
            create = null;
        }
        // Touches outside the dialog do not close it.
        create.setCanceledOnTouchOutside(false);
        AlertDialog dialog = this.mAlertDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
        } else {
            alertDialog = dialog;
        }
        return alertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until onCreateDialog has built the dialog.
        if (this.mAlertDialog != null) {
            PrivacyPolicyBinding privacyPolicyBinding = this.mViewBinder;
            AlertDialog alertDialog = null;
            if (privacyPolicyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinder");
                privacyPolicyBinding = null;
            }
            Bundle arguments = getArguments();
            // Each resume resets the checkbox to the flag in the arguments, or to false when there
            // are no arguments. A tick made since the last resume is therefore replaced by that
            // stored value.
            privacyPolicyBinding.policyCheckBox.setChecked(arguments != null ? arguments.getBoolean("com.weldatra.advodroid.baidu.KEY_ACCEPTED_POLICY") : false);
            AlertDialog dialog = this.mAlertDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAlertDialog");
            } else {
                alertDialog = dialog;
            }
            // The positive button is rebound so that it only closes the dialog once the policy is checked.
            View button = alertDialog.getButton(-1);
            // -1 is DialogInterface.BUTTON_POSITIVE. getButton returns null until the dialog has
            // been shown, and DialogFragment shows it in onStart, which comes before onResume. A
            // listener set directly on the button bypasses the dialog's own handler, which would
            // otherwise dismiss after any click.
            if (button != null) {
                button.setOnClickListener(view -> onConfirmClicked(this, view));
            }
        }
    }

    /**
     * Holds the factory. The marker constructor exists only for the static initializer, which
     * passes null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The listener goes into the static field, not the arguments; a host that implements the
         * listener is found again after recreation (getPolicyListener). Only the accepted flag is
         * stored in the bundle, which the fragment keeps across recreation.
         */
        public final DialogFragment create2(PolicySelectionListener policySelectionListener, boolean z) {
            Intrinsics.checkNotNullParameter(policySelectionListener, "listener");
            PrivacyPolicyDialog.setPolicyListener(policySelectionListener);
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.weldatra.advodroid.baidu.KEY_ACCEPTED_POLICY", z);
            // Built through the no-argument constructor with arguments attached, which is the form
            // the framework can recreate. The arguments must be set before the fragment is added.
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
            privacyPolicyDialog.setArguments(bundle);
            return privacyPolicyDialog;
        }
    }
}
