/*
 * Item model for one carousel entry: title, description, image URL, action button, a raw channels
 * list and a linkToAssistant flag. equals and hashCode cover all six fields and treat two nulls as
 * equal. The second constructor applies the default for linkToAssistant from a bit mask.
 * TlcItemsBinder binds one of these models to each inflated item view.
 */
package com.weldatra.advodroid.ui.common;

import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SctlcItemDataModel extends androidx.databinding.a_2 {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final ApiButtonModel actionButton;
    /**
     * A raw List, so the element type is not checked; equality relies on the list's own equals.
     */
    public final List channels;
    public final boolean linkToAssistant;

    public SctlcItemDataModel(String title, String description, String imageUrl, ApiButtonModel actionButton, List channels, boolean linkToAssistant) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.actionButton = actionButton;
        this.channels = channels;
        this.linkToAssistant = linkToAssistant;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SctlcItemDataModel)) {
            return false;
        }
        SctlcItemDataModel other = (SctlcItemDataModel) obj;
        // linkToAssistant is a primitive and is compared with ==; every other field goes through
        // Intrinsics.areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.actionButton, other.actionButton) && Intrinsics.areEqual(this.channels, other.channels) && this.linkToAssistant == other.linkToAssistant;
    }

    public final ApiButtonModel getActionButton() {
        return this.actionButton;
    }

    public final List getChannels() {
        return this.channels;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        String title = this.title;
        int channelsHash = 0;
        // Folds the fields in declaration order with a multiplier of 31, nulls counting as 0, and
        // ends with Boolean.hashCode(linkToAssistant), which is 1231 for true and 1237 for false.
        // With all references null and the flag false, the result is (0*31)+1237 = 1237.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (descriptionHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        ApiButtonModel actionButton = this.actionButton;
        int actionButtonHash = (imageUrlHash + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        List channels = this.channels;
        if (channels != null) {
            channelsHash = channels.hashCode();
        }
        return ((actionButtonHash + channelsHash) * 31) + Boolean.hashCode(this.linkToAssistant);
    }

    public String toString() {
        String title = this.title;
        String description = this.description;
        String imageUrl = this.imageUrl;
        ApiButtonModel actionButton = this.actionButton;
        List channels = this.channels;
        boolean linkToAssistant = this.linkToAssistant;
        // The label is spelled SCTLCItemDataModel, which differs from the class name.
        return "SCTLCItemDataModel(title=" + title + ", description=" + description + ", imageUrl=" + imageUrl + ", actionButton=" + actionButton + ", channels=" + channels + ", linkToAssistant=" + linkToAssistant + ")";
    }

    /**
     * Default-argument constructor. Bit 32 (the sixth parameter) forces linkToAssistant to false,
     * and the other fields are passed through unchanged. For example, mask 32 with linkToAssistant
     * true produces an item whose flag is false.
     */
    public SctlcItemDataModel(String title, String description, String imageUrl, ApiButtonModel actionButton, List channels, boolean linkToAssistant, int mask, DefaultConstructorMarker marker) {
        this(title, description, imageUrl, actionButton, channels, (mask & 32) != 0 ? false : linkToAssistant);
    }
}
