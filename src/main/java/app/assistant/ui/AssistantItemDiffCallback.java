/*
 * Diffs two raw lists of assistant models by position for DiffUtil.calculateDiff, matching items
 * by type alone.
 */
package app.assistant.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

import java.util.List;

public class AssistantItemDiffCallback extends DiffUtil.Callback {

    public final List oldItems;
    public final List newItems;

    public AssistantItemDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false makes DiffUtil dispatch a change for every matched pair; for old [X, Y]
        // and new [Y'], with Y and Y' of one type, it yields one removal and one change.
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        AssistantBaseModel oldItem = (AssistantBaseModel) oldItems.get(oldItemPosition);
        AssistantBaseModel newItem = (AssistantBaseModel) newItems.get(newItemPosition);

        return oldItem.type == newItem.type;
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }
}
