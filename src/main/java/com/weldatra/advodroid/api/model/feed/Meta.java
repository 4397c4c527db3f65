package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Paging data of a response.
 */
public class Meta {
    @SerializedName("page")
    private Page page;

    public Page getPage() {
        return page;
    }
}
