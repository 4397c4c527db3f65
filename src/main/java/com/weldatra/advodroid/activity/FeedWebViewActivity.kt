/*
 * Shows one cached feed item in a web view, loading inline welcome-video HTML, an embedded or
 * hosted video, an authenticated content URL or a plain link, and adds a compose bottom bar for
 * likes, comments, bookmarks, sharing and acknowledgement. The feed id comes from saved state or
 * the launch intent and is resolved through FeedCache; if no feed is found the activity finishes.
 * getWebViewId, loadContent and hasUrlOrHtml each load the feed on demand when mFeed is not yet
 * set. Acknowledgement state lives in AcknowledgementViewModel and is refreshed from repository
 * updates, EventBus events, page-finish and over-scroll callbacks. For articles, onStop reports
 * scroll depth and time spent.
 */
package com.weldatra.advodroid.activity

import app.note.acknowledgement.AcknowledgementType
import analytics.tracking.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import bottombar.ActionBottomBar
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler
import com.weldatra.advodroid.api.model.feed.Acknowledgement
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.model.iaction.Action
import com.weldatra.advodroid.api.model.iaction.Navigation
import com.weldatra.advodroid.assistant.AssistantActionHandler
import com.weldatra.advodroid.customviews.NestedWebView
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.note.AcknowledgementViewModel
import com.weldatra.advodroid.statemanagers.AppStateManager
import com.weldatra.advodroid.submitcontent.SubmissionContentType
import app.compose.util.FeedCache
import app.compose.util.NetworkUtils
import com.weldatra.advodroid.ConsentStatus
import app.databinding.WebViewDataBinding
import monitoringlogs.LogsFeature
import j2.u1_2
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.feed.data.FeedRepositoryImpl
import strings.StringHelper
import ui.ToastUtils
import app.web.ApiHeaders
import app.web.LinkUtil
import xm.m_2
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class FeedWebViewActivity : WebViewActivity() {
    /**
     * Read from saved state on recreation, otherwise from the launch intent, and written back in
     * onSaveInstanceState; the three string fields are handed to the bottom bar click handler.
     */
    private var channelId: String? = null
    private var profileId: String? = null
    private var location: String? = null
    /**
     * Drives the black backgrounds, white navigation icon, white toolbar title style and bottom
     * bar colours.
     */
    private var isDark = false
    /**
     * Set by loadContent so that the next onResume does not load the welcome video HTML a second
     * time; onResume clears it every time it runs.
     */
    private var skipResumeReload = false
    /**
     * Set when loadContent starts playback, so that onStop can pair NetworkUtils.onVideoStarted
     * with onVideoStopped.
     */
    private var welcomeVideoShown = false
    /**
     * Largest vertical offset reported by the NestedWebView scroll callback; 0 means no scroll was
     * seen, and onStop then counts one screen height as read.
     */
    private var maxScrollY = 0
    private var startTimeMillis: Long = 0
    /**
     * Counts scroll steps that are mostly vertical; it is sent along with the scroll depth in
     * onStop.
     */
    private var scrollCount = 0
    @Inject
    lateinit var mFeedRepository: FeedRepositoryImpl
    private var binding: WebViewDataBinding? = null
    /**
     * Full-screen view supplied through showCustomView; hideCustomView removes it and resets this
     * to null.
     */
    var customView: View? = null
    /**
     * URL most recently loaded by loadContent; reportLoadError compares request paths against it.
     */
    private var currentUrl: String? = null

    /**
     * Assigned only by loadFeed and updateFeed; methods that can run before onCreate finishes
     * check isInitialized first.
     */
    private lateinit var mFeed: Feed
    /**
     * Key used to look up the feed in FeedCache, and saved under "feed_id".
     */
    var feedId: String? = null

    private lateinit var mAcknowledgementViewModel: AcknowledgementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because observeFeed below needs mFeedRepository.
        WeldaTraApplication.getAppComponent().injectFeedWebViewActivity(this)
        feedId = if (savedInstanceState == null) {
            intent.getStringExtra("feed_id")
        } else {
            savedInstanceState.getString("feed_id")
        }

        // On a missing feed super.onCreate is still called before returning, because Android
        // requires it even for an activity that is finishing.
        if (!loadFeed()) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }

        channelId = if (savedInstanceState == null) {
            intent.getStringExtra("channel_id")
        } else {
            savedInstanceState.getString("channel_id")
        }
        profileId = if (savedInstanceState == null) {
            intent.getStringExtra("profile_id")
        } else {
            savedInstanceState.getString("profile_id")
        }
        location = if (savedInstanceState == null) {
            intent.getStringExtra("location")
        } else {
            savedInstanceState.getString("location")
        }
        // A saved flag takes priority, and the intent extra is used when there is no saved bundle.
        isDark = if (savedInstanceState?.getBoolean("is_dark") != null) {
            savedInstanceState.getBoolean("is_dark")
        } else {
            intent.getBooleanExtra("is_dark", false)
        }
        binding = DataBindingUtil.setContentView<WebViewDataBinding>(
            this,
            R.layout.activity_feed_webview
        )

        super.onCreate(savedInstanceState)

        mAcknowledgementViewModel =
            ViewModelProvider(this).get(
                AcknowledgementViewModel::class.java
            )

        val clickHandler: ActionBottomBarClickHandler =
            ActionBottomBarClickHandler(
                this, profileId, channelId, location, disposables
            )
        // Welcome videos get no bottom bar, no dark styling and no repository observation.
        if (!isWelcomeVideo(mFeed.internalContent)) {
            // The item starts out with its acknowledgement marked as pending.
            updateAcknowledgement(true)
            binding?.bottomActionBar?.setContent {
                ActionBottomBar(
                    mAcknowledgementViewModel,
                    Modifier.padding(dimensionResource(R.dimen.mini_padding)),
                    onLike = { liked: Boolean ->
                        clickHandler.toggleLike(
                            liked,
                            mFeed,
                            -1
                        )
                    }, onComment = {
                        clickHandler.openComments(
                            this,
                            mFeed,
                            -1
                        )
                    }, onBookmark = {
                        clickHandler.toggleBookmark(
                            mFeed, -1
                        )
                    }, onShare = { clickHandler.shareFeed(mFeed, this, -1) }, onOpenShareDrawer = {
                        clickHandler.launchShareDrawer(
                            mFeed,
                            AppConstants.ShareEntryPoint.OVERFLOW_MENU,
                            this,
                            "-1"
                        )
                    }, onOpenLikes = {
                        clickHandler.openLikesList(
                            mFeed, this
                        )
                    }, bottomBarTextAndIconColor = if (isDark) u1_2.b.h() else u1_2.b.a(),
                    onAcknowledge = {
                        clickHandler.acknowledgeFeed(mFeed)
                    }
                )
            }
            if (isDark) {
                binding?.coordinatorLayout?.setBackgroundColor(Color.BLACK)
                binding?.webview?.setBackgroundColor(Color.BLACK)
                binding?.appBarLayout?.setBackgroundColor(Color.BLACK)
                binding?.bottomActionBar?.setBackgroundColor(Color.BLACK)
                toolbar.setBackgroundColor(Color.BLACK)
                val icon = toolbar.navigationIcon
                if (icon != null) {
                    // mutate() gives this icon its own drawable state, so the white tint does not
                    // spread to other users of the same drawable.
                    val mutated = icon.mutate()
                    if (mutated != null) {
                        mutated.setTint(Color.WHITE)
                        toolbar.navigationIcon = mutated
                    }
                }
            }

            // Each repository emission replaces mFeed and republishes the acknowledgement while
            // keeping the pending flag the view model already holds.
            val key = mFeed.databaseKey
            if (key != null) {
                mFeedRepository.observeFeed(key).observe(
                    this
                ) { value: Feed? ->
                    if (value != null) {
                        updateFeed(value)
                    }
                }
            }
        }
        // onStop measures time spent from this point.
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * Reads mFeed, so callers must have loaded the feed. Inline content must be non-blank, and the
     * feed type is checked against "welcome_video" through m_2.r.
     */
    fun isWelcomeVideo(content: String?): Boolean {
        return !content.isNullOrBlank()
                && m_2.r(mFeed.type, "welcome_video", true)
    }

    /**
     * Passing the current pending flag back in means a data refresh does not reset an
     * acknowledgement the user has not completed yet.
     */
    private fun updateFeed(newValue: Feed) {
        mFeed = newValue
        updateAcknowledgement(mAcknowledgementViewModel.state.value.isAcknowledgementPending())
    }

    override fun getLayoutResId(): Int {
        return 1100
    }

    /**
     * Returns an empty title when the feed is not loaded yet or its title is blank.
     */
    override fun getToolbarTitle(): String {
        if (::mFeed.isInitialized) {
            val t = mFeed.title
            if (!t.isNullOrBlank()) {
                return mFeed.title
            }
        }
        return ""
    }

    override fun getToolbarSubtitle(): String {
        if (::mFeed.isInitialized) {
            val ch = mFeed.contentHost
            if (!ch.isNullOrBlank()) {
                return mFeed.contentHost
            }
        }
        return ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistantEvent<*>) {
        if (event.type == AssistantEvent.Type.TODO) {
            if (event.value == null || (event.value as CharSequence).isBlank()) {
                ToastUtils.showToast(R.string.api_404_error)

                updateAcknowledgement()
            } else {
                val ack: Acknowledgement? = mFeed.attributes?.acknowledgement

                ack?.acknowledgedAt = event.value as String?
            }
        }
    }

    override fun onPause() {
        // Registration is dropped on every pause, and onResume or loadContent adds it back.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registration dropped in onPause is restored here when the acknowledgement button is shown.
        if (::mFeed.isInitialized && webView is NestedWebView && mFeed.showAcknowledgeButton()
            && !EventBus.getDefault().isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
        // When resuming without a fresh loadContent, for example after returning from another
        // screen, the welcome video HTML is loaded again.
        if (!skipResumeReload) {
            val content = mFeed.internalContent
            if (content != null && isWelcomeVideo(content)) {
                webView?.loadData(content, "text/html", "utf-8")
            }
        }
        skipResumeReload = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys must match the ones onCreate reads back.
        outState.putString("feed_id", feedId)
        outState.putString("channel_id", channelId)
        outState.putString("profile_id", profileId)
        outState.putString("location", location)
        outState.putBoolean("is_dark", isDark)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Balances the onVideoStarted call made in loadContent.
        if (welcomeVideoShown) {
            NetworkUtils.onVideoStopped()
        }
        if (::mFeed.isInitialized) {
            if (mFeed.attributes.contentType == SubmissionContentType.ARTICLE) {
                val webView = webView
                if (webView != null) {
                    // Converts the CSS-pixel content height to screen pixels. For example,
                    // contentHeight 2000 × density 2 × scaleY 1 gives 4000.
                    val height =
                        webView.contentHeight * this.resources.displayMetrics.density * webView.scaleY

                    // Fraction of the article that has been scrolled through
                    val scrollX =
                        when {
                            // Divides by the scrollable range. With height 4000, view height 1000,
                            // density 2 and maxScrollY 1500, the result is 1500 / 2998 ≈ 0.50.
                            maxScrollY > 0 -> {
                                (max(webView.scrollY, maxScrollY)).toFloat() / (
                                        height - webView.height - this.resources.displayMetrics.density
                                        )
                            }
                            else -> {
                                // With no scroll reported, the visible part counts as read: 1000 /
                                // 4000 = 0.25.
                                webView.height / height
                            }
                        }

                    // Capped at 100 percent, so 0.50 is sent as "0-50" and 1.3 is sent as "0-100".
                    val earned = (min(scrollX, 1f) * 100).roundToInt()
                    Analytics.trackScrollDepth(
                        feedId,
                        "0-$earned",
                        scrollCount
                    )

                    // Elapsed time is sent in whole seconds, using integer division.
                    Analytics.trackTimeSpent(
                        feedId, (System.currentTimeMillis() - startTimeMillis) / 1000
                    )
                }
            }
        }
        super.onStop()
    }

    override fun getCloseIcon(): Int {
        return R.drawable.close
    }

    override fun getWebViewId(): Int {
        // Can run before onCreate has loaded the feed, so the feed is loaded here if needed.
        if (!::mFeed.isInitialized) {
            if (!loadFeed()) {
                finish()
                return super.getWebViewId()
            }
        }
        // Welcome videos use the separate specialWebView, and loadContent switches the visibility
        // of the two views to match.
        return if (isWelcomeVideo(mFeed.internalContent)) {
            R.id.specialWebView
        } else {
            super.getWebViewId()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without adding any items, so the menu stays empty.
        return true
    }

    override fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // Fills the coordinator layout, while the regular content and app bar are hidden until
        // hideCustomView shows them again.
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        customView = view
        binding?.coordinatorLayout?.addView(view)
        binding?.contentView?.visibility = View.GONE
        binding?.appBarLayout?.visibility = View.GONE
    }

    override fun hideCustomView() {
        binding?.contentView?.visibility = View.VISIBLE
        binding?.appBarLayout?.visibility = View.VISIBLE
        binding?.coordinatorLayout?.removeView(customView)
        customView = null
    }

    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // canScrollVertically with a positive value checks whether the page can move
                // further down. A page that is fully visible after loading therefore publishes the
                // acknowledgement as not pending straight away.
                if (mFeed.enableAcknowledgeButton()
                    && webView is NestedWebView
                    && !webView!!.canScrollVertically(10)
                ) {
                    updateAcknowledgement()
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // All three error callbacks go through reportLoadError, which keeps only errors
                // about the page currently shown.
                reportLoadError(request.url, error.description?.toString())
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                reportLoadError(request.url, errorResponse.reasonPhrase)
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                reportLoadError(Uri.parse(error.url), error.toString())
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // LinkUtil gets the first chance to handle the URL.
                var overridden = LinkUtil.openUrl(this@FeedWebViewActivity, url)
                // Query strings are removed before comparing, so "page?x=1" and "page" count as
                // the same document and stay in this web view.
                val reqUrl = StringHelper.replaceRegex(url, "\\?.*$", "")
                val originUrl = StringHelper.replaceRegex(mFeed.internalContentUrl, "\\?.*$", "")
                if (!overridden) {
                    if (!StringHelper.isEqual(reqUrl, originUrl)) {
                        // Any other destination is sent out as an external navigation action and
                        // is not loaded here.
                        val action = Action(
                            "navigation", Navigation(
                                url,
                                "external", ""
                            ), null
                        )
                        AssistantActionHandler.handleAction(
                            this@FeedWebViewActivity,
                            action, ""
                        )
                        // When the feed has no content URL of its own, the activity closes after
                        // handing off the link.
                        if (mFeed.internalContentUrl.isNullOrBlank()) {
                            finish()
                        }
                        overridden = true
                    }
                }
                return overridden
            }
        }
    }

    override fun loadContent() {
        if (!::mFeed.isInitialized) {
            if (!loadFeed()) {
                finish()
                return
            }
        }
        skipResumeReload = true
        welcomeVideoShown = false
        var thumbUrl: String? = null
        // thumbUrl is linkUrl when that is non-blank, otherwise backgroundImageUri; it stays null
        // when linkUrl is null.
        if (mFeed.linkUrl != null) {
            thumbUrl =
                if (mFeed.linkUrl.isBlank()) mFeed.backgroundImageUri else mFeed.linkUrl
        }
        if (isWelcomeVideo(mFeed.internalContent)) {
            NetworkUtils.onVideoStarted()
            welcomeVideoShown = true
            binding?.webview?.visibility = View.GONE
            binding?.specialWebView?.visibility = View.VISIBLE
            currentUrl = thumbUrl
            webView?.loadData(mFeed.internalContent, "text/html", "utf-8")
        } else if ("content_video".equals(mFeed.type, ignoreCase = false)
            && !mFeed.internalContentUrl.isNullOrBlank()
        ) {
            // For this source type the link or background URL is loaded, for "kaltura" the video
            // URL is loaded, and in every other case the embed HTML is loaded inline.
            if ("vimeo".equals(
                    mFeed.attributes?.video?.source_type,
                    ignoreCase = true
                ) && !thumbUrl.isNullOrBlank()
            ) {
                currentUrl = thumbUrl
                webView?.loadUrl(thumbUrl, ApiHeaders.buildHeaders(this))
            } else if (StringHelper.isEqualIgnoreCase(mFeed.attributes?.video?.source_type, "kaltura")) {
                mFeed.attributes?.video?.url?.let { currentUrl = it }
                mFeed.attributes?.video?.url?.let {
                    webView?.loadUrl(
                        it,
                        ApiHeaders.buildHeaders(this)
                    )
                }
            } else {
                currentUrl = thumbUrl
                mFeed.attributes?.video?.embed_html?.let {
                    webView?.loadData(
                        it,
                        "text/html", "utf-8"
                    )
                }
            }
            welcomeVideoShown = true
            NetworkUtils.onVideoStarted()
        } else {
            // A session token is only used when there is a content URL; it is sent through
            // authenticated headers.
            val sessionToken =
                if (!mFeed.internalContentUrl.isNullOrBlank())
                    this.sessionToken else null
            if (!sessionToken.isNullOrBlank()) {
                val url = LinkUtil.addProgramParam(mFeed.internalContentUrl)
                if (url != null) {
                    currentUrl = url
                    webView?.loadUrl(
                        url,
                        ApiHeaders.buildAuthHeaders(this, sessionToken)
                    )
                }
            } else if (!thumbUrl.isNullOrBlank()) {
                currentUrl = thumbUrl
                webView?.loadUrl(thumbUrl, ApiHeaders.buildHeaders(this))
            } else {
                finish()
                return
            }
        }
        toolbar.setSubtitleTextAppearance(this, R.style.WebViewToolbarSubtitleTextAppearance)
        toolbar.setTitleTextAppearance(
            this,
            if (isDark) R.style.WebViewToolbarTextAppearanceWhite else R.style.WebViewToolbarTextAppearance
        )
        if (webView is NestedWebView) {
            if (mFeed.attributes.contentType == SubmissionContentType.ARTICLE) {
                (webView as NestedWebView).setNestedOverScrollCallback(object : NestedWebView.ScrollCallback {
                    override fun onOverScroll() {
                        if (mFeed.showAcknowledgeButton() && mFeed.enableAcknowledgeButton()) {
                            updateAcknowledgement()

                            (webView as NestedWebView).setNestedOverScrollCallback(null)
                        }
                    }

                    override fun onScrolled(newX: Int, newY: Int, oldX: Int, oldY: Int) {
                        //Checking if the scroll count needs to be incremented. This should check vertical scrolls only
                        if (abs(newX - oldX) < 5 && abs(newY - oldY) > 10) {
                            ++scrollCount
                        }

                        maxScrollY = max(newY, maxScrollY)
                    }
                })
            }
            if (mFeed.showAcknowledgeButton()) {
                // Registers for AssistantEvent and UpdateFeedItemEvent, and onPause removes the
                // registration.
                EventBus.getDefault().register(this)
                binding?.scBottomBar?.visibility = View.VISIBLE
            }
        }
    }

    override fun hasUrlOrHtml(): Boolean {
        // The result is true whenever a feed can be loaded.
        if (!::mFeed.isInitialized) {
            if (!loadFeed()) {
                finish()
                return false
            }
        }
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateFeedItemEvent) {
        // Only uncached updates that came from the server are handled; the fresh copy is read from
        // FeedCache using the feed's attribute id.
        if (event.updateEventType == AppConstants.ContentActionType.NOT_CACHED
            && event.fromRemote
        ) {
            val id = mFeed.attributes?.id
            if (id != null) {
                val feedFromCache = FeedCache.getInstance().cache[id] as Feed?
                if (feedFromCache != null) {
                    updateFeed(feedFromCache)
                }
            }
        }
    }

    /**
     * Succeeds only when feedId is non-blank and FeedCache holds an entry for it. Otherwise it
     * shows the not-found toast, and every caller then finishes the activity.
     */
    private fun loadFeed(): Boolean {
        if (!feedId.isNullOrBlank()) {
            if (FeedCache.getInstance().cache[feedId!!] != null) {
                mFeed = FeedCache.getInstance().cache[feedId!!] as Feed
                return true
            }
        }
        ToastUtils.showToast(R.string.api_404_error)
        return false
    }

    /**
     * Without an argument this publishes the acknowledgement as not pending; the type sent is
     * always PENDING_ACKNOWLEDGEMENT.
     */
    private fun updateAcknowledgement(isPending: Boolean = false) {
        mAcknowledgementViewModel.acknowledge(
            mFeed,
            isPending,
            AcknowledgementType.PENDING_ACKNOWLEDGEMENT
        )
    }

    companion object FeedWebViewIntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context?,
            feedId: String?,
            channelId: String?,
            profileId: String?,
            position: String?,
            location: String?,
            html: String?,
            title: String?,
            url: String?
        ): Intent {
            // No "is_dark" extra is set here, so onCreate falls back to false for intents built by
            // this factory.
            val i = Intent(context, FeedWebViewActivity::class.java)
            i.putExtra("feed_id", feedId)
            i.putExtra("channel_id", channelId)
            i.putExtra("profile_id", profileId)
            i.putExtra("location", location)
            i.putExtra("extra_html", html)
            i.putExtra("extra_title", title)
            i.putExtra("extra_url", url)
            i.putExtra("position", position)
            return i
        }
    }

    // Logs a load error only when it concerns the page currently shown and tracking consent is granted
    private fun reportLoadError(reqUrl: Uri, s: String?) {
        // Needs a description and a current URL. Only paths are compared, ignoring case, so an
        // error on "page?x=2" matches a current URL of "page".
        if (s != null && !currentUrl.isNullOrBlank()) {
            val currentUrlPath = Uri.parse(currentUrl).path
            if (reqUrl.path.equals(currentUrlPath, ignoreCase = true)
                && LogsFeature.isEnabled()
                && ConsentStatus.GRANTED.value == AppStateManager.getDatadogTrackingConsent()
            ) {
                Logger.log(s)
            }
        }
    }
}
