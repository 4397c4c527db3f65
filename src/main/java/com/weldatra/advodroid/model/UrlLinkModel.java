package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link typed in by the member.
 */
public class UrlLinkModel {
    @SerializedName("url")
    public String url;
}
