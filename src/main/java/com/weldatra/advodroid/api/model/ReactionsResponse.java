/*
 * Holds the reactions to a content along with the paging meta, which is exposed as reactionInfo.
 * Each reaction carries the reacting user's id, several name forms, a details string and avatar
 * info for display.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The reactions to a content.
 */
public class ReactionsResponse {
    @SerializedName("reactions")
    private List<Reaction> reactions;
    /**
     * Mapped from the meta key even though the field is named reactionInfo.
     */
    @SerializedName("meta")
    private com.weldatra.advodroid.api.model.feed.Meta reactionInfo;

    public List<Reaction> getReactions() {
        return reactions;
    }

    public com.weldatra.advodroid.api.model.feed.Meta getReactionInfo() {
        return reactionInfo;
    }

    /**
     * One user's reaction. The display, first, last and preferred names are kept separately, and
     * any of them may be null.
     */
    public static class Reaction {
        @SerializedName("id")
        private String id;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("details")
        private String details;
        @SerializedName("display_name")
        private String displayName;
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("preferred_name")
        private String preferredName;
        /**
         * The avatar object, which gives either an image URL or initials with a colour.
         */
        @SerializedName("user_avatar_info")
        private AvatarInfo userAvatarInfo;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getDetails() {
            return details;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPreferredName() {
            return preferredName;
        }

        public AvatarInfo getUserAvatarInfo() {
            return userAvatarInfo;
        }
    }
}
