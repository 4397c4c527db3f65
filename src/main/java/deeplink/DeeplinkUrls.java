package deeplink;

import android.net.Uri;

import com.weldatra.advodroid.AppConstants;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.auth.links.DeepLinkParser;

import com.weldatra.advodroid.AppConstants.SearchSection;

/**
 * In-app routes and the web links that stand for them. A web link
 * "https://{domain}/{org}/{program}/{type}/{id}" is the route "sc://{type}/{id}" of that program;
 * "https://{domain}/{org}/{program}/sc4" (a program's QR code) signs in to the program, and with
 * the fragment "#feed/{id}" opens that post.
 */
public final class DeeplinkUrls {

    public static final String SCHEME = "sc";
    private static final String QR_PREFIX = "sc4";

    private DeeplinkUrls() {
    }

    /** The target of a route or web link; an ERROR target for anything else (with the route's query where there is one). */
    public static FeedTarget parse(String url) {
        String route = toRoute(url);
        if (route.isEmpty()) {
            return FeedTarget.error();
        }
        Uri uri = Uri.parse(route);
        FeedTarget.FeedTargetType type = FeedTarget.typeOf(uri.getHost());
        if (type == null) {
            return new FeedTarget(FeedTarget.FeedTargetType.ERROR, "", "", uri); // its query still names the program
        }
        List<String> segments = uri.getPathSegments();
        String id = segments.isEmpty() ? "" : segments.get(0);
        if (type == FeedTarget.FeedTargetType.CONTENTS && segments.contains("comments")) {
            type = FeedTarget.FeedTargetType.COMMENTS;
        }
        return new FeedTarget(type, uri.getHost().toLowerCase(Locale.ROOT), id, uri);
    }

    public static FeedTarget parseTarget(String url) {
        return parse(url);
    }

    public static FeedTarget create(String url) {
        return parse(url);
    }

    /**
     * The route a link stands for: a route as it is, a program web link as its route with
     * org_slug, program_slug and the link's host (domain) added to the query; "" for anything else.
     * An assistant screen's route also gets the assistant_list_type its screen opens on, and the
     * notifications route its endpoint as the ids that its screen reads; a content list's route
     * the content_list_type that ContentListActivity reads, a ContentAction ordinal, and the member.
     */
    public static String toRoute(String url) {
        String route = toPlainRoute(url);
        if (route.isEmpty() || Uri.parse(route).getQueryParameter("assistant_list_type") != null) {
            return route;
        }
        Uri uri = Uri.parse(route);
        AppConstants.ContentAction contentList = "bookmarks".equals(uri.getHost()) ? AppConstants.ContentAction.BOOKMARK
                : "activities".equals(uri.getHost()) ? AppConstants.ContentAction.RECENT : null;
        if (contentList != null && uri.getQueryParameter("content_list_type") == null) {
            return uri.buildUpon().appendQueryParameter("content_list_type", String.valueOf(contentList.ordinal()))
                    .appendQueryParameter("user_id", com.weldatra.advodroid.StateManager.getProfileId()).build().toString(); // the member's own list
        }
        String listType = assistantListType(uri);
        if (listType == null) {
            return route;
        }
        Uri.Builder built = uri.buildUpon().appendQueryParameter("assistant_list_type", listType);
        if ("notifications".equals(uri.getHost()) && uri.getQueryParameter("endpoint") != null) {
            built.appendQueryParameter("ids", uri.getQueryParameter("endpoint")); // the endpoint its list loads
        }
        return built.build().toString();
    }

    /**
     * The list that an assistant route opens: AssistantContentActivity reads its section's
     * ordinal, AssistantExploreActivity (a channel's links) its name; null for other routes.
     */
    private static String assistantListType(Uri route) {
        String host = String.valueOf(route.getHost());
        switch (host) {
            case "notifications": return String.valueOf(SearchSection.NOTIFICATIONS.ordinal());
            case "search": return String.valueOf(SearchSection.SEARCH.ordinal());
            case "resources": return String.valueOf(SearchSection.RESOURCES.ordinal());
            case "service": return String.valueOf(SearchSection.SERVICE.ordinal());
            case "todos": return String.valueOf(SearchSection.TODO.ordinal());
            case "answered_polls": return String.valueOf(SearchSection.ANSWERED_POLLS.ordinal());
            case "polls": return String.valueOf(SearchSection.POLL.ordinal());
            case "services": return route.getPathSegments().contains("channels") ? SearchSection.TLC.name() : null;
            default: return null;
        }
    }

    private static String toPlainRoute(String url) {
        if (url == null || url.trim().isEmpty()) {
            return "";
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (SCHEME.equalsIgnoreCase(scheme)) {
            return uri.toString();
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return "";
        }
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3) {
            return "";
        }
        Uri.Builder route = new Uri.Builder().scheme(SCHEME);
        if (QR_PREFIX.equals(segments.get(2))) {
            String fragment = uri.getFragment();
            String[] feed = fragment == null ? new String[0] : FeedTarget.trimPath(fragment).split("/");
            if (feed.length > 1 && feed[0].equals("feed")) {
                route.authority("post").appendPath(feed[1]);
            } else {
                route.authority("login");
            }
        } else if (FeedTarget.typeOf(segments.get(2)) != null) {
            route.authority(segments.get(2));
            for (String segment : segments.subList(3, segments.size())) {
                route.appendPath(segment);
            }
        } else {
            return "";
        }
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals("org_slug") && !name.equals("program_slug") && !name.equals("domain")) {
                route.appendQueryParameter(name, uri.getQueryParameter(name));
            }
        }
        return route.appendQueryParameter("org_slug", segments.get(0))
                .appendQueryParameter("program_slug", segments.get(1))
                .appendQueryParameter("domain", uri.getHost())
                .build().toString();
    }

    /** Email confirmation, password reset or update, and invitation links. */
    public static boolean isAuthorizationLink(String url) {
        return DeepLinkParser.parseLinkType(url) != DeepLinkParser.DeepLinkType.UNKNOWN;
    }

    /** Links this app opens itself without a route: authorization links and program QR links. */
    public static boolean isSpecialUrl(String url) {
        return isAuthorizationLink(url)
                || (url != null && Uri.parse(url).getPathSegments().contains(QR_PREFIX));
    }

    /** Links to one post, content item or item awaiting approval. */
    public static boolean isContentLink(String url) {
        FeedTarget.FeedTargetType type = parse(url).getType();
        return type == FeedTarget.FeedTargetType.POST || type == FeedTarget.FeedTargetType.CONTENTS
                || type == FeedTarget.FeedTargetType.APPROVAL;
    }

    /** The route of type with params as its query (none for null). */
    public static String buildUrl(FeedTarget.FeedTargetType type, Map<String, String> params) {
        Uri.Builder route = new Uri.Builder().scheme(SCHEME).authority(type.name().toLowerCase(Locale.ROOT));
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                route.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return route.build().toString();
    }

    /** The route of one channel: the explore route followed by its id, as the topic pills link it. */
    public static String getChannelDeeplink(String channelId) {
        return buildUrl(FeedTarget.FeedTargetType.EXPLORE, null) + "/" + channelId;
    }

        /** The route of the home feed. */
    public static String getDefaultUrl() {
        return buildUrl(FeedTarget.FeedTargetType.POST, null);
    }

    /** The route that opens the Assistant tab on its page of that index (a NavTab ordinal). */
    public static String forTab(String tab) {
        return new Uri.Builder().scheme(SCHEME).authority("assistant").appendQueryParameter("command", tab).build().toString();
    }
}
