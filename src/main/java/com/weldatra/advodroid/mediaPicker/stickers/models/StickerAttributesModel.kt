/*
 * Gson-mapped sticker attributes, where @SerializedName binds each field to its JSON key and only
 * the thumbnail is declared nullable.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class StickerAttributesModel (

    @Expose 
    @SerializedName("identifier")
    val identifier : String,

    @Expose
    @SerializedName("scope")
    val scope: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("thumbnail")
    val thumbnail: StickerThumbnailModel?

)
