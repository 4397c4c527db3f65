/*
 * Holds app-wide constant values: one public array of color hex strings and a set of nested enums.
 * The enums name panel actions, session-guard events, content actions and list kinds, search
 * sections, media types with their MIME strings, crop modes, tabs, link sources, read filters,
 * share entry points, upload steps and outcomes.
 */
package com.weldatra.advodroid;

public class AppConstants {

    /**
     * Seven #rrggbb strings. The field is static and final but the array is not, so its elements
     * can still be reassigned at run time by any caller.
     */
    public static final String[] colorHexes = {"#646692", "#655163", "#c29b72", "#4a93c6", "#494949", "#b95858", "#c4be7b"};

    public enum PanelAction {
        CLOSE,
        OPEN,
        DISMISS
    }

    public enum MiriFenEvent {
        BIOMETRICS_LOGIN_SETUP,
        SESSION_GUARD_PROMPT_DISPLAY,
        SESSION_GUARD_NO_THANKS,
        SESSION_GUARD_REMIND_LATER
    }

    public enum ContentActionType {
        LIKE,
        SHARE,
        CONTENT_VIEWED,
        BOOKMARK,
        LIKES_LIST,
        COMMENTS,
        EDIT,
        TRANSLATE,
        ACKNOWLEDGE,
        NOT_CACHED
    }

    public enum ContentListType {
        DEFAULT,
        FEED_CAROUSEL,
        LIKE,
        BOOKMARK,
        RECENT,
        SUBMITTED,
        CONNECTIONS,
        FOLLOWING,
        USER_DETAILS,
        PUBLISHED,
        PENDING,
        ARCHIVED,
        SCHEDULED,
        DRAFT,
        UPLOAD_IN_PROGRESS,
        PRIVATE_PROFILE,
        DRAFT_IN_PROGRESS
    }

    public enum SearchSection {
        NOTIFICATIONS,
        SEARCH,
        RESOURCES,
        SERVICE,
        TODO,
        COMMANDS,
        ANSWERED_POLLS,
        POLL,
        TLC,
        COMMON
    }

    /**
     * name() gives the lower-case text jpg or mp4, while mimeType holds the matching MIME string
     * such as image/jpeg for jpg.
     */
    public enum MediaType {
        jpg("image/jpeg"),
        mp4("video/mp4");

        /**
         * The field is public and not final, so it can be changed on the shared enum constant from
         * anywhere; getMimeType returns whatever it currently holds.
         */
        public String mimeType;

        MediaType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public enum CropMode {
        CROP_SQUARE, CROP_ANY
    }

    public enum HomeTab {
        MY_FEED, LOGIN, UNKNOWN
    }

    public enum LinkSource {
        COMMON,
        CONTENT_LIST,
        DEEP_LINK
    }

    public enum ReadFilter {
        ALL, UNREAD
    }

    public enum ShareEntryPoint {
        OVERFLOW_MENU,
        SHARE_DRAWER,
        INVITE_FRIENDS,
        SHARE_CHANNEL
    }

    public enum UploadStep {
        GETTING_LINK, COMPRESSION_VIDEO, UPLOADING_VIDEO, UPLOADING_IMAGE, SUBMITTING
    }

    public enum NavTab {
        INBOX, EXPLORE, NOTIFICATIONS
    }

    public enum ContentAction {
        LIKE, BOOKMARK, SHARE, RECENT, SUBMISSION_SUMMARY, SEARCH_VIEW_ALL
    }

    public enum Outcome {
        SUCCESS,
        FAILURE
    }

}
