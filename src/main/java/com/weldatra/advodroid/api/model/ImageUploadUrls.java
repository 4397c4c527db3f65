package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A signed URL to upload one image to, and the URL it is public at afterwards.
 */
public class ImageUploadUrls {
    @SerializedName("url")
    private String url;
    @SerializedName("public_url")
    private String publicUrl;

    public String getUrl() {
        return url;
    }

    public String getPublicUrl() {
        return publicUrl;
    }
}
