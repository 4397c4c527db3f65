/*
 * Gson-mapped, serializable video of a content: its URL, embed HTML and source type, kept under
 * their JSON key names and only readable after parsing.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * The video of a content.
 */
public class Video implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("url")
    private String url;
    @SerializedName("embed_html")
    private String embed_html;
    @SerializedName("source_type")
    private String source_type;

    public String getUrl() {
        return url;
    }

    public String getEmbed_html() {
        return embed_html;
    }

    public String getSource_type() {
        return source_type;
    }
}
