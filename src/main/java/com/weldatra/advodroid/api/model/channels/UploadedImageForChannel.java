/*
 * An uploaded channel image's URL and size as Gson reads them; read-only after parsing.
 */
package com.weldatra.advodroid.api.model.channels;

import com.google.gson.annotations.SerializedName;

/**
 * An image uploaded for a channel.
 */
public class UploadedImageForChannel {
    @SerializedName("url")
    private String url;
    /**
     * Width and height are primitive ints, so a missing key leaves them at zero.
     */
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
