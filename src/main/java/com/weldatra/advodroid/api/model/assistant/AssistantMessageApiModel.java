/*
 * Holds one assistant message as Gson parses it, with its subject nested as an
 * AssistantSubjectModel. The three hasValid checks let callers test the subject before reading it,
 * since any part of it may be absent.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.SerializedName;

/**
 * An assistant message: text, sender and its subject.
 */
public class AssistantMessageApiModel extends BaseObservable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("text")
    public String text;
    @SerializedName("attribution_text")
    public String attributionText;
    @SerializedName("avatar")
    public com.weldatra.advodroid.api.model.AvatarInfo avatar;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("subject")
    public AssistantSubjectModel subject;
    /**
     * A primitive flag, so it is false whenever the key is missing.
     */
    @SerializedName("with_empty_inbox")
    public boolean withEmptyInbox;
    @SerializedName("object_identifier")
    private String objectIdentifier;

    public String getObjectIdentifier() {
        return objectIdentifier;
    }

    /**
     * True when a subject exists with a non-null type; an empty type string still passes.
     */
    public boolean hasValidSubjectData() {
        return subject != null && subject.type != null;
    }

    public boolean hasValidSubjectButtons() {
        // Needs at least one button: an empty list fails just like a missing one.
        return subject != null && subject.buttons != null && !subject.buttons.isEmpty();
    }

    public boolean hasValidHtmlData() {
        return subject != null && subject.htmlData != null && !subject.htmlData.isEmpty();
    }
}
