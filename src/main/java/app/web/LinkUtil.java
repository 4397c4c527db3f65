package app.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import text.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import logging.Logger;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

public final class LinkUtil {
  public static final LinkUtil INSTANCE = new LinkUtil();

  /**
   * Supported schemes
   */
  public static final String[] SCHEMES = {
          "http",
          "https"
  };

  public static final int $stable = 8;

  /**
   * Null params return baseUrl, or "" for null baseUrl. Example: "a?x=1#f" with {y: 2} gives
   * "a?x=1&y=2#f".
   */
  public static String appendQueryParams(String baseUrl, Map<String, String> queryParams) {
    if (queryParams == null) {
      return baseUrl == null ? "" : baseUrl;
    }

    // Remove fragment (#) when it comes after the query separator
    String[] urlParts = null;
    if (StringUtils.indexOf(baseUrl, '?') < StringUtils.indexOf(baseUrl, '#')) {
      urlParts = StringUtils.split(baseUrl, "#");
      baseUrl = urlParts[0];
    }

    // Add query separator
    StringBuilder urlBuilder = new StringBuilder(baseUrl);
    if (StringUtils.contains(baseUrl, "?")) {
      urlBuilder.append("&");
    } else {
      urlBuilder.append("?");
    }

    // Add query params
    for (String key : queryParams.keySet()) {
      urlBuilder.append(key)
              .append("=")
              .append(queryParams.get(key))
              .append("&");
    }
    // Drops the trailing '&'. With an empty map it drops the separator just added instead.
    urlBuilder.deleteCharAt(urlBuilder.length() - 1);

    // Re-add fragment
    if (urlParts != null && urlParts.length > 1) {
      urlBuilder.append("#")
              .append(urlParts[1]);
    }

    return urlBuilder.toString();
  }

  /**
   * Adds program=<current program id> only when the url has no "programs/<digits>" segment;
   * ".../programs/42/feed" is returned as is.
   */
  public static String addProgramParam(String baseUrl) {
    Pattern pattern = Pattern.compile("(?:programs\\/)([\\d]+)");
    Matcher matcher = pattern.matcher(baseUrl);
    // Check if program param already exists
    if (!matcher.find()) {
      Map<String, String> params = new HashMap<>();
      params.put("program", StateManager.getAppStateProgramId());
      return appendQueryParams(baseUrl, params);
    }
    return baseUrl;
  }

  /**
   * Parses query param from url, returns empty string when not found
   *
   * @return query param result or ""
   */
  public static String getQueryParam(String url, String paramKey) {
    String result = "";
    if (url == null
            || StringsKt.isBlank(url)
            || paramKey == null
            || StringsKt.isBlank(paramKey)) {
      return result;
    }

    Uri uri = Uri.parse(url);
    if (uri == null) {
      return result;
    }
    String query = uri.getQuery();

    if (query == null || StringsKt.isBlank(query)) {
      return result;
    }

    String paramVal = uri.getQueryParameter(paramKey);
    if (paramVal != null) {
      result = paramVal;
    }

    return result;
  }

  public static boolean openUrl(Activity activity, String url) {
    if (StringsKt.startsWith(url, "intent://", false)) {
      Intent intent;
      try {
        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
      } catch (Exception e) {
        return false;
      }

      // The browsable category and the cleared component limit the parsed intent, and its
      // selector, to activities accepting browser links instead of a component named in the url.
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
      intent.setComponent(null);
      Intent selector = intent.getSelector();

      if (selector != null) {
        selector.addCategory(Intent.CATEGORY_BROWSABLE);
        selector.setComponent(null);
      }

      intent.putExtra("com.android.browser.application_id", activity.getPackageName());
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        activity.startActivity(intent);
      } catch (ActivityNotFoundException activityNotFoundException) {
        // No fallback; try to open a play store link
        try {
          String packagename = intent.getPackage();
          intent = Intent.parseUri("market://details?id=" + packagename, 0);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          activity.startActivity(intent);
        } catch (Exception e) {
          return false;
        }
      }
      return true;
    } else if (LinkUtil.INSTANCE.shouldOpenExternally(activity, url)) {
      INSTANCE.openDeeplink(activity, url);
      return true;
    } else if (!INSTANCE.isHttpScheme(url)) {
      Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
      if (intent.resolveActivity(WeldaTraApplication.getInstance().getPackageManager()) != null) {
        activity.startActivity(intent);
      } else {
        Toast.makeText(WeldaTraApplication.getInstance(), WeldaTraApplication.getInstance().getString(R.string.application_not_installed), Toast.LENGTH_SHORT).show();
      }
      return true;
    }
    return false;
  }

  /**
   * Null or unparsable input gives null. No scheme is required, so relative strings parse.
   */
  public static URI parseUriOrNull(String urlString) {
    URI uriResult = null;
    try {
      uriResult = new URI(urlString);
    } catch (NullPointerException | URISyntaxException e) {
    }
    return uriResult;
  }

  /**
   * Loads the generic HTML template and fills in the title and body
   *
   * @param context Context whose assets hold the template
   * @param title   Text for the title placeholder
   * @param body    Text for the body placeholder
   * @return the filled template, or "" if it could not be read
   */
  public static String loadHtmlTemplate(Context context, String title, String body) {
    String templateStr = "";
    try {
      InputStream is = context.getAssets().open("generic_html_template.html");
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      templateStr = new String(buffer, Charsets.UTF_8);

      // Every occurrence is replaced, case-sensitively; title and body are inserted as given,
      // without HTML escaping.
      templateStr = StringsKt.replace(templateStr, "__EMBEDDED_TITLE__", title, false);
      templateStr = StringsKt.replace(templateStr, "__EMBEDDED_BODY__", body, false);
    } catch (IOException e) {
    }
    return templateStr;
  }

  /**
   * A null stream is allowed, and close failures are ignored.
   */
  public static void closeQuietly(InputStream val) {
    try {
      INSTANCE.closeStream(val);
    } catch (IOException e) {
    }
  }

  public final void closeStream(InputStream val) throws IOException {
    if (val != null) {
      val.close();
    }
  }

  public final void openDeeplink(Activity activity, String url) {
    Intent intent = DeeplinkHandler.createUntrackedIntent(activity);
    intent.setData(Uri.parse(url));
    activity.startActivity(intent);
  }

  public final boolean isHttpScheme(String url) {
    try {
      Uri uri = Uri.parse(url);
      // A url without a scheme counts as http. The scheme match is case-sensitive, so "HTTP" is
      // not accepted. Parse errors give false.
      if (!StringUtils.isEmpty(uri.getScheme()) && !Arrays.asList(SCHEMES).contains(uri.getScheme())) {
        return false;
      }
      return true;
    } catch (Exception e) {
      Logger.INSTANCE.logException(e);
    }
    return false;
  }


  /**
   * Detects links that lead to onboarding; those open internally.
   *
   * @param url Link to open
   * @return true if the link's path is blank or ends with /onboarding
   */
  public final boolean isOnboardingLink(String url) {
    try {
      URL parsedUrl = new URL(url);
      if (StringsKt.isBlank(parsedUrl.getPath())
              || StringsKt.endsWith(parsedUrl.getPath(), "/onboarding", false)) {
        return true;
      }
    } catch (MalformedURLException e) {
      Logger.INSTANCE.warn("Malformed Url :%s", url);
    }
    return false;
  }

  /**
   * Checks if target link should leave the current view and go to the app's deeplink handler
   *
   * @param context Context from which to start activity
   * @param url     Target Url to open
   * @return false for onboarding links; true for "sc://" links and for links this app handles
   * as a special url or a valid feed target. Otherwise return false.
   */
  public final boolean shouldOpenExternally(Context context, String url) {
    // Checked first, so onboarding links stay in the current view even when this app could open
    // them.
    if (isOnboardingLink(url)) {
      return false;
    }
    if (StringsKt.startsWith(url, "sc://", false)) {
      return true;
    }
    PackageManager pm = context.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));

    // It's possible for multiple applications to open a single link.
    final List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
    for (ResolveInfo info : resolveInfoList) {
      String packageName = info.activityInfo.packageName;
      // Only matters when this app is among the resolvers; the url must then be special or parse
      // to a non-ERROR target.
      if (packageName.contentEquals(context.getPackageName())) {
        if (DeeplinkUrls.isSpecialUrl(url)) {
          return true;
        }
        final FeedTarget target = DeeplinkUrls.parseTarget(url);
        if (target != null && target.getType() != FeedTarget.FeedTargetType.ERROR) {
          return true;
        }
      }
    }
    return false;
  }
}
