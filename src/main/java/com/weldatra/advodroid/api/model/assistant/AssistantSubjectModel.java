package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * What an assistant message is about: a card with its buttons, or a data table.
 */
public class AssistantSubjectModel {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("card_title")
    private String cardTitle;
    @SerializedName("description")
    public String description;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("image_background_color")
    public String imageBackgroundColor;
    @SerializedName("action")
    public com.weldatra.advodroid.api.model.iaction.Action action;
    @SerializedName("buttons")
    public List<com.weldatra.advodroid.api.model.ApiButtonModel> buttons;
    @SerializedName("data_table")
    public List<List<String>> dataTable;

    /** The card title, or the title without one. */
    public String getCardTitle() {
        return cardTitle != null && !cardTitle.isEmpty() ? cardTitle : title;
    }
}
