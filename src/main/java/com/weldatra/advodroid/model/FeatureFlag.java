/*
 * Holds one feature flag as Gson reads it. The id, type and attributes come from the JSON keys
 * named on them, while primaryKey and programIdentifier carry no SerializedName and are filled
 * through their setters.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * A feature flag of a program.
 */
public class FeatureFlag {
    private String primaryKey;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    private String programIdentifier;
    /**
     * The flag's key, value and program id. Gson leaves it null when the JSON has no attributes
     * object.
     */
    @SerializedName("attributes")
    private FeatureFlagAttribute attributes;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProgramIdentifier() {
        return programIdentifier;
    }

    public void setProgramIdentifier(String programIdentifier) {
        this.programIdentifier = programIdentifier;
    }

    public FeatureFlagAttribute getAttributes() {
        return attributes;
    }

    public void setAttributes(FeatureFlagAttribute attributes) {
        this.attributes = attributes;
    }
}
