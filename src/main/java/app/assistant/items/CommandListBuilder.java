/*
 * Wraps API buttons as command option models bound to the command item layout, each labelled with
 * its button's text. buildCommandItems fills in missing button images first, then passes each
 * button to createCommandItem and numbers the results in order.
 */
package app.assistant.items;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistantredux.AssistantViewType;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;
import com.weldatra.advodroid.cache.CacheManager;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommandListBuilder {

    public PollOptionModel createCommandItem(ApiButtonModel button) {

        return new PollOptionModel(
                AssistantViewType.COMMAND,
                R.layout.assistant_commands_item_layout,
                button.getButtonText(),
                button
        );
    }

    public List<PollOptionModel> buildCommandItems(List<ApiButtonModel> buttons) {
        List<PollOptionModel> commandList = new ArrayList<>();

        for (ApiButtonModel button : buttons) {
            // Only an empty image URL is replaced, with the program cache's icon image URL
            // value. This changes the caller's button objects in place.
            if (StringUtils.isEmpty(button.getButtonImageUrl())) {
                button.setButtonImageUrl(CacheManager.instance.getProgramCache().getIconImageUrl());
            }
            PollOptionModel optionModel = this.createCommandItem(button);
            // The size is read before the add, so the index matches the option's position in the
            // result: the first button gets 0 and the third gets 2.
            optionModel.selectionIndex = commandList.size();
            commandList.add(optionModel);
        }
        return commandList;
    }

}
