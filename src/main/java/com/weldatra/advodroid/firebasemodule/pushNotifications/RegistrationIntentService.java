/*
 * Runs as a JobIntentService that asks Firebase Messaging for the current push token and sends it
 * to the app as a broadcast. The token request is asynchronous: onHandleWork only starts it, and
 * onTokenComplete handles the result later on the listener. The broadcast uses the same action,
 * permission and token extra as SCFireBaseMessagingService.
 */
package com.weldatra.advodroid.firebasemodule.pushNotifications;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.core.app.JobIntentService;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationIntentService extends JobIntentService {
    
    /**
     * Set to true when work starts and cleared only after a token has been broadcast, so it stays
     * true after a failed fetch.
     */
    public boolean registering;
    
    public static final RegistrationIntentService.Companion companion = new RegistrationIntentService.Companion((DefaultConstructorMarker)null);
    
    @Override
    public void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.registering = true;
        final RegistrationIntentService this_ = this;
        // getToken returns at once, so onHandleWork returns before the listener has run.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onTokenComplete(this_, task));
    }
    
    /**
     * On failure, only logs the exception. On success, it broadcasts the token under the action
     * "<package>.pushnotification.action", restricted to receivers holding
     * "<package>.pushnotification.broadcast". A package named a.b, for example, gives the action
     * a.b.pushnotification.action.
     */
    public static final void onTokenComplete(RegistrationIntentService this$0, Task task) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Timber.e(task.getException());
        } else {
            Intent intent = new Intent(this$0.getBaseContext().getPackageName() + ".pushnotification.action");
            intent.putExtra("token", (String)task.getResult());
            this$0.getBaseContext().sendBroadcast(intent, this$0.getBaseContext().getPackageName() + ".pushnotification.broadcast");
            this$0.registering = false;
        }
    }
    
    public RegistrationIntentService() {
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
