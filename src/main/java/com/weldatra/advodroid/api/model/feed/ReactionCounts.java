/*
 * Gson-mapped, serializable like and view counts of a content; only likes can be set, either
 * directly or through the one-argument constructor.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * How often a content was liked and viewed.
 */
public class ReactionCounts implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("likes")
    private int likes;
    @SerializedName("views")
    private int views;

    public ReactionCounts() {
    }

    /**
     * Views stay 0 when built this way, since they come only from parsed JSON.
     */
    public ReactionCounts(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getViews() {
        return views;
    }
}
