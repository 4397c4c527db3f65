// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (push gets a plain stand-in): the service
// that receives push messages and new tokens. No push service delivers any here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
