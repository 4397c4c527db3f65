package deeplink;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * Where an app link leads: the kind of screen (the host of its sc:// form), the item ids from its
 * path, and its query parameters (program, tracking source, referrer, token …).
 */
public class FeedTarget {

    /** The screens an sc:// link can name; the host is the lower-case name. */
    public enum FeedTargetType {
        ACCOUNT, ACTIVITIES, ANSWERED_POLLS, APPROVAL, ASSISTANT, BOOKMARKS, CHANNELS, COMMENTS,
        CONTENTS, DISCOVER, EXPLORE, FEEDFILTER, LOGIN, MENU, NOTIFICATIONS, ORG_CHART, POLLS, POST,
        PROFILE, PROFILES, RESOURCES, SEARCH, SERVICE, SERVICES, SETTINGS, SHORTCUT, SUBMIT, TODOS,
        UPDATE_PASSWORD, ERROR;

        public String getHost() {
            return name().toLowerCase(Locale.ROOT);
        }

        /** The type named by the host, or ERROR for a host that names none. */
        public static FeedTargetType fromHost(String host) {
            if (host != null) {
                for (FeedTargetType type : values()) {
                    if (type != ERROR && type.getHost().equals(host)) {
                        return type;
                    }
                }
            }
            return ERROR;
        }
    }

    public final FeedTargetType type;
    public final String id;
    public final String targetId;
    public final Map<String, String> params;

    public FeedTarget(FeedTargetType type, String id, String targetId, Map<String, String> params) {
        this.type = type;
        this.id = id;
        this.targetId = targetId;
        this.params = params == null ? Collections.emptyMap() : params;
    }

    public FeedTargetType getType() {
        return type;
    }

    public FeedTargetType getTargetType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getContentId() {
        return id;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getOrgSlug() {
        return params.get("org_slug");
    }

    public String getProgramSlug() {
        return params.get("program_slug");
    }

    public String getProgramId() {
        return params.get("program");
    }

    public String getProgramName() {
        return params.get("program_name");
    }

    public String getDomain() {
        return params.get("domain");
    }

    public String getSource() {
        return params.get("source");
    }

    public String getReferrer() {
        return params.get("referrer");
    }

    public String getFeature() {
        return params.get("feature");
    }

    public String getToken() {
        return params.get("tok");
    }

    public String getTab() {
        return params.get("tab");
    }

    public String getContext() {
        return params.get("context");
    }

    public String getAssistantCommand() {
        return params.get("command");
    }

    public String getLocation() {
        return params.get("location");
    }
}
