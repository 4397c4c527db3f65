package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The reactions to a content.
 */
public class ReactionsResponse {
    @SerializedName("reactions")
    private List<Reaction> reactions;
    @SerializedName("meta")
    private com.weldatra.advodroid.api.model.feed.Meta reactionInfo;

    public List<Reaction> getReactions() {
        return reactions;
    }

    public com.weldatra.advodroid.api.model.feed.Meta getReactionInfo() {
        return reactionInfo;
    }

    public static class Reaction {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;
        @SerializedName("avatar")
        private AvatarInfo avatar;
        @SerializedName("profile_id")
        private String profileId;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public AvatarInfo getAvatar() {
            return avatar;
        }

        public String getProfileId() {
            return profileId;
        }
    }
}
