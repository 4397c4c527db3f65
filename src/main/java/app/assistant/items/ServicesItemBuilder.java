/*
 * Builds the services detail items from one assistant message: an intro card followed by a
 * commands item. The intro takes its banner, name and description from the message. The commands
 * item either lists every subject button as a chip under a counted heading or shows the subject
 * title.
 */
package app.assistant.items;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.AssistantItemType;
import com.weldatra.advodroid.assistantredux.AssistantViewType;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.assistantredux.models.ServicesIntroModel;
import com.weldatra.advodroid.cache.CacheManager;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServicesItemBuilder {

    public List<AssistantBaseModel> buildServicesItems(AssistantMessageApiModel message, AssistantItemType type) {
        List<AssistantBaseModel> items = new ArrayList<>();
        AssistantViewType viewType;
        // Only the services type produces items; any other type returns an empty list.
        switch (type) {
            case SERVICES:
                AssistantBaseModel item;
                // An empty subject image URL falls back to the program cache's icon image URL
                // value.
                ServicesIntroModel introModel = new ServicesIntroModel(
                        message.subject.bannerUrl, message.name, message.subject.description,StringUtils.isNotEmpty(message.subject.imageUrl) ?  message.subject.imageUrl: CacheManager.instance.getProgramCache().getIconImageUrl());
                items.add(introModel);
                item = new AssistantBaseModel();
                item.layoutRes = R.layout.assistant_content_screen_commands_layout_item;
                if (message.hasValidSubjectButtons()) {
                    String allCommands = WeldaTraApplication.getInstance().getString(R.string.assistant_summary_details_all_commands);
                    // The heading counts the buttons in the default locale: with label L and 3
                    // buttons it reads "L (3)". An empty button list that still passes the
                    // validity check shows L alone.
                    item.text.set((message.subject.buttons.size() > 0) ?
                            String.format(Locale.getDefault(), "%s (%d)", allCommands, message.subject.buttons.size()) : allCommands);
                    for (ApiButtonModel button : message.subject.buttons) {
                        viewType = AssistantViewType.CHIP;
                        item.items.add(new PollOptionModel(viewType,
                                R.layout.item_assistant_landing_services_chip, button.getButtonText(), button));
                    }
                } else {
                    // Without valid buttons, the commands item holds no chips and shows the
                    // subject title.
                    item.text.set(message.subject.title);
                }

                items.add(item);
                break;
        }
        return items;
    }
}
