/*
 * Keeps one shared connection to the preferred Custom Tabs browser and opens links in it. When no
 * such browser exists, or the caller asks for the in-app path, it hands the link to a fallback
 * listener instead. bindCustomTabsService starts the connection and onConnected stores and warms
 * up the client. getSession builds a session from that client on demand, and
 * unbindCustomTabsService or onDisconnected clears both again. While MiriFen is enabled, sessions
 * carry navigationListener, which may start DeviceMiriFenActivity, and the static launch methods
 * set the application's skipMiriFen flag after launching.
 */
package com.weldatra.advodroid.customtabs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import o.CustomTabsSession
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.feed.Feed
import app.customtabs.ConnectionCallback
import app.customtabs.CustomTabsHelper
import app.customtabs.WeakConnectionCallback
import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity
import com.weldatra.advodroid.events.CustomTabStartedEvent
import logging.Logger
import org.greenrobot.eventbus.EventBus
import devicesession.guard.DeviceMiriFenController
import app.compose.util.NetworkUtils

class CustomTabsManager : ConnectionCallback {
    private var customTabsClient: CustomTabsClient? = null
    private var serviceConnection: CustomTabsServiceConnection? = null
    private var session: CustomTabsSession? = null
    /**
     * Set by NAVIGATION_STARTED or by an unarmed TAB_SHOWN while MiriFen applies. A TAB_SHOWN that
     * finds it set starts DeviceMiriFenActivity, and createSession resets it so each new session
     * starts unarmed.
     */
    private var isNavigationPending = false


    override fun onDisconnected() {
        // With the client gone, getSession clears the session and returns null until onConnected
        // runs again.
        customTabsClient = null
        session = null
    }

    override fun onConnected(client: o.c_2) {
        customTabsClient = client.client
        // Warmup is requested with flags 0; nothing happens if the connection supplied no client.
        customTabsClient?.warmup(0)
    }

    interface CustomTabFallbackListener {
        fun onLaunchFallback(
            activity: Activity,
            mFeedObject: Feed?,
            articleId: String?,
            type: String?,
            mLaunchUrlOnBack: String?,
            backUrl: String?
        )

        fun onUrlFallback(context: Context, url: String?)
    }

    private val navigationListener: CustomTabsCallback = object : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {

            Logger.info("onNavigationEvent: $navigationEvent")
            when (navigationEvent) {
                NAVIGATION_STARTED -> {
                    isNavigationPending = true
                }
                // Example: with MiriFen enabled on a secure device, a TAB_SHOWN with nothing
                // pending only arms the flag. The next TAB_SHOWN, or one after NAVIGATION_STARTED,
                // disarms it and starts DeviceMiriFenActivity. If either condition fails,
                // TAB_SHOWN changes nothing.
                TAB_SHOWN -> {
                    if (isNavigationPending && DeviceMiriFenController.isDeviceSecure() && StateManager.isMiriFenEnabled()) {
                        isNavigationPending = false
                        val context = WeldaTraApplication.getInstance().applicationContext
                        val intent =
                            DeviceMiriFenActivity.createIntent(context, false)
                        WeldaTraApplication.getInstance().startActivity(intent)
                    } else if (DeviceMiriFenController.isDeviceSecure() && StateManager.isMiriFenEnabled()) {
                        isNavigationPending = true
                    }
                }
                TAB_HIDDEN -> {
                    WeldaTraApplication.getInstance().skipMiriFen = true
                }

            }

        }
    }

    fun bindCustomTabsService() {
        // Returns early while a client is held, so repeated calls do not bind twice. With no
        // preferred browser package nothing is bound and the client stays null.
        if (customTabsClient != null) {
            return
        }

        val context: Context = WeldaTraApplication.getInstance().applicationContext
        val packageName: String = CustomTabsHelper.getPreferredPackage(context) ?: return
        // The connection is given this manager as its callback so onConnected and onDisconnected
        // land here, and it is stored for unbindCustomTabsService.
        serviceConnection = WeakConnectionCallback(this)
        CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection as WeakConnectionCallback)
    }

    fun createSession(): CustomTabsSession? {
        isNavigationPending = false
        // navigationListener is attached only while MiriFen is enabled. The result is null when no
        // client is connected; otherwise the raw session is wrapped in CustomTabsSession before it
        // is stored.
        session = if (StateManager.isMiriFenEnabled()) {
            customTabsClient?.newSession(navigationListener)
        } else {
            customTabsClient?.newSession(null)
        }?.let(::CustomTabsSession)
        return session
    }

    companion object {
        private var instance: CustomTabsManager? = null

        @JvmStatic
        fun getInstance(): CustomTabsManager? {
            // Created on first call and never reset, so every later call returns the same manager.
            if (instance == null) {
                instance = CustomTabsManager()
            }
            return instance
        }

        /** The shared manager, created on first use. */
        @JvmStatic
        fun obtainInstance(): CustomTabsManager = getInstance()!!

        /** launchCustomTab with the intent as the shortened CustomTabsIntent its callers build. */
        @JvmStatic
        fun openCustomTab(activity: Activity, intent: o.d_2?, uri: Uri?, fallback: CustomTabFallbackListener?, feed: Feed?,
                          articleId: String?, type: String?, launchUrlOnBack: String?, backUrl: String?, useInAppOpenWebUrlEnabled: Boolean) =
            launchCustomTab(activity, intent?.customTabsIntent, uri, fallback, feed, articleId, type, launchUrlOnBack, backUrl, useInAppOpenWebUrlEnabled)

        /** launchUrl with the intent as the shortened CustomTabsIntent its callers build. */
        @JvmStatic
        fun launchUrl(context: Context, intent: o.d_2?, url: String?, fallback: CustomTabFallbackListener?) =
            launchUrl(context, intent?.customTabsIntent, url, fallback)

        /**
         * Opens the URL on a Custom Tab if possible. Otherwise hands it to the fallback.
         *
         * @param activity           The host activity.
         * @param customTabsIntent   a CustomTabsIntent to be used if Custom Tabs is available.
         * @param uri                the Uri to be opened.
         * @param fallback           a CustomTabFallback to be used if Custom Tabs is not available.
         */
        @JvmStatic
        fun launchCustomTab(
            activity: Activity,
            customTabsIntent: CustomTabsIntent?,
            uri: Uri?,
            fallback: CustomTabFallbackListener?,
            mFeedObject: Feed?,
            articleId: String?,
            type: String?,
            mLaunchUrlOnBack: String?,
            backUrl: String?,
            useInAppOpenWebUrlEnabled: Boolean
        ) {
            val packageName = CustomTabsHelper.getPreferredPackage(activity)
            // useInAppOpenWebUrlEnabled forces the fallback even when a browser exists; the feed
            // and navigation arguments pass through unchanged.
            if ((packageName == null || useInAppOpenWebUrlEnabled)) {
                // we cannot open the custom tab via web browser
                fallback?.onLaunchFallback(
                    activity,
                    mFeedObject, articleId, type, mLaunchUrlOnBack, backUrl
                )
            } else {
                // Posted before the uri check, so the event goes out even when uri is null and
                // nothing launches.
                EventBus.getDefault().post(CustomTabStartedEvent())
                uri?.let {
                    // Restricts the launch to the preferred browser package.
                    customTabsIntent?.intent?.setPackage(packageName)
                    customTabsIntent?.launchUrl(activity, it)
                    WeldaTraApplication.getInstance().skipMiriFen = true
                }
            }
        }

        @JvmStatic
        fun launchUrl(
            context: Context,
            customTabsIntent: CustomTabsIntent?,
            url: String?,
            fallback: CustomTabFallbackListener?
        ) {
            val packageName = CustomTabsHelper.getPreferredPackage(context)
            // Unlike launchCustomTab, a null intent here also triggers the fallback, and there is
            // no in-app override.
            if (packageName == null || customTabsIntent == null) {
                // we cannot open the custom tab
                fallback?.onUrlFallback(context, url)
            } else {
                url?.let {
                    customTabsIntent.intent.setPackage(packageName)
                    try {
                        customTabsIntent.launchUrl(context, Uri.parse(it))
                    } catch (ae: ActivityNotFoundException) {
                        // One retry uses URLUtil.guessUrl, which for example turns a bare host
                        // into an http URL; a second failure is only logged.
                        try {
                            customTabsIntent.launchUrl(context, Uri.parse(URLUtil.guessUrl(it)))
                        } catch (ae2: ActivityNotFoundException) {
                            Logger.error("Error launch url. " + ae2.message)
                        }
                    }
                    // Set whenever url is non-null, even if both launches failed.
                    WeldaTraApplication.getInstance().skipMiriFen = true
                }
            }
        }

    }

    fun getSession(): CustomTabsSession? {
        // A session is created on the first request while a client is connected and reused after
        // that.
        if (customTabsClient == null) {
            session = null
        } else if (session == null) {
            session = createSession()
        }
        return session
    }


    fun unbindCustomTabsService() {
        // Clearing all three fields lets a later bindCustomTabsService start over, since it
        // returns early while a client is held.
        if (serviceConnection == null) {
            return
        }

        val context: Context = WeldaTraApplication.getInstance().applicationContext
        context.unbindService(serviceConnection!!)
        customTabsClient = null
        session = null
        serviceConnection = null
    }
}
