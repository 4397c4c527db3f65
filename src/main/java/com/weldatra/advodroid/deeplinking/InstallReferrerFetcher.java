/*
 * Fetches the Play install referrer through the Install Referrer library, logs its details and
 * retries transient failures. startConnection builds an InstallReferrerClient and registers this
 * object as its listener. onInstallReferrerSetupFinished then reads the details on success, closes
 * the connection, and for transient results asks scheduleRetry to call startConnection again on
 * the Timer's thread. referrerClient and retryCount are the state shared across attempts.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.webkit.URLUtil;

import app.web.LinkUtil;

import text.StringUtils;

import com.weldatra.advodroid.cache.CacheManager;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

public final class InstallReferrerFetcher implements InstallReferrerStateListener {
    public static final Companion COMPANION = new Companion();
    public final Context context;
    public com.android.installreferrer.api.InstallReferrerClient referrerClient;
    public final CacheManager cacheManager;
    public final Timer retryTimer;
    /**
     * Counts scheduled retries from both setup results and disconnects. Nothing resets it, so the
     * limit spans this object's whole life.
     */
    public int retryCount;

    public InstallReferrerFetcher(Context mContext, CacheManager cacheManager) {
        this.context = mContext;
        this.retryTimer = new Timer();
        this.cacheManager = cacheManager;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseResultCode) {
        String detailString = "";
        boolean retry;

        // The log texts name the codes. Disconnected (-1) and unavailable (1) are retried. Not
        // supported (2), unexpected (3) and any other code are not.
        switch (responseResultCode) {
            case -1:
                detailString = "Service was disconnected unexpectedly.";
                retry = true;
                Logger.instance.info(detailString);
                break;

            case 0:
                retry = false;
                try {
                    // Any exception from here to the end of the block, including from
                    // getInstallReferrer, turns this OK result into a retry.
                    ReferrerDetails referrerDetails = this.referrerClient.getInstallReferrer();
                    String referrerUrl = referrerDetails.getInstallReferrer();

                    // The URL reaches the cache only if it is non-empty, uses https and LinkUtil
                    // says it should open externally. A null cacheManager skips that step without
                    // a log.
                    if (StringUtils.isNotEmpty(referrerUrl) && URLUtil.isHttpsUrl(referrerUrl) &&
                            LinkUtil.INSTANCE.shouldOpenExternally(context, referrerUrl)) {
                        final CacheManager cacheManager = this.cacheManager;
                        if (cacheManager != null) {
                            cacheManager.clearSessionValue(referrerUrl);
                            String message = "Install referrer setting cached deeplink: " + referrerUrl;
                            detailString = message;
                            Logger.instance.info(detailString);
                        }
                    }

                    // Both timestamps are in seconds and are only logged.
                    long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
                    long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
                    boolean instantExperienceLaunched = referrerDetails.getGooglePlayInstantParam();

                    Logger.ErrorLogger instance = Logger.instance;
                    instance.info("Install referrer: " + referrerUrl);
                    instance.info("Install referrerClickTime: " + referrerClickTime);
                    instance.info("Install appInstallTime: " + appInstallTime);
                    instance.info("Install instantExperienceLaunched: " + instantExperienceLaunched);
                } catch (Exception e) {
                    retry = true;
                    detailString = "There was an error fetching your referrer details. " + e;
                    Logger.instance.info(detailString);
                }
                break;

            case 1:
                detailString = "Service is currently unavailable.";
                retry = true;
                Logger.instance.info(detailString);
                break;

            case 2:
                detailString = "API not available on the current Play Store app.";
                retry = false;
                Logger.instance.info(detailString);
                break;

            case 3:
                detailString = "Unexpected error.";
                retry = false;
                Logger.instance.info(detailString);
                break;

            default:
                retry = false;
                break;
        }

        // Closing is attempted for every setup result before any retry is scheduled.
        closeReferrerConnection();
        if (retry) {
            scheduleRetry();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Logger.instance.info("Install Referrer Service Disconnected.");
        // A disconnect schedules a retry without closing the old client first.
        scheduleRetry();
    }

    public final void startConnection() {
        try {
            // Each call builds a new client and replaces the stored one. A SecurityException is
            // only logged, so no retry follows from it.
            com.android.installreferrer.api.InstallReferrerClient client = com.android.installreferrer.api.InstallReferrerClient.newBuilder(this.context).build();
            this.referrerClient = client;
            client.startConnection(this);
        } catch (SecurityException securityException) {

            Logger.instance.error("Install referrer client could not start connection " + securityException);
        }

    }

    public final void closeReferrerConnection() {
        // endConnection is skipped when the client is not ready. Its failures are logged, not
        // thrown, so the listener paths keep running.
        if (!this.referrerClient.isReady()) {
            return;
        }
        try {
            this.referrerClient.endConnection();
        } catch (Exception e) {

            Logger.instance.error("Error closing referrer connection " + e);
        }
    }

    public final void scheduleRetry() {
        // The check comes before the increment, so counts 0 through 5 each schedule one attempt
        // 2500 ms later, six in all. From count 6 the connection is closed instead.
        if (this.retryCount <= 5) {

            this.retryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InstallReferrerFetcher.this.startConnection();
                }
            }, 2500L);
            this.retryCount++;
            return;
        }
        Logger.instance.info("Already retried 5 times. Disconnecting...");
        closeReferrerConnection();
    }

    /**
     * Holds no members. Its private constructor means only this class can create one, and
     * COMPANION is the only instance shown.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
