/*
 * Pairs a display text with a value as Gson reads them; only the display text can be changed
 * afterwards.
 */
package profile.model;

import com.google.gson.annotations.SerializedName;

public final class FormOption {
    @SerializedName("displayText")
    private String displayText;
    @SerializedName("value")
    private String value;

    public final String getDisplayText() {
        return this.displayText;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setDisplayText(String str) {
        this.displayText = str;
    }
}
