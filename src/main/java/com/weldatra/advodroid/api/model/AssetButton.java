/*
 * Holds one poll-button image asset from the server, plus a program identifier and a composite key
 * that are set on the client. The six-argument constructor builds the key from the program and the
 * asset key. Gson does not run that constructor, so a parsed instance keeps primaryKey and
 * programIdentifier null until the setters fill them, unless the JSON carries those field names.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image asset of the poll buttons, stored per program.
 */
public class AssetButton {
    /**
     * Not mapped to a JSON key by annotation. It is either set by the constructor or set through
     * setPrimaryKey.
     */
    private String primaryKey;
    @SerializedName("asset_key")
    private String assetKey;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String type;
    @SerializedName("size")
    private Integer size;
    @SerializedName("updated_at")
    private String updatedAt;
    private String programIdentifier;
    @SerializedName("alt_text")
    private String altText;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public Integer getSize() {
        return size;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getAltText() {
        return altText;
    }

    public String getProgramIdentifier() {
        return programIdentifier;
    }

    public void setProgramIdentifier(String programIdentifier) {
        this.programIdentifier = programIdentifier;
    }

    public AssetButton(String assetKey, String url, String type, Integer size, String updatedAt, String programIdentifier) {
        this.assetKey = assetKey;
        this.url = url;
        this.type = type;
        this.size = size;
        this.updatedAt = updatedAt;
        this.programIdentifier = programIdentifier;
        // Joins the program and the asset key with an underscore, so program "p1" and asset "yes"
        // give "p1_yes". A null program identifier becomes the text "null", as in "null_yes".
        this.primaryKey = programIdentifier + "_" + assetKey;
    }
}
