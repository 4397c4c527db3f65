package com.weldatra.advodroid.submitcontent.process;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public interface PickerCallback {
    /**
     * Called when a uri is received
     *
     * @param uri the uri that was received, or null if none received
     */
    public void onUriReceived(Uri uri);

    void startActivity(Intent intent, int requestCode);

    default void requestPermission(String permission, Function0 onSuccessAction) { DefaultCallbacks.requestPermission(this, permission, onSuccessAction); }

    void onCancelled();

    public static abstract class DefaultCallbacks {
        /**
         * Does nothing, so callers delegating here get no permission prompt and onSuccessAction is
         * never invoked.
         */
        public static void requestPermission(PickerCallback $this, String permission, Function0 onSuccessAction) {
            // Does nothing by default.
        }
    }
}
