package app.ui.bubble;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the profiles related to one profile in the org chart.
 */
public class OrgChartResponse {
    @SerializedName("data")
    private List<ChatBubbleData> items;

    public List<ChatBubbleData> getItems() {
        return items;
    }
}
