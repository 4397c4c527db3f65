/*
 * Maps an assistant action to its command endpoint and HTTP method. primaryKey and programId are
 * not read by annotation; they are set on the client.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * An assistant action and the command endpoint that serves it.
 */
public class AssistantActions {
    /**
     * Set only through setPrimaryKey, with no derivation shown here.
     */
    private String primaryKey;
    @SerializedName("action")
    public String action;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("method")
    public String method;
    public String programId;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
