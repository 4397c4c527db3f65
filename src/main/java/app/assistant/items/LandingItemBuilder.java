package app.assistant.items;

import app.compose.util.DateFormatter;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantSubjectModel;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import com.weldatra.advodroid.assistantredux.AssistantViewType;
import com.weldatra.advodroid.assistantredux.models.AcknowledgeNotificationModel;
import com.weldatra.advodroid.assistantredux.models.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsItemModel;
import com.weldatra.advodroid.assistantredux.models.ServiceModel;
import com.weldatra.advodroid.assistantredux.models.TextContentModel;
import com.weldatra.advodroid.cache.CacheManager;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LandingItemBuilder {

    /**
     * Fills the attribution format resource with the message's attribution text and the relative
     * time of updatedAt, using the application context.
     */
    public final String getAttributionText(AssistantMessageApiModel message) {

        String attributionText = String.format(
                WeldaTraApplication.getInstance().getResources().getString(R.string.assistant_attribution_text),
                message.attributionText,
                DateFormatter.getRelativeTime(WeldaTraApplication.getInstance(), message.updatedAt));

        return attributionText;
    }

    public AssistantItemModel createLandingItem(AssistantMessageApiModel message,
                                                AssistantSectionType sectionType) {
        AssistantItemModel item = null;
        AssistantSubjectModel subject = message.subject;
        // Section types outside the four cases below leave item null, and that null is returned.
        switch (sectionType) {
            case  NOTIFICATION:
                // A missing subject gives a null action and empty strings for the image URL,
                // background colour and endpoint.
                item = new AcknowledgeNotificationModel(message.id, subject !=null ? subject.action: null,
                        getAttributionText(message), message.text,
                        subject !=null ? subject.imageUrl: "",
                        subject !=null ? subject.imageBackgroundColor: "",
                        subject !=null ? subject.endpoint: "");
                break;

            // Without a subject, the message text stands in for the card title and both image
            // fields are empty.
            case TODO:
                item = new TextContentModel(getAttributionText(message),
                        subject != null ? subject.getCardTitle(): message.text,
                        subject !=null ? subject.imageUrl: "",
                        subject !=null ? subject.imageBackgroundColor: "");
                break;

            // This case and the quick-actions case read the subject and its buttons without a null
            // check, so messages for these sections must carry a subject with a button list.
            case SERVICES:
                List<PollOptionModel> optionModels = new ArrayList<>();
                for (ApiButtonModel buttonModel : subject.buttons) {
                    optionModels.add(new PollOptionModel(AssistantViewType.CHIP,
                            R.layout.item_assistant_landing_services_chip, buttonModel.getButtonText(), buttonModel));
                }
                // An empty subject image URL falls back to the program cache's icon image URL
                // value.
                item = new ServiceModel(subject.title, subject.description,
                        StringUtils.isNotEmpty(subject.imageUrl) ?  subject.imageUrl: CacheManager.instance.getProgramCache().getIconImageUrl(),
                        optionModels, message.id, message.updatedAt);
                break;


            case QUICK_ACTIONS:
                List<PollOptionModel> actions = new ArrayList<>();
                for (ApiButtonModel button : subject.buttons) {
                    PollOptionModel optionModel = new PollOptionModel(
                            AssistantViewType.COMMAND,
                            R.layout.assistant_landing_item_quick_action,
                            button.getButtonText(),
                            button
                    );
                    // selectionIndex is the action's position among this message's buttons,
                    // starting at 0; the services chips above get no index.
                    optionModel.selectionIndex = actions.size();
                    actions.add(optionModel);
                }
                item = new QuickActionsItemModel(actions, message.id, message.updatedAt);
                break;
        }

        return item;
    }

    public List<AssistantItemModel> buildLandingItems(List<AssistantMessageApiModel> messages, AssistantSectionType type) {
        List<AssistantItemModel> itemList = new ArrayList<>();
        for (AssistantMessageApiModel message : messages) {
            AssistantItemModel item = createLandingItem(message,type);
            // Order is taken from the list size before the add, so items are numbered 0, 1, 2 in
            // message order.
            item.order = itemList.size();
            itemList.add(item);
        }
        return itemList;
    }

}
