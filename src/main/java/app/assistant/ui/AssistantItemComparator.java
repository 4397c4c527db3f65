/*
 * Decides for DiffUtil's item callback when two assistant models match: areContentsTheSame uses
 * equals through isSameItem, and areItemsTheSame uses isSameContent, which compares labels for
 * resources cards and polls and type for other models.
 */
package app.assistant.ui;

import androidx.recyclerview.widget.DiffUtil;

import text.StringUtils;

import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.assistantredux.models.PollModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardModel;

public class AssistantItemComparator extends DiffUtil.ItemCallback<AssistantBaseModel> {

    @Override
    public boolean areContentsTheSame(AssistantBaseModel oldItem, AssistantBaseModel newItem) {
        return isSameItem(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AssistantBaseModel oldItem, AssistantBaseModel newItem) {
        return isSameContent(oldItem, newItem);
    }

    public boolean isSameItem(AssistantBaseModel oldItem, AssistantBaseModel newItem) {
        return oldItem.equals(newItem);
    }

    public boolean isSameContent(AssistantBaseModel oldItem, AssistantBaseModel newItem) {
        // Only oldItem's class is checked, so newItem's class never affects which comparison runs.
        if (oldItem instanceof ResourcesCardModel) {
            return StringUtils.areEqual(oldItem.label, newItem.label);
        }

        if (oldItem instanceof PollModel) {
            return StringUtils.areEqual(oldItem.label, newItem.label);
        }

        // Two models of one type match even when every other field differs.
        return oldItem.type == newItem.type;
    }
}
