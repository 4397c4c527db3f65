/*
 * Declares the contract for one app-upgrade step. Each step reports a version code, runs `migrate`
 * with the previously installed version, and refreshes the device token. `DefaultImpls` holds the
 * shared token-refresh body, which implementing classes call with themselves as the first
 * argument.
 */
package com.weldatra.advodroid.upgrade;

import android.content.Context;
import android.content.Intent;

import app.compose.util.NetworkUtils;
import playservices.ReviewHelper;

import com.weldatra.advodroid.StateManager;

import kotlin.jvm.internal.Intrinsics;

public interface Migration {
    public int getVersionCode();
    public void migrate(Context context, int oldVersion);
    public void updateDeviceToken(Context context);

    public static final class DefaultImpls {
        public static void updateDeviceToken(Migration migration, Context context) {
            // A null context throws here, before the token is cleared, so the stored token stays
            // as it was.
            Intrinsics.checkNotNullParameter(context, "context");
            // Clears the stored device token first. Registration below runs only when
            // NetworkUtils.isConnected() returns true.
            StateManager.setDeviceToken(null);
            if (NetworkUtils.isConnected()) {
                // The refresh is started with an empty `Intent`; the context passed in is the one
                // used to start the service.
                ReviewHelper.companion.startRegistrationService(new Intent(), context);
            }
        }
    }
}
