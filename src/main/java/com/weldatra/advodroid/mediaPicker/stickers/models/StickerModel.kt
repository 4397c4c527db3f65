/*
 * One sticker as Gson reads it: an id and type string plus nested attributes that are declared
 * nullable.
 */
package com.weldatra.advodroid.mediaPicker.stickers.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class StickerModel(

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("attributes")
    val attributes: StickerAttributesModel?

)
