/*
 * Holds one org-chart profile as Gson reads it from the server's JSON: each field is filled from
 * the key named in its SerializedName, and the getters hand the values back unchanged.
 */
package app.ui.bubble;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.iaction.Action;

/**
 * One profile of the org chart as the server sends it: what its bubble shows, its size and the
 * actions a tap on it runs.
 */
public class ChatBubbleData {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("avatar_info")
    private AvatarInfo avatarInfo;
    /**
     * Boxed types stay null when the JSON leaves the key out, so callers must tell a missing flag
     * from false.
     */
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("primary_action")
    private Action primaryAction;
    @SerializedName("secondary_action")
    private Action secondaryAction;
    /**
     * Size is likewise null when absent; unboxing it into an int without a check throws.
     */
    @SerializedName("size")
    private Integer size;
    @SerializedName("compact")
    private Boolean compact;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public AvatarInfo getAvatarInfo() {
        return avatarInfo;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public Integer getSize() {
        return size;
    }

    public Boolean getCompact() {
        return compact;
    }
}
