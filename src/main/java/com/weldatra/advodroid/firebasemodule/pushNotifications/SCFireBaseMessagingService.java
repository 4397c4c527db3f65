/*
 * Relays Firebase Messaging events to the rest of the app through a package-scoped broadcast. Data
 * messages are forwarded as a Bundle of their intent extras, and new tokens are forwarded with a
 * flag that asks receivers to register again. The action and permission strings match the ones
 * RegistrationIntentService uses, so the same receivers get both kinds of broadcast.
 */
package com.weldatra.advodroid.firebasemodule.pushNotifications;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SCFireBaseMessagingService extends FirebaseMessagingService {

    public final void sendBundleBroadcast(Bundle bundle) {
        // Sends nothing for a null or empty bundle.
        if (bundle != null && !bundle.isEmpty()) {
            Intent intent = new Intent(this.getBaseContext().getPackageName() + ".pushnotification.action");
            intent.putExtra("bundle", bundle);
            this.getBaseContext().sendBroadcast(intent, this.getBaseContext().getPackageName() + ".pushnotification.broadcast");
        }

    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // Messages with no data payload are dropped here and never reach sendBundleBroadcast.
        if (!data.isEmpty()) {
            this.sendBundleBroadcast(remoteMessage.toIntent().getExtras());
        }

    }

    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        Intent intent = new Intent(this.getBaseContext().getPackageName() + ".pushnotification.action");
        intent.putExtra("token", token);
        // This flag is what sets a token refresh apart from the plain token broadcast that
        // RegistrationIntentService sends.
        intent.putExtra("forceRegistering", true);
        this.getBaseContext().sendBroadcast(intent, this.getBaseContext().getPackageName() + ".pushnotification.broadcast");
    }
}
