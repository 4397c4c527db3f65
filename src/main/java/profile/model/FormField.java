/*
 * Holds one profile form field as Gson reads it from JSON, observable through data binding. Most
 * members just expose the serialized values. getNonNullLabel and getNonNullValue turn null into an
 * empty string. getDisplayLabel picks the text to show by falling back from display text to value
 * to placeholder, and uses isTextInput to decide whether the placeholder may be shown. Only
 * displayText and value can be changed after reading.
 */
package profile.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import types.FieldType;

public final class FormField extends BaseObservable implements Serializable {
    @SerializedName("label")
    private String label;
    @SerializedName("options")
    private List<FormOption> options;
    @SerializedName("name")
    private String name;
    @SerializedName("mame")
    private String fallbackName;
    @SerializedName("required")
    private boolean required;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;
    @SerializedName("disabled")
    private Boolean disabled;
    @SerializedName("placeholder")
    private String placeholder;
    @SerializedName("helpText")
    private String helpText;
    @SerializedName("displayText")
    private String displayText;
    @SerializedName("displayValue")
    private String displayValue;
    @SerializedName("iconUrl")
    private String iconUrl;

    public final String getHelpText() {
        return this.helpText;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns "" instead of null, so callers can skip a null check; the stored label stays null.
     */
    public final String getNonNullLabel() {
        String str = this.label;
        return str == null ? "" : str;
    }

    public final String getNonNullValue() {
        String str = this.value;
        return str == null ? "" : str;
    }

    public final List<FormOption> getOptions() {
        return this.options;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final Boolean getDisabled() {
        return this.disabled;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }

    public final String getHelpTextAlias() {
        return this.helpText;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    // Display text first, then the value; the placeholder only for fields that are not text inputs.
    public final String getDisplayLabel() {
        String str;
        String str2 = this.displayText;
        // isBlank treats whitespace as empty, so a displayText of "  " falls through to the value.
        if (str2 == null || StringsKt.isBlank(str2)) {
            String str3 = this.value;
            if (str3 == null || StringsKt.isBlank(str3)) {
                String str4 = this.placeholder;
                // Example: with value null, placeholder "Choose" and a type outside the text
                // types, the result is "Choose"; the same field with a text type gives "".
                if (str4 == null || StringsKt.isBlank(str4) || isTextInput()) {
                    str = "";
                } else {
                    str = this.placeholder;
                }
            } else {
                str = this.value;
            }
        } else {
            str = this.displayText;
        }
        return str;
    }

    public final boolean isTextInput() {
        // Builds a fresh list of the five FieldType values on each call and matches type against
        // them with equals.
        return CollectionsKt.contains(CollectionsKt.listOf(FieldType.TEXT.getValue(), FieldType.TEXT_AREA.getValue(), FieldType.EMAIL.getValue(), FieldType.TELEPHONE.getValue(), FieldType.PRONOUNS.getValue()), this.type);
    }

    public final void setDisplayText(String str) {
        this.displayText = str;
    }

    /**
     * Changing the value leaves displayText as it is, so getDisplayLabel keeps returning a
     * non-blank displayText until setDisplayText changes it too.
     */
    public final void setValue(String str) {
        this.value = str;
    }
}
