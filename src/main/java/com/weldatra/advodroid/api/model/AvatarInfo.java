/*
 * Holds an avatar: either an image URL, or the initials and colour to draw instead, together with
 * an optional action.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A profile picture, or the initials and colour shown without one.
 */
public class AvatarInfo {
    @SerializedName("url")
    private String url;
    @SerializedName("color")
    private String color;
    @SerializedName("initials")
    private String initials;
    @SerializedName("action")
    private com.weldatra.advodroid.api.model.iaction.Action action;

    /**
     * A no-argument constructor that leaves every field null.
     */
    public AvatarInfo() {
    }

    /**
     * Sets only the URL. The colour, the initials and the action stay null.
     */
    public AvatarInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public String getInitials() {
        return initials;
    }

    public com.weldatra.advodroid.api.model.iaction.Action getAction() {
        return action;
    }
}
