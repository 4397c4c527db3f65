/*
 * Endpoint, HTTP method and payload of a request as public strings, filled either by Gson from
 * JSON or by the three-argument constructor in that order.
 */
package com.weldatra.advodroid.api.model.iaction;

import com.google.gson.annotations.SerializedName;

/**
 * A server-defined request: endpoint, HTTP method and JSON payload.
 */
public class Request {
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("method")
    public String method;
    @SerializedName("payload")
    public String payload;

    public Request() {
    }

    public Request(String endpoint, String method, String payload) {
        this.endpoint = endpoint;
        this.method = method;
        this.payload = payload;
    }
}
