package app.assistant.ui;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.models.AssistantItemModel;

import java.util.List;
import java.util.Objects;

/**
 * Matches items by serviceId. A headline-only change is reported as UPDATED_PAYLOAD and any other
 * difference as REPLACED_PAYLOAD.
 */
public class AssistantModelDiffCallback extends DiffUtil.Callback {

    @Nullable
    public final List<AssistantItemModel> oldItems;
    @Nullable
    public final List<AssistantItemModel> newItems;
    /**
     * Sentinel payloads, meant to be compared by reference rather than content.
     */
    public static final Object REPLACED_PAYLOAD = new Object();
    public static final Object UPDATED_PAYLOAD = new Object();

    /**
     * Creates a new diff callback for the given old and new item lists.
     *
     * @param oldItems The items currently shown by the adapter.
     * @param newItems The items to show next.
     */
    public AssistantModelDiffCallback(@Nullable List<AssistantItemModel> oldItems, @Nullable List<AssistantItemModel> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AssistantItemModel oldItem = this.oldItems.get(oldItemPosition);
        AssistantItemModel newItem = this.newItems.get(newItemPosition);
        // headline is checked on top of equals, so a headline change alone still marks contents as
        // changed.
        return Objects.equals(oldItem, newItem) &&
                Objects.equals(oldItem.headline, newItem.headline);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two null serviceIds count as the same item.
        return Objects.equals(oldItems.get(oldItemPosition).serviceId, newItems.get(newItemPosition).serviceId);
    }

    /**
     * {@inheritDoc}
     * If the items are equal but their headlines differ, copies the new headline onto the old item
     * and returns UPDATED_PAYLOAD. If the items are not equal, returns REPLACED_PAYLOAD. Returns null
     * otherwise.
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        AssistantItemModel oldItem = this.oldItems.get(oldItemPosition);
        AssistantItemModel newItem = this.newItems.get(newItemPosition);

        if (Objects.equals(oldItem, newItem)) {
            if (!Objects.equals(oldItem.headline, newItem.headline)) {
                // Mutates the old list's item in place, so the old list ends up holding the new
                // headline.
                oldItem.headline = newItem.headline;
                return UPDATED_PAYLOAD;
            }
        } else {
            return REPLACED_PAYLOAD;
        }

        return null;
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty, so get() is never reached on it.
        return newItems != null ? newItems.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldItems != null ? oldItems.size() : 0;
    }
}
