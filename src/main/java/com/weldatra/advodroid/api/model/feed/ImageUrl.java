/*
 * Gson-mapped, serializable wrapper around one image URL read from the JSON key "url", with no
 * setter.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a content.
 */
public class ImageUrl implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
