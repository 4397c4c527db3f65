/*
 * Sends an assistant Action to a screen. handleAction picks navigation or request by the action's
 * type string. handleNavigation opens a deeplink, a custom tab or an in-app web view, depending on
 * the navigation type. handleRequest turns an API endpoint and verb into a search deeplink. Every
 * branch ends by starting an activity from the given context, so the context must be able to
 * launch activities, and types that match no case are ignored without error.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.activity.WebViewActivity;
import com.weldatra.advodroid.activityfeed.InAppBrowserCallback;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.customtabs.CustomTabsManager;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import app.web.LinkUtil;
import app.web.UrlCodec;

import java.util.HashMap;
import java.util.Map;

import deeplink.DeeplinkUrls;
import deeplink.FeedTarget;

public class AssistantActionHandler {
    /**
     * Action types other than navigation and request fall through the switch and do nothing.
     */
    public static void handleAction(Context context,
                                    Action action,
                                    String title) {
        if (action != null && action.type != null) {
            String type = action.type;
            // A switch on a null String throws NullPointerException, so actions without a type are skipped.
            switch (type) {
                case "navigation":
                    handleNavigation(context, action.navigation, title);
                    break;
                case "request":
                    // The action's context value is passed on as the search category.
                    handleRequest(context, action.request, action.getActionContext(), title);
                    break;
            }
        }
    }

    /**
     * Unlike handleAction, this method reads navigation.type without a null check, so callers must
     * pass a navigation whose type is set.
     */
    public static void handleNavigation(Context context,
                                        Navigation navigation,
                                        String title) {
        String type = navigation.type;
        switch (type) {
            case "deeplink":
                Map<String, String> queryParams = new HashMap<>();
                // The title is URL-encoded before it is appended, so characters such as & or = in
                // it cannot split the query string.
                String encodedTitle = UrlCodec.encodeUrl(
                        title,
                        "IActionNavigator.navigateTo");
                queryParams.put("title", encodedTitle);
                String urlWithTitle = LinkUtil.appendQueryParams(navigation.url, queryParams);
                Uri uri = Uri.parse(urlWithTitle);
                Intent intent = DeeplinkHandler.createUntrackedUriIntent(context, uri);
                context.startActivity(intent);
                break;
            case "external":
                // External links open through CustomTabsManager in a newly created session.
                o.f_2 session = CustomTabsManager.obtainInstance().createSession();
                o.d_2 intent2 = new o.d_2.d_3(session)
                        .k(true)
                        .a();
                CustomTabsManager.launchUrl(
                        context,
                        intent2,
                        navigation.url,
                        new InAppBrowserCallback());
                break;
            // Both types open the same web view, and the last argument is true only for
            // authorization.
            case "authorization":
            case "internal":
                context.startActivity(
                        WebViewActivity.createIntentWithUrl(
                                context,
                                title,
                                "",
                                navigation.url,
                                type.equals("authorization")
                        ));
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the deeplink case, the title goes into the map without URL encoding here. All four
     * values go to DeeplinkUrls.buildUrl for a SEARCH target, and the resulting link is opened
     * untracked.
     */
    public static void handleRequest(Context context,
                                     Request request,
                                     String category,
                                     String title) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("endpoint", request.endpoint);
        queryParams.put("api_verb", request.method);
        queryParams.put("title", title);
        queryParams.put("category", category);
        Uri uri = Uri.parse(
                DeeplinkUrls.buildUrl(FeedTarget.FeedTargetType.SEARCH, queryParams));
        Intent intent = DeeplinkHandler.createUntrackedUriIntent(context, uri);
        context.startActivity(intent);
    }
}
