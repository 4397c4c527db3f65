/*
 * Holds the subject of an assistant message as Gson parses it, with fields for every kind of
 * subject; which ones are set depends on the subject, so most may be null. The getters resolve
 * display values. Card title and description fall back to the plain ones, and the image background
 * colour string is parsed into a colour int on each call.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * What an assistant message is about: a card with its buttons, a poll, a data table or inbox items.
 */
public class AssistantSubjectModel extends BaseObservable {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    /**
     * Private, so it is read only through getCardTitle; the same holds for cardDescription and
     * getCardDescription.
     */
    @SerializedName("card_title")
    private String cardTitle;
    @SerializedName("description")
    public String description;
    @SerializedName("card_description")
    private String cardDescription;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("banner_url")
    public String bannerUrl;
    @SerializedName("image_background_color")
    public String imageBackgroundColor;
    @SerializedName("action")
    public com.weldatra.advodroid.api.model.iaction.Action action;
    @SerializedName("buttons")
    public List<com.weldatra.advodroid.api.model.ApiButtonModel> buttons;
    @SerializedName("html_data")
    public String htmlData;
    @SerializedName("data_table")
    public List<List<String>> dataTable;
    @SerializedName("author")
    public Author author;
    @SerializedName("selection")
    public String selection;
    /**
     * Zero when the key is missing, since the field is a primitive int.
     */
    @SerializedName("max_selections")
    public int maxSelections;
    @SerializedName("selection_type")
    public String selectionType;
    @SerializedName("expired_at")
    public String expiredAt;
    @SerializedName("poll_results")
    public List<AssistantPollResult> pollResults;
    @SerializedName("update_view_binder_in_place")
    public boolean updateViewBinderInPlace;
    @SerializedName("inbox_items")
    public List<AssistantInboxItem> inboxItems;
    @SerializedName("integration_type")
    public String integrationType;
    @SerializedName("tracking_context")
    public java.util.Map<String, String> trackingContext;
    @SerializedName("tlc_config")
    public TlcConfig tlcConfig;

    /** The card title, or the title without one. */
    public String getCardTitle() {
        // Falls back on an empty string as well as on null: a cardTitle of "" returns title, even
        // when title is itself null.
        return cardTitle != null && !cardTitle.isEmpty() ? cardTitle : title;
    }

    /** The card description, or the description without one. */
    public String getCardDescription() {
        return cardDescription != null && !cardDescription.isEmpty() ? cardDescription : description;
    }

    /** The image background as a colour int, or null when it is missing or not a colour. */
    public Integer getParsedImageBgColor() {
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            // Returning a boxed Integer lets null mean no usable colour, kept apart from every
            // real colour value, including 0.
            return imageBackgroundColor == null ? null : android.graphics.Color.parseColor(imageBackgroundColor);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static class Author {
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public com.weldatra.advodroid.api.model.AvatarInfo avatar;
    }
}
