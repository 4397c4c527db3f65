/*
 * Hosts a WebView for a program's start URL and completes single sign-on once a session token
 * arrives. onCreate and onNewIntent restore the Program from a JSON payload and take the URL from
 * extras; loadStartUrl then loads the URL only if it lies within the program's root URL. The
 * WebViewHost callbacks drive the flow: onUrlNavigated arms ssoPending on home URLs, and
 * saveSessionId consumes that flag and saves the program through ProgramRepository. It then calls
 * onSsoSuccess or onSsoError on the main thread, and both of them open AuthorizationActivity.
 */
package com.weldatra.advodroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;

import api.network.program.ProgramApi;

import app.compose.util.NetworkUtils;
import util.UrlResolver;
import app.web.ApiHeaders;
import app.web.JsonUtil;
import app.web.UrlCodec;

import text.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import logging.Logger;

import programs.ProgramRepository;

@AndroidEntryPoint
public class WelcomeActivity extends HiltWelcomeActivityBase implements WebViewHost {
    public WebView webView;
    /**
     * Holds the start URL from extras, later replaced by each URL passed to onUrlNavigated.
     */
    public String currentUrl = null;
    public String homeUrl;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Program program;
    @Inject
    ProgramApi userSession;
    @Inject
    ProgramRepository programService;
    /**
     * Set by onUrlNavigated on home URLs and cleared by saveSessionId before it starts saving, so
     * later tokens are ignored until another home URL is reached.
     */
    public AtomicBoolean ssoPending = new AtomicBoolean(false);

    private void loadStartUrl() {
        // Three cases end the screen with a toast: no URL, no program, or a URL that
        // UrlCodec.contains does not find within the program's root URL.
        if (currentUrl == null || program == null || !UrlCodec.contains(program.getRootUrl(), currentUrl)) {
            ToastUtils.show(this, getString(R.string.login_error_screen_settings), Toast.LENGTH_SHORT);
            finish();
            return;
        }

        Map<String, String> headers = ApiHeaders.buildHeaders(this);
        // The Referer header is the URL being loaded itself.
        headers.put("Referer", currentUrl);
        webView.loadUrl(currentUrl, headers);
    }

    public static Intent newIntent(Activity activity, String url, Program program) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        intent.putExtra("url", url);
        // Forwards the caller's own EXTRA_TEXT; the program travels as JSON under program_payload,
        // the key that onCreate, onNewIntent and onSaveInstanceState use.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getIntent().getStringExtra(Intent.EXTRA_TEXT));
        intent.putExtra("program_payload", JsonUtil.toJson(program));
        return intent;
    }

    @Override
    public void onUrlNavigated(String url) {
        this.currentUrl = url;
        // This method only arms the flag; it does not clear it.
        if (url.equals(homeUrl) || isHomeUrl(this.currentUrl)) {
            ssoPending.set(true);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public String getProgramId() {
        // Falls back to the app state's program id when no program was restored.
        return program != null ? program.getId() : StateManager.getAppStateProgramId();
    }

    /**
     * Stores the token, the biometric flag and login type "sso" before clearing the caches, then
     * opens AuthorizationActivity. This screen is not finished here.
     */
    public final void onSsoSuccess(String sessionToken) {
        StateManager.setSessionId(sessionToken);
        final boolean biometricLoginEnabled = program.getBiometricLoginEnabled();
        StateManager.setBiometricAuth(biometricLoginEnabled);
        StateManager.setSessionType("sso");
        CacheManager.clearCookiesAndCaches();

        Intent i = AuthorizationActivity.newIntent(this);
        startActivity(i);
    }

    /**
     * No session state is stored on error, yet AuthorizationActivity is opened just as on success.
     */
    public final void onSsoError(Throwable err) {
        Logger.logError(err);
        Intent i = AuthorizationActivity.newIntent(this);
        startActivity(i);
    }

    public final boolean isHomeUrl(String url) {
        boolean home = false;
        try {
            URL u = new URL(url);
            // An empty path or one ending in /onboarding counts as home, e.g. /welcome/onboarding
            // is home but /onboarding/step is not; a malformed URL logs a warning and returns
            // false.
            if (StringUtils.isEmpty(u.getPath()) || u.getPath().endsWith("/onboarding")) {
                home = true;
            }
        } catch (MalformedURLException e) {
            Logger.logWarning("Malformed Url :%s", url);
        }
        return home;
    }

    public void configureWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());

        String userAgent = webView.getSettings().getUserAgentString();
        // Appends a space, the app_name string from net.zetetic.database.R, a slash and
        // ApiHeaders.getVersion() to the WebView's default user agent.
        userAgent += " " + getString(net.zetetic.database.R.string.app_name) + "/" + ApiHeaders.getVersion();
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void saveSessionId(String sessionToken) {
        // All three must hold: a program id from getProgramId, an armed ssoPending and a non-empty
        // token.
        if (StringUtils.isNotEmpty(getProgramId()) && ssoPending.get() && StringUtils.isNotEmpty(sessionToken)) {
            ssoPending.set(false);
            // The loading view is shown and page loading is stopped before the save chain starts.
            findViewById(R.id.loading).setVisibility(View.VISIBLE);
            WelcomeActivity that = this;
            webView.stopLoading();

            // andThen runs saveProgram, then updateProgramStatus with true, then
            // clearProgramSession, each after the previous one completes. The work runs on the io
            // scheduler and the callbacks on the main thread; a failure at any step goes to
            // onSsoError.
            disposables.add(programService.saveProgram(program)
                    .andThen(programService.updateProgramStatus(program.getIdentifier(), true))
                    .andThen(programService.clearProgramSession(program.getId(), program.getIdentifier()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> that.onSsoSuccess(sessionToken),
                            that::onSsoError));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All WebView cookies are removed before anything loads.
        CookieManager.getInstance().removeAllCookies(null);

        setContentView(R.layout.activity_welcome);

        // Restore Program from saved state if available, else from Intent
        String programPayload = null;
        // Saved state wins over the intent for the program, but currentUrl below always comes from
        // the intent.
        if (savedInstanceState == null) {
            programPayload = getIntent().getStringExtra("program_payload");
        } else {
            programPayload = savedInstanceState.getString("program_payload");
        }
        // An empty payload leaves program null, which makes loadStartUrl finish the screen.
        if (StringUtils.isNotEmpty(programPayload)) {
            program = JsonUtil.fromJson(programPayload, Program.class);
        }
        currentUrl = getIntent().getStringExtra("url");

        webView = (WebView) findViewById(R.id.webview);
        configureWebView();

        // A non-empty custom_home_url resource overrides the home URL derived from the start URL.
        homeUrl = getString(R.string.custom_home_url);
        if (TextUtils.isEmpty(homeUrl)) {
            homeUrl = UrlResolver.resolve(this.currentUrl);
        }

        findViewById(R.id.loading).setVisibility(View.GONE);

        loadStartUrl();
    }

    @Override
    public void onDestroy() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Reload Program from Intent
        String programPayload = intent.getStringExtra("program_payload");
        // The program is replaced only for a non-empty payload, but currentUrl is always
        // overwritten, so an intent without a url makes loadStartUrl finish.
        if (StringUtils.isNotEmpty(programPayload)) {
            program = JsonUtil.fromJson(programPayload, Program.class);
        }
        currentUrl = intent.getStringExtra("url");
        loadStartUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
        NetworkUtils.observeNetwork(this, true, true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the program lets onCreate restore it from saved state after recreation.
        if (program != null) {
            outState.putString("program_payload", JsonUtil.toJson(program));
        }
        super.onSaveInstanceState(outState);
    }
}
