/*
 * Links a deep-link route to the endpoint that supplies its data. Its key and program id are set
 * on the client.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * A deep-link route that the assistant serves, with its data endpoint.
 */
public class AssistantDeeplinkRoute {
    private String primaryKey;
    @SerializedName("route")
    public String route;
    /**
     * The JSON endpoint key lands in dataEndpoint.
     */
    @SerializedName("endpoint")
    public String dataEndpoint;
    @SerializedName("type")
    public String type;
    public String programId;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
