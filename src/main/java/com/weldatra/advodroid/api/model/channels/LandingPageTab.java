/*
 * One landing page tab as Gson reads it, with its title and type exposed through getters only, so
 * it is read-only after parsing.
 */
package com.weldatra.advodroid.api.model.channels;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of a channel's landing page.
 */
public class LandingPageTab {
    @SerializedName("title")
    private String tabTitle;
    @SerializedName("type")
    private String tabType;

    public String getTabTitle() {
        return tabTitle;
    }

    public String getTabType() {
        return tabType;
    }
}
