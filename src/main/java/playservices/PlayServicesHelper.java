/*
 * Checks that Google Play services are usable and installs an updated security provider, reporting
 * outcomes through an integer Consumer. checkPlayServices returns true when the availability check
 * succeeds. Otherwise it may show the library's error dialog, reports 3 and returns false. For a
 * resolvable error the dialog's buttons are replaced, so that onCancelClicked reports 1 and
 * onResolveClicked reports 2 and launches the resolution. installSecurityProvider runs
 * asynchronously and only logs or shows a notification; it reports nothing to a caller.
 */
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import logging.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;

public final class PlayServicesHelper {

    public static final PlayServicesHelper.PlayServicesHelperCompanion companion = new PlayServicesHelper.PlayServicesHelperCompanion((DefaultConstructorMarker)null);

    public static final class PlayServicesHelperCompanion {
        public final boolean checkPlayServices(Context context, Consumer checkActionConsumer, String positiveButtonText, String negativeButtonText) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(checkActionConsumer, "checkActionConsumer");
            Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
            Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            Intrinsics.checkNotNullExpressionValue(availability, "getInstance(...)");
            // Any result other than SUCCESS takes the failure branch, so the method returns true
            // only for that one value.
            int result = availability.isGooglePlayServicesAvailable(context);
            if (result != ConnectionResult.SUCCESS) {
                // With a non-Activity context no dialog is shown, but 3 is still reported and
                // false returned.
                if (context instanceof Activity) {
                    // 2222 is the request code given to the dialog's resolution activity; the call
                    // can return null when the error has no dialog.
                    Dialog dialog = availability.getErrorDialog((Activity)context, result, 2222);
                    if (dialog != null) {
                        // Not cancelable, so the back key cannot close it and the user has to pick
                        // a button.
                        dialog.setCancelable(false);
                    }

                    // -2 is the negative button, -1 the positive one
                    if (availability.isUserResolvableError(result) && dialog instanceof AlertDialog) {
                        AlertDialog alertDialog = (AlertDialog)dialog;
                        // Both buttons are set before show; the listeners capture the consumer,
                        // and the positive one also captures the context and result code for the
                        // resolution.
                        alertDialog.setButton(-2, (CharSequence)negativeButtonText, ((OnClickListener)(new OnClickListener() {
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                onCancelClicked(checkActionConsumer, dialogInterface, which);
                            }
                        })));
                        alertDialog.setButton(-1, (CharSequence)positiveButtonText, ((OnClickListener)(new OnClickListener() {
                            public final void onClick(DialogInterface dialogInterface, int which) {
                                onResolveClicked(context, result, checkActionConsumer, dialogInterface, which);
                            }
                        })));
                    }

                    if (dialog != null) {
                        dialog.show();
                    }
                }

                // Reported right after the dialog is shown, before any click, so a consumer sees 3
                // first and then 1 or 2 if the user responds.
                checkActionConsumer.accept(3);
                Logger.Companion.info("Error. GooglePlayServices are not available");
                return false;
            } else {
                return true;
            }
        }

        public final void installSecurityProvider(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            try {
                // Returns at once; the listener below receives the outcome later, so the caller
                // gets no result from this method.
                ProviderInstaller.installIfNeededAsync(context, (ProviderInstaller.ProviderInstallListener)(new ProviderInstaller.ProviderInstallListener() {
                    @Override
                    public void onProviderInstalled() {
                        Logger.Companion.info("New security provider installed.");
                    }

                    @Override
                    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                        Logger.Companion.info("New security provider install failed.");
                        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
                        Intrinsics.checkNotNullExpressionValue(api, "getInstance(...)");
                        // Only errors the user can fix get a system notification; all others are
                        // just logged.
                        if (api.isUserResolvableError(errorCode)) {
                            GoogleApiAvailability.getInstance().showErrorNotification(context, errorCode);
                        }

                    }
                }));
            } catch (Exception e) {
                // Exceptions thrown while starting the install are logged here instead of reaching
                // the caller.
                Logger.Companion.info("Exception when trying to install a new security provider.\n" + e);
            }

        }

        public static final void onResolveClicked(Context context, int result, Consumer checkActionConsumer, DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(checkActionConsumer, "$checkActionConsumer");
            Intent intent = new Intent();
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            // Request code 0; the intent is null when the error has no resolution, and then only 2
            // is reported and nothing is launched.
            PendingIntent pendingIntent = api.getErrorResolutionPendingIntent(context, result, 0);
            // Reported before the resolution is sent, so the consumer learns of the choice even if
            // sending fails.
            checkActionConsumer.accept(2);
            if (pendingIntent != null) {
                try {
                    // The empty Intent adds nothing to the pending intent, which runs as the
                    // library built it.
                    pendingIntent.send(context, 0, intent);
                } catch (Exception e) {
                    Logger.Companion.error("Could not find Google Play Services on this device");
                }
            }

        }

        public static final void onCancelClicked(Consumer checkActionConsumer, DialogInterface dialog, int which) {
            Intrinsics.checkNotNullParameter(checkActionConsumer, "$checkActionConsumer");
            Intrinsics.checkNotNullParameter(dialog, "dialog1");
            // The dialog is closed first, then 1 tells the consumer the user declined the fix.
            dialog.dismiss();
            checkActionConsumer.accept(1);
        }

        private PlayServicesHelperCompanion() {
        }

        public PlayServicesHelperCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
