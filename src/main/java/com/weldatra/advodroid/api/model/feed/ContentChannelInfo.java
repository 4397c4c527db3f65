/*
 * A channel's id and name as Gson reads them. It is Serializable, like Attributes, which holds a
 * list of these, and Feed joins their names into its attribution text.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * A channel a content was posted to.
 */
public class ContentChannelInfo implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
