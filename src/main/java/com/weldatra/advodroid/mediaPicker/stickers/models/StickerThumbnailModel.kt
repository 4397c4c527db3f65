/*
 * Thumbnail of a sticker, holding only the url that Gson reads from the "url" key.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class StickerThumbnailModel (
        
        @Expose
        @SerializedName("url")
        val url : String,
    )
