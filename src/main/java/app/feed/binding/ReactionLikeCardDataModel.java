/*
 * Mutable value holder for one like-reaction card, pairing user, feed item, content and reaction
 * fields with a colour int. equals, hashCode and toString all cover the same eight fields, so two
 * cards are equal exactly when every field matches. Every field has a public setter, so changing
 * one while a card sits in a hash-based collection changes its hash. The no-argument constructor
 * goes through the mask constructor to give every field its default.
 */
package app.feed.binding;

import com.weldatra.advodroid.api.model.ReactionsResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ReactionLikeCardDataModel {
    public String userId;
    public String userName;
    public String details;
    public String position;
    public String feedItemId;
    public String contentId;
    public ReactionsResponse.Reaction reaction;
    /**
     * Compared and hashed like the other fields, so two cards that differ only in colour are not
     * equal.
     */
    public int randomColor;

    public ReactionLikeCardDataModel() {
        // Mask 255 sets all eight low bits, so every field takes its default: null for the seven
        // references and 0 for randomColor.
        this(null, null, null, null, null, null, null, 0, 255, null);
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getFeedItemId() {
        return this.feedItemId;
    }

    public final String getPosition() {
        return this.position;
    }

    public final ReactionsResponse.Reaction getReaction() {
        return this.reaction;
    }

    public final String getUserId() {
        return this.userId;
    }

    public boolean equals(Object other) {
        // Fields are compared in declaration order, stopping at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionLikeCardDataModel)) {
            return false;
        }
        ReactionLikeCardDataModel model = (ReactionLikeCardDataModel)other;
        if (!Intrinsics.areEqual(this.userId, model.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, model.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, model.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, model.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedItemId, model.feedItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, model.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reaction, model.reaction)) {
            return false;
        }
        // randomColor is a primitive, so plain == compares it.
        return this.randomColor == model.randomColor;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    /**
     * Folds the fields in the same order as equals with factor 31, each null counting as 0; int
     * overflow simply wraps.
     */
    public int hashCode() {
        String str = this.userId;
        // For example, with every field null and randomColor 0, each step stays 0, so a default
        // card hashes to 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        str = this.userName;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.details;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.position;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.feedItemId;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        str = this.contentId;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        ReactionsResponse.Reaction reactionValue = this.reaction;
        // randomColor is added last and not multiplied, unlike the reference fields before it.
        return (hash + (reactionValue != null ? reactionValue.hashCode() : 0)) * 31 + Integer.hashCode(this.randomColor);
    }

    public final void setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final void setRandomColor(int randomColor) {
        this.randomColor = randomColor;
    }

    public final void setReaction(ReactionsResponse.Reaction reaction) {
        this.reaction = reaction;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public String toString() {
        return "ReactionLikeCardDataModel(userId=" + this.userId + ", userName=" + this.userName + ", details=" + this.details + ", position=" + this.position + ", feedItemId=" + this.feedItemId + ", contentId=" + this.contentId + ", reaction=" + this.reaction + ", randomColor=" + this.randomColor + ")";
    }

    /**
     * Stores each argument as given, with no checks.
     */
    public ReactionLikeCardDataModel(String userId, String userName, String details, String position, String feedItemId, String contentId, ReactionsResponse.Reaction reaction, int randomColor) {
        this.userId = userId;
        this.userName = userName;
        this.details = details;
        this.position = position;
        this.feedItemId = feedItemId;
        this.contentId = contentId;
        this.reaction = reaction;
        this.randomColor = randomColor;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ReactionLikeCardDataModel(String userId, String userName, String details, String position, String feedItemId, String contentId, ReactionsResponse.Reaction reaction, int randomColor, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x41 nulls userId and reaction while keeping the other six arguments.
        this((mask & 0x1) != 0 ? null : userId, (mask & 0x2) != 0 ? null : userName, (mask & 0x4) != 0 ? null : details, (mask & 0x8) != 0 ? null : position, (mask & 0x10) != 0 ? null : feedItemId, (mask & 0x20) != 0 ? null : contentId, (mask & 0x40) != 0 ? null : reaction, (mask & 0x80) != 0 ? 0 : randomColor);
    }
}
