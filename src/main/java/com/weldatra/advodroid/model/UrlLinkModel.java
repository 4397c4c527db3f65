package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link chosen in the link dialog: its text, its address, and whether it edits a link already in
 * the text.
 */
public class UrlLinkModel {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    public boolean editing;

    public UrlLinkModel() {
    }

    public UrlLinkModel(String title, String url, boolean editing) {
        this.title = title;
        this.url = url;
        this.editing = editing;
    }
}
