package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Signed upload URLs for a batch of images.
 */
public class ImageUploadUrlResponse {
    @SerializedName("upload_urls")
    private List<ImageUploadUrls> uploadUrls;

    public List<ImageUploadUrls> getUrls() {
        return uploadUrls;
    }
}
