/*
 * Holds one page of stickers and the meta that goes with it.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of stickers.
 */
public class StickersResponse {
    @SerializedName("stickers")
    private List<com.weldatra.advodroid.api.model.stickers.Sticker> stickers;
    /**
     * The same Meta type that the feed responses use for paging.
     */
    @SerializedName("meta")
    private com.weldatra.advodroid.api.model.feed.Meta meta;

    public List<com.weldatra.advodroid.api.model.stickers.Sticker> getStickers() {
        return stickers;
    }

    public com.weldatra.advodroid.api.model.feed.Meta getMeta() {
        return meta;
    }
}
