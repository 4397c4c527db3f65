/*
 * Asks the user for tracking consent in a modal dialog and stores the answer through
 * AppStateManager. checkPendingConsent shows the dialog only when the stored value maps to
 * PENDING. Each button runs the optional callback first; then saveConsentAndDismiss stores the
 * value, closes the dialog and reports the new state to ConsentAnalytics.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import analytics.ConsentAnalytics;
import com.page.society.android.R;
import com.weldatra.advodroid.statemanagers.AppStateManager;
import tracking.ConsentState;

public abstract class ConsentDialogKt {

    public static final void checkPendingConsent(final Activity activity) {
        if (ConsentStatus.Companion.toConsentState(AppStateManager.getDatadogTrackingConsent()) == ConsentState.PENDING) {
            showConsentDialog$default(activity, null, 2, null);
        }
    }

    public static final void saveConsentAndDismiss(String consentValue, DialogInterface dialog) {
        AppStateManager.setDatadogTrackingConsent(consentValue);
        dialog.dismiss();
        ConsentAnalytics.trackConsent(ConsentStatus.Companion.toConsentState(consentValue));
    }

    public static final void showConsentDialog(final Activity activity, final ConsentCallback consentCallback) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        // The dialog is not cancelable, so back or an outside tap cannot close it without an
        // answer; one of the two buttons must be pressed.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(activity.getString(R.string.dd_consent_alert_title));
        alertDialogBuilder.setMessage(activity.getString(R.string.dd_consent_alert_message));
        alertDialogBuilder.setNegativeButton(R.string.common_dont_allow, (dialog, which) -> {
            onDenyClicked(consentCallback, dialog, which);
        });
        alertDialogBuilder.setPositiveButton(R.string.common_allow, (dialog, which) -> {
            onAllowClicked(consentCallback, dialog, which);

        });
        alertDialogBuilder.create().show();
    }

    public static void showConsentDialog$default(Activity activity, ConsentCallback consentCallback, int i, Object asset) {
        // A mask with the bit of value 2 set forces the callback to null. checkPendingConsent
        // passes 2, so its dialog reports to no callback.
        if ((i & 2) != 0) {
            consentCallback = null;
        }
        showConsentDialog(activity, consentCallback);
    }

    public static final void onDenyClicked(ConsentCallback consentCallback, DialogInterface dialog, int which) {
        // The callback runs before the value is saved, so a callback reading AppStateManager still
        // sees the previous consent.
        if (consentCallback != null) {
            consentCallback.onConsentResult(false);
        }
        saveConsentAndDismiss(ConsentStatus.NOT_GRANTED.getValue(), dialog);
    }

    public static final void onAllowClicked(ConsentCallback consentCallback, DialogInterface dialog, int which) {
        if (consentCallback != null) {
            consentCallback.onConsentResult(true);
        }
        saveConsentAndDismiss(ConsentStatus.GRANTED.getValue(), dialog);
    }
}
