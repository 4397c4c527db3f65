package com.weldatra.advodroid.submitcontent.process;

import android.net.Uri;

/**
 * Callback for getting uri
 */

public interface UriCallback {
    /**
     * Called when the uri is ready
     *
     * @param uri the uri that was received
     */
    void onUriReady(Uri uri);
}
