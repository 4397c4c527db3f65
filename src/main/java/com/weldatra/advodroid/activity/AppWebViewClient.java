/*
 * Bridges a WebView to its WebViewHost. On each page start it reads the cookies for the URL and
 * passes the session-id cookie, named by a string resource, to host.saveSessionId. On each
 * navigation it either closes the host activity for an exit URL, or lets LinkUtil try the link and
 * then reports the URL to the host. The error and page-finished callbacks only call through to
 * WebViewClient.
 */
package com.weldatra.advodroid.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.page.society.android.R;

import text.StringUtils;

import ui.ToastUtils;

import app.web.LinkUtil;

/**
 * A {@link WebViewClient} that opens links through {@link LinkUtil} and passes the session id cookie to its host.
 */
public class AppWebViewClient extends WebViewClient {

    public WebViewHost host;

    public AppWebViewClient(WebViewHost host) {
        this.host = host;
    }

    /**
     * Splits on the first '=' only and strips every ';', so "sid=a=b;" gives "a=b"; a pair with no
     * '=' leaves a one-element array, and strArr[1] then throws.
     */
    public final String parseCookieValue(String str) {
        String[] strArr = str.split("=", 2);
        return strArr[1].replace(";", "");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        CookieManager cookieManager = CookieManager.getInstance();
        String sessionId = "";
        String cookie = cookieManager.getCookie(url);
        if (!TextUtils.isEmpty(cookie)) {
            // The cookie string is "name=value" pairs joined by "; ". A prefix test, not an exact
            // name match, picks the pair, and when several match the last one wins because the
            // loop never breaks.
            String[] temp = cookie.split("; ", 0);
            for (String ar1 : temp) {
                if (ar1.startsWith(view.getContext().getString(R.string.cookie_session_id))) {
                    sessionId = parseCookieValue(ar1);
                }
            }

            // An empty result means no matching cookie was found, so the host is not called.
            if (StringUtils.isNotEmpty(sessionId)) {
                host.saveSessionId(sessionId);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base WebViewClient cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A URL containing the exit marker anywhere is consumed here. An "error" query value such
        // as "{Expired}" is shown as "Expired", the host activity finishes, and returning true
        // stops the WebView from loading it.
        if (request.getUrl().toString().contains("sc://exitview")) {
            String dataStr = LinkUtil.getQueryParam(request.getUrl().toString(), "error");
            if(StringUtils.isNotEmpty(dataStr)){
                ToastUtils.showToast(dataStr.replace("{","").replace("}",""));
            }

            host.getActivity().finish();
            return true;
        }
        boolean openUrl = LinkUtil.openUrl(host.getActivity(),request.getUrl().toString());
        host.onUrlNavigated(request.getUrl().toString());
        // The host hears about every other URL. A true result from LinkUtil means it handled the
        // link; otherwise the default WebViewClient decision applies.
        return openUrl || super.shouldOverrideUrlLoading(view, request);
    }


}
