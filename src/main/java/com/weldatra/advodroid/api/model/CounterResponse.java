/*
 * Carries a single count, which stays 0 when the JSON omits it.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An unviewed-items counter.
 */
public class CounterResponse {
    @SerializedName("count")
    public int count;
}
