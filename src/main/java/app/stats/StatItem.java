/*
 * Gson model for one stat entry, mapping the JSON keys value, label and icon_url to fields that
 * have getters and no setters.
 */
package app.stats;

import com.google.gson.annotations.SerializedName;

public class StatItem {

    @SerializedName("value")
    private int value;

    @SerializedName("label")
    private String label;

    @SerializedName("icon_url")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
