/*
 * Builds one page of assistant resource items from a feed response. On the first page an intro
 * card comes first, built from string resources and the program cache's icon image URL. Then every
 * feed entry is wrapped in its own resources card.
 */
package app.assistant.items;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.models.FeedItemModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardModel;
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class FeedItemBuilder {

    public List<AssistantBaseModel> buildFeedItems(FeedResponse response, Integer page) {
        List<AssistantBaseModel> itemList = new ArrayList<>();
        if (page == 1) {
            itemList.add(new ServicesIntroModel(2131231319,
                    WeldaTraApplication.getInstance().getString(R.string.resources),
                    WeldaTraApplication.getInstance().getString(R.string.resources_description),
                    CacheManager.instance.getProgramCache().getIconImageUrl(),
                    WeldaTraApplication.getInstance().getString(R.string.important_links)));
        }
        // With no feed entries the result is just the intro on page 1, or an empty list on any
        // other page.
        if ((response.getFeedItems() == null) || response.getFeedItems().isEmpty()) {
            return itemList;
        }
        int serviceIndex = 0;
        for (Feed feed : response.getFeedItems()) {
            ResourcesCardModel groupItem = new ResourcesCardModel("", "");
            AssistantItemModel item = new FeedItemModel(feed.getTitle(), feed.getBackgroundImageUrl(), feed.getDescription(), feed);
            // Order restarts at 0 on each call, so it counts positions within this page's feed
            // entries only; the intro card gets no order here.
            item.order = serviceIndex;
            groupItem.items.add(item);
            // Each group card holds exactly one item and is labelled with the feed's attribute id.
            groupItem.label = feed.getAttributes().getId();
            itemList.add(groupItem);
            serviceIndex++;
        }
        return itemList;
    }
}
