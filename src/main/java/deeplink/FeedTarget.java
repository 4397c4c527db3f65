package deeplink;

import android.net.Uri;

import java.util.Locale;

/**
 * Where an in-app route ("sc://host/id?query") leads: the screen (type), the item id, and the
 * tracking and program values carried in its query.
 */
public final class FeedTarget {

    /** Screens a route can name; the route host is the lower-cased name. */
    public enum FeedTargetType {
        ACCOUNT, ACTIVITIES, ANSWERED_POLLS, APPROVAL, ASSISTANT, BOOKMARKS, CHANNELS, COMMENTS,
        CONTENTS, DISCOVER, EXPLORE, FEEDFILTER, LOGIN, MENU, NOTIFICATIONS, ORG_CHART, POLLS, POST,
        PROFILE, PROFILES, RESOURCES, SEARCH, SERVICE, SERVICES, SETTINGS, SHORTCUT, SUBMIT, TAB,
        TODOS, UPDATE_PASSWORD, ERROR
    }

    /** The types as the assistant names them. */
    public static final class TargetType {
        public static final FeedTargetType TODOS = FeedTargetType.TODOS;
        public static final FeedTargetType NOTIFICATIONS = FeedTargetType.NOTIFICATIONS;

        private TargetType() {
        }
    }

    private final FeedTargetType type;
    private final String feature;
    private final String id;
    private final Uri route;

    FeedTarget(FeedTargetType type, String feature, String id, Uri route) {
        this.type = type;
        this.feature = feature;
        this.id = id;
        this.route = route;
    }

    /** The target of an unreadable route. */
    static FeedTarget error() {
        return new FeedTarget(FeedTargetType.ERROR, "", "", null);
    }

    /** The type named by host, or null when no type has that name. */
    static FeedTargetType typeOf(String host) {
        if (host == null || host.isEmpty() || host.equalsIgnoreCase("error")) {
            return null;
        }
        try {
            return FeedTargetType.valueOf(host.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The path without its leading and trailing slashes; "" for null. */
    public static String trimPath(String path) {
        if (path == null) {
            return "";
        }
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }

    /**
     * The first segment of a web link path (after the organization and program segments) that
     * names a target type, e.g. "contents" in "acme/main/contents/12"; "" when there is none.
     */
    public static String getPathPrefix(String path) {
        String[] segments = trimPath(path).split("/");
        for (int i = 2; i < segments.length; i++) {
            if (typeOf(segments[i]) != null) {
                return segments[i];
            }
        }
        return "";
    }

    public FeedTargetType getType() {
        return type;
    }

    public FeedTargetType getTargetType() {
        return type;
    }

    /** The route host, e.g. "login". */
    public String getFeature() {
        return feature;
    }

    /** The first path segment of the route, e.g. the content id of sc://post/12; "" if none. */
    public String getId() {
        return id;
    }

    public String getTargetId() {
        return id;
    }

    /** The main screen's tab that the route names: its host, e.g. "menu" of sc://menu. */
    public String getTab() {
        return feature;
    }

    public String getToken() {
        return query("tok");
    }

    public String getSource() {
        return query("source");
    }

    public String getLocation() {
        return query("location");
    }

    public String getReferrer() {
        return query("referrer");
    }

    public String getOrgSlug() {
        return query("org_slug");
    }

    public String getProgramSlug() {
        return query("program_slug");
    }

    public String getProgramName() {
        return query("program_name");
    }

    /** The item id, e.g. of sc://contents/12. */
    public String getContentId() {
        return id;
    }

    /** The program id a route names (query "program"). */
    public String getProgramId() {
        return query("program");
    }

    /** The host of the web link a route was read from. */
    public String getDomain() {
        return query("domain");
    }

    /** For an ASSISTANT route, the assistant command to open (query "command"). */
    public String getAssistantCommand() {
        return query("command");
    }

    private String query(String name) {
        return route == null ? null : route.getQueryParameter(name);
    }
}
