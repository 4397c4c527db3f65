package com.weldatra.advodroid.activity;

import android.app.Activity;

/**
 * A common interface for activities hosting a web view, used as the callback of {@link AppWebViewClient}.
 */
public interface WebViewHost {

    /**
     * Obtain activity from a {@link WebViewHost}
     * @return {@link Activity}
     */
    Activity getActivity();

    /**
     * Event handler for the activity when a url is handled from a {@link AppWebViewClient}
     * @param chorusUrl {@link String} valid or invalid chorusUrl
     */
    void onUrlNavigated(String chorusUrl);

    /**
     * Receive session id from a web view
     * @param sessionId {@link String}
     */
    void saveSessionId(String sessionId);

}
