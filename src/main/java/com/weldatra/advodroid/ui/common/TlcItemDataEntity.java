/*
 * Immutable value for one item, with a required id and an optional program identifier, type,
 * title, description, image URL, button list, action button and TlcConfig. Only id is null-checked
 * at construction. equals, hashCode and toString cover all nine fields, so two entities are equal
 * only when every field matches, with nulls matching nulls.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.TlcConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TlcItemDataEntity {
    public final String id;
    public final String programIdentifier;
    public final String type;
    public final String title;
    public final String description;
    public final String imageUrl;
    /**
     * Holds both a list of buttons and a separate single actionButton, and each takes part in
     * equality on its own.
     */
    public final List<ApiButtonModel> buttons;
    public final ApiButtonModel actionButton;
    public final TlcConfig config;

    public TlcItemDataEntity(String id, String programIdentifier, String type, String title, String description, String imageUrl, List<ApiButtonModel> list, ApiButtonModel actionButton, TlcConfig tlcConfig) {
        // id is the one non-nullable field, which is why hashCode calls id.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.programIdentifier = programIdentifier;
        this.type = type;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.buttons = list;
        this.actionButton = actionButton;
        this.config = tlcConfig;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TlcItemDataEntity)) {
            return false;
        }
        TlcItemDataEntity other = (TlcItemDataEntity) obj;
        // Fields are compared in declaration order, and the chain stops at the first mismatch,
        // starting with id.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.programIdentifier, other.programIdentifier) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.buttons, other.buttons) && Intrinsics.areEqual(this.actionButton, other.actionButton) && Intrinsics.areEqual(this.config, other.config);
    }

    public final ApiButtonModel getActionButton() {
        return this.actionButton;
    }

    public final List<ApiButtonModel> getButtons() {
        return this.buttons;
    }

    public final TlcConfig getConfig() {
        return this.config;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getProgramIdentifier() {
        return this.programIdentifier;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        // The same 31-multiplier fold as the other models with nulls as 0, but nothing is
        // multiplied after the last field. For an entity whose only set field is id "a" (hash 97),
        // the value is 97 * 31^8, wrapped by int overflow.
        int idHash = this.id.hashCode() * 31;
        String programIdentifier = this.programIdentifier;
        int configHash = 0;
        int programHash = (idHash + (programIdentifier == null ? 0 : programIdentifier.hashCode())) * 31;
        String type = this.type;
        int typeHash = (programHash + (type == null ? 0 : type.hashCode())) * 31;
        String title = this.title;
        int titleHash = (typeHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (descriptionHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        List<ApiButtonModel> buttons = this.buttons;
        int buttonsHash = (imageUrlHash + (buttons == null ? 0 : buttons.hashCode())) * 31;
        ApiButtonModel actionButton = this.actionButton;
        int actionButtonHash = (buttonsHash + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        TlcConfig config = this.config;
        if (config != null) {
            configHash = config.hashCode();
        }
        return actionButtonHash + configHash;
    }

    public String toString() {
        String id = this.id;
        String programIdentifier = this.programIdentifier;
        String type = this.type;
        String title = this.title;
        String description = this.description;
        String imageUrl = this.imageUrl;
        List<ApiButtonModel> buttons = this.buttons;
        ApiButtonModel actionButton = this.actionButton;
        TlcConfig config = this.config;
        // The label is spelled TLCItemDataEntity, which differs from the class name.
        return "TLCItemDataEntity(id=" + id + ", programIdentifier=" + programIdentifier + ", type=" + type + ", title=" + title + ", description=" + description + ", imageUrl=" + imageUrl + ", buttons=" + buttons + ", actionButton=" + actionButton + ", config=" + config + ")";
    }
}
