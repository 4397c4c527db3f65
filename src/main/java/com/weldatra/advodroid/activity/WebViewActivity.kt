/*
 * Hosts a WebView that shows either HTML text or a URL loaded with auth headers. The HTML is
 * handed over through StateManager rather than the intent: the companion factory stores it,
 * onCreate reads it and onDestroy clears it. A chrome client connects page requests for
 * geolocation, file picking and downloads to Android permissions, an activity-result launcher and
 * DownloadManager. Fields such as geolocationCallback, downloadRequest and mFilePathCallback hold
 * a pending request between the web callback and the later permission or activity result. Back
 * navigation steps through the WebView history before the activity closes.
 */
package com.weldatra.advodroid.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.page.society.android.R
import com.weldatra.advodroid.PermissionHelper
import com.weldatra.advodroid.StateManager
import logging.Logger
import app.navigation.ActivityNavigator
import app.compose.util.NetworkUtils
import ui.SnackbarUtils
import ui.ToastUtils
import app.web.ApiHeaders
import app.web.LinkUtil

/**
 * Shows a URL or HTML content in a web view.
 */
open class WebViewActivity : ToolbarActivity() {

    /**
     * Read from StateManager in onCreate and not written to the saved-state bundle, so after
     * recreation it is whatever StateManager still holds.
     */
    private var htmlData: String? = null
    private var title: String? = null
    private var url: String? = null
    /**
     * Exposed as a public field to Java callers. It is set to null in onDestroy, so every use goes
     * through a safe call.
     */
    @JvmField
    var webView: WebView? = null
    protected var progressBar: ProgressBar? = null
    /**
     * When true, onCreate makes the window fullscreen with no title, and onCreateOptionsMenu skips
     * the base class menu.
     */
    private var showMenu = false
    /**
     * This and geolocationCallback are stored while a location permission request is pending and
     * read again in onRequestPermissionsResult.
     */
    private var geolocationOrigin: String? = null
    private var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Holds only the most recent download until storage permission is granted. A later download
     * replaces an earlier one that is still waiting.
     */
    private var downloadRequest: DownloadManager.Request? = null
    /**
     * The file-chooser callback that is still waiting for an answer. It is answered once and then
     * cleared, either by the launcher result or when replaced by a new chooser request.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var redirectEnabled: Boolean = false
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * With no history left, close() runs and the base class decides whether to finish. Otherwise
     * the page goes back one step and false keeps the activity open. A null webView takes the else
     * branch, because null == false is false.
     */
    override fun shouldFinishOnBack() : Boolean {
        return if (webView?.canGoBack() == false) {
            close()
            super.shouldFinishOnBack()
        } else {
            webView?.goBack()
            false
        }
    }

    /**
     * Swipe-back is offered only when the page cannot scroll horizontally in either direction,
     * where -1 checks left and 1 checks right. A null webView gives false.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return webView?.canScrollHorizontally(-1) == false &&
            webView?.canScrollHorizontally(1) == false
    }

    override fun isGestureEnabled(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return title ?: ""
    }

    override fun getLayoutResId() = R.layout.activity_webview

    open fun getCloseIcon(): Int {
        return R.drawable.close
    }

    open fun getWebViewId(): Int = R.id.webview

    /**
     * At task root, ActivityNavigator is launched so that closing does not leave the task without
     * a screen behind it. Otherwise the exit is set to slide down, pairing with the slide_up entry
     * in onCreate.
     */
    open fun close() {
        if (isTaskRoot) {
            ActivityNavigator.launch(this)
        } else {
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    /**
     * Takes the WebView instance, so it can only run after findViewById has found it in onCreate.
     */
    private fun enableThirdPartyCookies() {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * The clients and listener must be attached before loadContent runs, otherwise the first page
     * load would miss URL interception and progress updates.
     */
    open fun configureWebView() {
        webView?.apply {
            webViewClient = createWebViewClient()
            webChromeClient = createChromeClient()
            setDownloadListener(createDownloadListener())
        }

        webView?.settings?.javaScriptEnabled  = true
        webView?.settings?.useWideViewPort    = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.setGeolocationEnabled(true)
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)

        var userAgent = webView?.settings?.userAgentString
        // The result of adding a suffix to userAgent is written back, so every request made by
        // this WebView carries the extended user agent.
        userAgent += " Exampleco/5.2.4advodroid/5.2.4 (flavor_client; release)"
        webView?.settings?.userAgentString = userAgent

        //Remove web controls
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.setSupportZoom(true) // mandatory to show the controls
        // With built-in zoom on and on-screen display off, pinch zooming still works but no zoom
        // buttons are drawn.
        webView?.settings?.displayZoomControls = false
    }

    open fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest ): Boolean {
                val activity = this@WebViewActivity

                // LinkUtil decides whether the URL is handled outside the WebView. If it returns
                // true, the WebView does not load it. If it returns false, super returns false and
                // the WebView loads the URL itself.
                val handled = LinkUtil.openUrl(activity, request.url.toString())
                // When the link left the app and redirect is enabled, this screen finishes instead
                // of staying on the previous page.
                if (handled && redirectEnabled) {
                    activity.finish()
                }
                return handled || super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun createChromeClient(): WebChromeClient {
        return SCWebChromeClient()
    }

    inner class SCWebChromeClient : WebChromeClient() {
        /**
         * If neither fine nor coarse location is granted, both are requested with a rationale and
         * the prompt is answered later. If either one is already granted, the origin is allowed at
         * once without being retained.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            val activity = this@WebViewActivity
            // Maps each permission to its rationale text, and both entries use the same string.
            val permMap = HashMap<String, String>()
            permMap.put(ACCESS_COARSE_LOCATION, getString(R.string.permission_for_gps_access))
            permMap.put(ACCESS_FINE_LOCATION, getString(R.string.permission_for_gps_access))

            val finePermissionEnabled = PermissionHelper.isPermissionGranted(ACCESS_FINE_LOCATION, activity)
            val coarsePermissionEnabled = PermissionHelper.isPermissionGranted(ACCESS_COARSE_LOCATION, activity)

            if (!finePermissionEnabled && !coarsePermissionEnabled) {
                PermissionHelper.requestPermissionsWithRationale(
                    permMap,
                    LOCATION_PERMISSION_REQUEST_CODE,
                    GpsPermissionCallback(callback, origin, activity),
                    activity,
                    false
                )
                // Kept so that onRequestPermissionsResult can also answer this prompt.
                geolocationOrigin = origin
                geolocationCallback = callback
            } else {
                callback.invoke(origin, true, false)
            }
        }

        /**
         * For example, 40 shows the bar at 40. At 100 the bar is hidden and reset to 0, so the
         * next load starts from an empty bar.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Hide the progress bar once the page has finished loading.
            var validProgress = newProgress
            if (newProgress == 100) {
                progressBar?.visibility = View.GONE
                validProgress = 0
            } else {
                progressBar?.visibility = View.VISIBLE
            }
            progressBar?.progress = validProgress
        }

        /**
         * Forwarded to open hooks whose default bodies are empty, so subclasses decide how a
         * custom view is shown and hidden.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            showCustomView(view, callback)
        }

        override fun onHideCustomView() {
            hideCustomView()
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // make sure there is no existing message
            if (mFilePathCallback != null) {
                // Answering null cancels the earlier request before it is replaced, so that
                // request is never left waiting.
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }

            mFilePathCallback = filePathCallback

            val intent = fileChooserParams.createIntent()

            try {
                // The launcher is registered in onCreate before loadContent, so it is set by the
                // time a page can open a chooser. Returning true means the result callback will
                // answer filePathCallback.
                fileChooserLauncher?.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can handle the intent. Returning false tells the WebView that no chooser
                // was shown and that the callback will not be answered.
                mFilePathCallback = null
                return false
            }

            return true
        }
    }

    open fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
    }

    open fun hideCustomView() {
    }

    private fun createDownloadListener(): DownloadListener {
        // Every download the page starts is routed through handleDownload on this activity.
        return DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            handleDownload(this, url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    private fun buildDownloadRequest(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String
    ): DownloadManager.Request {
        val uri = Uri.parse(url)

        // The file name is guessed from the URL, Content-Disposition and MIME type. The same name
        // is used for the title and for the file in public Downloads.
        val filename = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val cookie = CookieManager.getInstance().getCookie(url)

        val request = DownloadManager.Request(uri)
        // Forwards the WebView's cookies and user agent for this URL, so the download request
        // carries the same session as the page.
        request.addRequestHeader("cookie", cookie)
        request.addRequestHeader("User-Agent", userAgent)
        request.setTitle(filename)
        request.allowScanningByMediaScanner()
        // Shows a notification while downloading and keeps it after completion. The file is also
        // listed in the Downloads UI and scanned by the media scanner.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        request.setVisibleInDownloadsUi(true)
        request.setMimeType(mimetype)

        return request
    }

    private fun handleDownload(
        activity: WebViewActivity,
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Only HTTPS URLs are downloaded, and any other scheme only shows a toast.
        if (URLUtil.isHttpsUrl(url)) {

            // The request is built first and stored, and enqueued only after storage permission is
            // granted. The non-null assertions require the WebView to supply all four strings.
            downloadRequest = buildDownloadRequest(url!!, userAgent!!, contentDisposition!!, mimetype!!)
            // The grant can reach enqueueDownload through DownloadPermissionCallback or through
            // onRequestPermissionsResult with FILE_PERMISSION_REQUEST_CODE.
            PermissionHelper.requestSinglePermission(
                WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_for_loading_files),
                this,
                FILE_PERMISSION_REQUEST_CODE,
                DownloadPermissionCallback(activity)
            )
        } else {
            ToastUtils.show(R.string.parameters_verification)
        }
    }

    private fun enqueueDownload(request: DownloadManager.Request) {
        // DownloadManager performs the transfer in the system download service, outside this
        // activity's lifecycle.
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * A nested class rather than an inner class, so it reaches the activity's private members
     * through the reference it holds. A denial leaves downloadRequest stored.
     */
    class DownloadPermissionCallback(
        private val activity: WebViewActivity
    ) : PermissionHelper.PermissionCallback {
        override fun onPermissionsGranted(requestCode: Int) {
            activity.downloadRequest?.let {
                activity.enqueueDownload(it)
            }
        }

        override fun onPermissionsDenied(requestCode: Int) {
            SnackbarUtils.showSnackbar(activity, R.string.permission_for_loading_files_denied, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        htmlData = StateManager.getHtmlText()

        // Saved state takes precedence over the intent, so after recreation the values come from
        // onSaveInstanceState.
        url = savedInstanceState?.getString(URL) ?: intent.getStringExtra(URL)
        title = savedInstanceState?.getString(TITLE) ?: intent.getStringExtra(TITLE)
        showMenu = savedInstanceState?.getBoolean(MENU) ?: intent.getBooleanExtra(MENU, false)
        redirectEnabled = savedInstanceState?.getBoolean(REDIRECT) ?: intent.getBooleanExtra(REDIRECT, false)

        if (showMenu) {
            // requestWindowFeature has to run before any content view is set, so this block comes
            // before super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_up, R.anim.hold)

        webView = findViewById(getWebViewId())
        // Finishes at once if the layout has no web view or there is neither HTML nor a URL to
        // show.
        if(webView == null || !hasUrlOrHtml()) {
            finish()
            return
        }

        progressBar = findViewById(R.id.progressBar)

        enableThirdPartyCookies()
        configureWebView()

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(getCloseIcon())
        }

        // registerForActivityResult is called during onCreate, before the activity is started.
        // Only the single URI in dataString is returned. Any other outcome passes null, which the
        // WebView treats as a cancelled chooser.
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result.data

            val resultUris = if (result.resultCode == RESULT_OK && intent != null && intent.dataString != null) {
                arrayOf(Uri.parse(intent.dataString))
            } else {
                null
            }
            mFilePathCallback?.onReceiveValue(resultUris)
            mFilePathCallback = null
        }

        // Content loads only if the connection check passes. Otherwise the activity stays open
        // with an empty web view.
        if (NetworkUtils.checkConnection(this, true, true)) {
            loadContent()
        }
    }

    /**
     * When showMenu is true the base class menu is not created. Returning true displays whatever
     * menu exists either way.
     */
    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        if (!showMenu) {
            super.onCreateOptionsMenu(menu)
        }

        return true
    }

    override fun onDestroy() {
        // Blanking the page stops its content before destroy. resumeTimers is needed because
        // pauseTimers in onPause affects every WebView in the process.
        webView?.apply {
            loadUrl("about:blank")
            resumeTimers()
            destroy()
            webView = null
            // Clears the shared HTML so a later launch does not show it. This runs only when a web
            // view was set.
            StateManager.setHtmlText("")
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the same back dispatch as the system back button.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        // The page is paused and JavaScript timers are stopped for every WebView in the process.
        // onResume undoes both in the reverse order.
        webView?.apply {
            onPause()
            pauseTimers()
        }

        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first permission in the result is checked. A grant enqueues the stored
        // download.
        if (requestCode == FILE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() &&
                permissions[0].contentEquals(WRITE_EXTERNAL_STORAGE)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                downloadRequest?.let {
                    enqueueDownload(it)
                }
            }
        }

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            val callback = geolocationCallback
            // Counts as granted only when the first returned permission is ACCESS_FINE_LOCATION
            // and it was granted.
            val granted = grantResults.isNotEmpty() &&
                permissions[0].contentEquals(ACCESS_FINE_LOCATION) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            callback?.invoke(geolocationOrigin, granted, false)
        }
    }

    override fun onResume() {
        super.onResume()

        webView?.apply {
            resumeTimers()
            onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Holds the same keys that onCreate reads. HTML is not included because it lives in
        // StateManager.
        outState.apply {
            putString(TITLE, title)
            putString(URL, url)
            putBoolean(MENU, showMenu)
            putBoolean(REDIRECT, redirectEnabled)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * For example, HTML of only spaces with a null URL gives false, and onCreate then finishes.
     */
    open fun hasUrlOrHtml() =
        !htmlData.isNullOrBlank() || !url.isNullOrBlank()

    /**
     * HTML takes precedence over the URL. For example, with both present, only the HTML is shown.
     */
    open fun loadContent() {
        val cookie = StateManager.getSessionId()

        if (!htmlData.isNullOrBlank()) {
            // LinkUtil wraps the HTML in a template with the toolbar title. The result is encoded
            // as base64 so that characters such as '#' or '%' in the markup are not read as URL
            // syntax.
            val html = LinkUtil.loadHtmlTemplate(this, getToolbarTitle(), htmlData!!)
            val data = html.toByteArray()
            val base64 = Base64.encodeToString(data, Base64.NO_PADDING)
            // Shows the HTML at 100% scale.
            webView?.setInitialScale(100)
            webView?.loadData(base64, "text/html", "base64")
        } else if (!url.isNullOrBlank()) {
            // Builds auth headers from the session id in StateManager and casts them to the map
            // type that loadUrl expects.
            webView?.loadUrl(url!!, ApiHeaders.buildAuthHeaders(this, cookie) as Map<String, String>)
        } else {
            Logger.w("No data to load, html: %s, Url: %s", htmlData, url)
            finish()
        }
    }

    /**
     * The same keys name both the intent extras and the saved-state entries. The two request codes
     * tell permission results apart in onRequestPermissionsResult.
     */
    companion object IntentFactory {
        private const val URL = "extra_url"
        private const val TITLE = "extra_title"
        private const val MENU = "menu"
        private const val REDIRECT = "redirect"
        private const val FILE_PERMISSION_REQUEST_CODE = 1112
        private const val LOCATION_PERMISSION_REQUEST_CODE = 111

        @JvmStatic
        fun createIntentWithUrl(
            context: Context?,
            title: String?,
            htmlText: String?,
            url: String?,
            showMenu: Boolean
        ): Intent {
            // Starts from the base intent and adds the URL extra.
            val intent = createBaseIntent(context, title, htmlText, showMenu)
            intent.putExtra(URL, url)
            return intent
        }

        /**
         * Also stores whether a link handled outside the web view finishes the activity.
         */
        fun createIntentWithRedirect(
            context: Context?,
            title: String?,
            htmlText: String?,
            url: String?,
            showMenu: Boolean,
            redirectEnabled: Boolean
        ): Intent =
            createIntentWithUrl(context, title, htmlText, url, showMenu).also {
                it.putExtra(REDIRECT, redirectEnabled)
            }

        fun createBaseIntent(
            context: Context?,
            title: String?,
            htmlText: String?,
            showMenu: Boolean
        ): Intent {
            // The HTML is stored globally in StateManager, not in the intent. Each call overwrites
            // it, even if the intent is never started.
            val intent = Intent(context, WebViewActivity::class.java).also {
                StateManager.setHtmlText(htmlText)
            }
            intent.putExtra(TITLE, title)
            intent.putExtra(MENU, showMenu)

            return intent
        }

    }
}
