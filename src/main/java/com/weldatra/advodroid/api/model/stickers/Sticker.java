/*
 * Carries a sticker's id and type, both marked @Expose for Gson, together with its attributes
 * model and a program id. The three strings start empty and their setters throw on null through
 * the Kotlin null check, so they stay non-null; attributes has no such check and may be null.
 */
package com.weldatra.advodroid.api.model.stickers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerAttributesModel;

import kotlin.jvm.internal.Intrinsics;

public final class Sticker {

    private StickerAttributesModel attributes;

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("type")
    private String type = "";

    private String programId = "";

    public final StickerAttributesModel getAttributes() {
        return this.attributes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getProgramId() {
        return this.programId;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAttributes(StickerAttributesModel stickerAttributesModel) {
        this.attributes = stickerAttributesModel;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setProgramId(String programId) {
        Intrinsics.checkNotNullParameter(programId, "<set-?>");
        this.programId = programId;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
