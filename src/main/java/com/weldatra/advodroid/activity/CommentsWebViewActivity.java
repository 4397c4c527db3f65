/*
 * Shows the comments page for one feed item in a WebView and reports a comment action when the
 * screen closes. Launch data comes from intent extras or a deep link's data path, with saved state
 * taking priority, and onCreate copies it into fields before the base setup runs. buildCommentUrl
 * turns those fields into a redirect URL with location query parameters. hasUrlOrHtml and
 * loadContent both use that URL and the stored session id, which is sent as a cookie and in auth
 * headers. Closing enqueues a FeedSubmitJob and opens the main screen when little is left on the
 * back stack.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.job.misc.FeedSubmitJob;

import jobs.ApiJobManagerHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.compose.util.NetworkUtils;
import app.web.ApiHeaders;
import app.web.LinkUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
@DeepLink
public final class CommentsWebViewActivity extends InjectableWebViewActivity  {
  public static final Companion Companion = new Companion(null);
  public String feedItemId;
  public String commentsUrl;
  public String channelId;
  public String position;
  public String profileId;
  public String location;
  public String feedId;
  public int positionIndex;
  /**
   * Read from the is_deep_link_flag extra, which createIntent never writes; when true, onCreate
   * holds the previous screen in place while this one opens.
   */
  public boolean isDeepLink;

  @Inject public CacheManager cacheManager;
  @Inject public ApiJobManagerHandler mApiJobManagerHandler;

  public static Intent createIntent(Context source, String feedItemId, String feedId, String channelId, String profileId, String position, String location) {
    return Companion.createIntent(source, feedItemId, feedId, channelId, profileId, position, location);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Writes six string extras but no data URI and no deep link flag, so a screen opened this way
     * has an empty commentsUrl and builds the default comments path from feed_item_id.
     */
    public final Intent createIntent(Context source, String feedItemId, String feedId, String channelId, String profileId, String position, String location) {
      Intent intent = new Intent(source, CommentsWebViewActivity.class);
      intent.putExtra("feed_item_id", feedItemId);
      intent.putExtra("channel_id", channelId);
      intent.putExtra("feed_id", feedId);
      intent.putExtra("profile_id", profileId);
      intent.putExtra("position", position);
      intent.putExtra("location", location);

      return intent;
    }

    private Companion() {}
  }

  public final ApiJobManagerHandler getMApiJobManagerHandler() {
    ApiJobManagerHandler handler = this.mApiJobManagerHandler;
    if (handler != null) {
      return handler;
    }
    // This call throws, so the null return is never reached; the handler must be injected before
    // close runs.
    Intrinsics.throwUninitializedPropertyAccessException("mApiJobManagerHandler");
    return null;
  }

  @Override
  public int getCloseIcon() {
    return R.drawable.close;
  }

  @Override
  public boolean shouldFinishOnBack() {
    // Back runs close first, so pressing back also reports the comment action, and then the base
    // class decides whether to finish.
    close();
    return super.shouldFinishOnBack();
  }


  @Override
  public String getToolbarTitle() {
    return getString(R.string.comments);
  }

  @Override
  public void close(){
    // With fewer than two entries on the back stack, the main screen is started so there is a
    // screen to return to.
    if(NetworkUtils.getBackStackSize() <2){
      startActivity(MainActivity.Companion.createIntent(CommentsWebViewActivity.this));
    }
    // The job carries feedId, not feedItemId, together with the location fields and the COMMENTS
    // action type.
    getMApiJobManagerHandler().getJobManager().enqueue(new FeedSubmitJob(feedId, location, profileId, channelId, position, AppConstants.ContentActionType.COMMENTS));
    overridePendingTransition(0, R.anim.slide_down);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    final Intent intent = getIntent();
    // Without an intent nothing can be read, so the screen ends before super.onCreate.
    if (intent == null) {
      timber.log.Timber.e("Empty intent, finishing");
      finish();
      return;
    }

    // Saved state wins; a missing or null saved value falls back to the intent
    feedItemId = savedInstanceState != null ? savedInstanceState.getString("feed_item_id", intent.getStringExtra("feed_item_id")) : intent.getStringExtra("feed_item_id");
    channelId = savedInstanceState != null ? savedInstanceState.getString("channel_id", intent.getStringExtra("channel_id")) : intent.getStringExtra("channel_id");
    profileId = savedInstanceState != null ? savedInstanceState.getString("profile_id", intent.getStringExtra("profile_id")) : intent.getStringExtra("profile_id");
    position = savedInstanceState != null ? savedInstanceState.getString("position", intent.getStringExtra("position")) : intent.getStringExtra("position");
    location = savedInstanceState != null ? savedInstanceState.getString("location", intent.getStringExtra("location")) : intent.getStringExtra("location");
    // A saved bundle without the flag yields false, matching the intent default.
    isDeepLink = savedInstanceState != null ? savedInstanceState.getBoolean("is_deep_link_flag") : intent.getBooleanExtra("is_deep_link_flag", false);
    // The launch URI's encoded path, e.g. "/42/comments" for a deep link, is appended later after
    // /webview/contents; it is null when there is no data URI and is then set to "" below.
    commentsUrl = savedInstanceState != null ? savedInstanceState.getString("comments_url", intent.getData() != null ? intent.getData().getEncodedPath() : null) : intent.getData() != null ? intent.getData().getEncodedPath() : null;
    if(commentsUrl == null) {
      commentsUrl = "";
    }
    // onSaveInstanceState does not write feed_id, so after a restore the value from the intent
    // applies.
    feedId = savedInstanceState != null ? savedInstanceState.getString("feed_id", intent.getStringExtra("feed_id")) : intent.getStringExtra("feed_id");
    try {
      // For example, "3" gives 3 and null gives 0, while a non-numeric value such as "x" throws
      // and is caught below, also giving 0.
      positionIndex = position != null ? Integer.valueOf(position) : 0;
    } catch (NumberFormatException nfe) {
      timber.log.Timber.e("onCreate: position error");
      positionIndex = 0;
    }
    // Fields are filled before this call, so overrides such as loadContent and configureWebView
    // see them if the base setup calls them.
    super.onCreate(savedInstanceState);
    if(isDeepLink){
      overridePendingTransition(0, R.anim.hold);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("is_deep_link_flag", isDeepLink);
    outState.putString("feed_item_id", feedItemId);
    outState.putString("channel_id", channelId);
    outState.putString("position", position);
    outState.putString("profile_id", profileId);
    outState.putString("location", location);
    outState.putString("comments_url", commentsUrl);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void configureWebView() {
    super.configureWebView();
    WebSettings settings = webView != null ? webView.getSettings() : null;
    if (settings != null) {
      // Compatibility mode lets the WebView load some insecure subresources on a secure page
      // instead of blocking all of them.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
  }

  public final String buildCommentUrl() {
    // Without a feed item id there is no URL, so hasUrlOrHtml fails and loadContent finishes the
    // screen.
    if (feedItemId == null || StringsKt.isBlank(feedItemId)) {
      return null;
    }

    StringBuilder sb = new StringBuilder();

    // With no deep link path, the target is built from the id; e.g. id 42 gives
    // <root>/auth/webview?redirect_to=/webview/contents/42/comments.
    if (commentsUrl == null || StringsKt.isBlank(commentsUrl)) {
      sb.append(cacheManager.getProgramCache().getRootUrl())
          .append("/").append("auth")
          .append("/").append("webview")
          .append("?redirect_to=")
          .append("/").append("webview")
          .append("/").append("contents")
          .append("/").append(feedItemId)
          .append("/").append("comments")
      ;
    } else {
      // The deep link path is appended unchanged, so "/42/comments" yields the same URL as the
      // default branch does for id 42.
      sb.append(cacheManager.getProgramCache().getRootUrl())
          .append("/").append("auth")
          .append("/").append("webview")
          .append("?redirect_to=")
          .append("/").append("webview")
          .append("/").append("contents").append(commentsUrl)
      ;
    }

    String fullCommentUrl = sb.toString();
    // HashMap gives no fixed parameter order. profileId and location are added whenever they are
    // non-null, even if empty, while the channel id must be non-blank.
    Map<String, String> urlParameters = new HashMap<>();
    if (profileId != null) {
      urlParameters.put("location_data[profile_id]", profileId);
    }
    if (location != null) {
      urlParameters.put("location_data[location]", location);
    }
    if (channelId != null && !StringsKt.isBlank(channelId)) {
      urlParameters.put("location_data[content_channel_id]", channelId);
      // The channel name is looked up in the cache and sent only when found.
      String name = cacheManager.getChannelName(channelId);
      if (name != null) {
        urlParameters.put("location_data[content_channel_name]", name);
      }
    }
    return LinkUtil.appendQueryParams(fullCommentUrl, urlParameters);
  }


  @Override
  public void loadContent() {
    final String commentUrl = buildCommentUrl();
    final String sessionId = StateManager.getSessionId();

    // hasUrlOrHtml rebuilds the same URL and also requires a non-empty session id.
    if (hasUrlOrHtml()) {
      // The session id is set as a cookie for the comments URL and is also sent in the auth
      // headers of the load.
      CookieManager.getInstance().setCookie(commentUrl, "_sca_session_id=" + sessionId);

      if (webView != null) {
        final Map<String, String> jsonContent = ApiHeaders.buildAuthHeaders(CommentsWebViewActivity.this, sessionId);
        webView.loadUrl(commentUrl != null ? commentUrl : "", jsonContent);
      }
    } else {
      // Logs only whether the session id is empty, not its value.
      timber.log.Timber.e("Empty param, finishing, commentUrl: %s, sessionId is empty: %s", commentUrl, String.valueOf(TextUtils.isEmpty(sessionId)));
      //Incorrect data passed, finish activity
      finish();
    }

    // Toolbar text styles are applied in both branches, including after finish was requested.
    toolbar.setSubtitleTextAppearance(this, R.style.WebViewToolbarSubtitleTextAppearance);
    toolbar.setTitleTextAppearance(this, R.style.WebViewToolbarTextAppearance);
  }

  @Override
  public boolean hasUrlOrHtml() {
    final String commentUrl = buildCommentUrl();
    final String sessionId = StateManager.getSessionId();
    return commentUrl != null && !StringsKt.isBlank(commentUrl)
        && sessionId.length() > 0;
  }

}
