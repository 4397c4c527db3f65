package deeplink;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the app's links. Routes have the form sc://{screen}/{ids}?{params}; a web
 * link to a post (https://{domain}/{brand}/{program}/sc4?redirect=true#feed/{id}) stands for
 * sc://post/{id} in that program.
 */
public final class DeeplinkUrls {
    public static final String SCHEME = "sc";
    private static final String WEB_FEED_MARKER = "sc4";
    private static final String WEB_FEED_FRAGMENT = "feed/";
    private static final String[] AUTHORIZATION_MARKERS = {"email_confirmations", "password_resets", "invites", "update_password"};

    private DeeplinkUrls() {
    }

    /** The sc:// route of a link: a route stays as it is, a web post link is turned into one, else "". */
    public static String toRoute(String url) {
        Uri uri = Uri.parse(url);
        if (SCHEME.equals(uri.getScheme())) {
            return url;
        }
        List<String> segments = uri.getPathSegments();
        String fragment = uri.getFragment();
        if (segments.size() >= 3 && WEB_FEED_MARKER.equals(segments.get(2))
                && fragment != null && fragment.startsWith(WEB_FEED_FRAGMENT)) {
            return new Uri.Builder().scheme(SCHEME).authority(FeedTarget.FeedTargetType.POST.getHost())
                    .appendPath(fragment.substring(WEB_FEED_FRAGMENT.length()))
                    .appendQueryParameter("org_slug", segments.get(0))
                    .appendQueryParameter("program_slug", segments.get(1))
                    .appendQueryParameter("domain", uri.getHost())
                    .build().toString();
        }
        return "";
    }

    /** The target of a link; a link that is no route of the app gives an ERROR target. */
    public static FeedTarget parse(String url) {
        if (url == null) {
            return new FeedTarget(FeedTarget.FeedTargetType.ERROR, null, null, null);
        }
        String route = toRoute(url);
        if (route.isEmpty()) {
            return new FeedTarget(FeedTarget.FeedTargetType.ERROR, null, null, null);
        }
        Uri uri = Uri.parse(route);
        FeedTarget.FeedTargetType type = FeedTarget.FeedTargetType.fromHost(uri.getHost());
        List<String> segments = uri.getPathSegments();
        String id = null;
        String targetId = null;
        if (!segments.isEmpty()) {
            // services/channels/{id} names the channel; contents/{id}/comments/… names a comment.
            boolean nested = segments.size() > 1 && "channels".equals(segments.get(0));
            id = nested ? segments.get(1) : segments.get(0);
            if (segments.size() > 1 && "comments".equals(segments.get(1))) {
                type = FeedTarget.FeedTargetType.COMMENTS;
            }
            if (segments.size() > 2) {
                targetId = segments.get(segments.size() - 1);
            }
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return new FeedTarget(type, id, targetId, params);
    }

    public static FeedTarget parse(Uri uri) {
        return parse(uri == null ? null : uri.toString());
    }

    public static FeedTarget parseTarget(String url) {
        return parse(url);
    }

    public static FeedTarget create(String url) {
        return parse(url);
    }

    /** Whether the link is an app route (sc://). */
    public static boolean isSpecialUrl(String url) {
        return url != null && SCHEME.equals(Uri.parse(url).getScheme());
    }

    /** Whether the link leads to a single post. */
    public static boolean isContentLink(Uri uri) {
        FeedTarget.FeedTargetType type = parse(uri).getType();
        return type == FeedTarget.FeedTargetType.POST || type == FeedTarget.FeedTargetType.CONTENTS
                || type == FeedTarget.FeedTargetType.APPROVAL;
    }

    /** Whether the link is part of signing in: an email confirmation, password reset or update, or an invitation. */
    public static boolean isAuthorizationLink(String url) {
        if (url == null) {
            return false;
        }
        for (String marker : AUTHORIZATION_MARKERS) {
            if (url.contains(marker)) {
                return true;
            }
        }
        return false;
    }

    /** The route to the screen, with the parameters (may be null) as its query. */
    public static String buildUrl(FeedTarget.FeedTargetType type, Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(type.getHost());
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
