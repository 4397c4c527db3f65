/*
 * Describes a suggestion for an empty assistant inbox: a title, a description, an icon and an
 * action. A primary key and a program id are added on the client. Every field is private with its
 * own getter and setter, so an instance can be filled field by field as well as parsed from JSON.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * A suggestion shown when the assistant inbox is empty.
 */
public class AssistantEmptyInboxAction {
    /**
     * Has no annotation and is set only through setPrimaryKey.
     */
    private String primaryKey;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("action")
    private com.weldatra.advodroid.api.model.iaction.Action action;
    /**
     * Has no annotation and is normally null after parsing until setProgramId runs.
     */
    private String programId;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public com.weldatra.advodroid.api.model.iaction.Action getAction() {
        return action;
    }

    public void setAction(com.weldatra.advodroid.api.model.iaction.Action action) {
        this.action = action;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }
}
