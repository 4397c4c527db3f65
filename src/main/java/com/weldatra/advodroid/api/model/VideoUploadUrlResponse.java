package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A signed URL to upload a video to.
 */
public class VideoUploadUrlResponse {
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
