/*
 * Feeds assistant models into a RecyclerView adapter whose view type is each model's layoutRes,
 * and swaps lists by computing a DiffUtil diff against the current items.
 */
package app.assistant.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

import java.util.List;

import adapters.AdapterDelegate;

import recyclerbinding.BindingViewHolder;

public class AssistantFeedAdapter extends AdapterDelegate {

    public DataBindingListener listener;

    public void setListener(DataBindingListener listener) {
        this.listener = listener;
    }

    public void submitList(List processed) {
        // The diff must be computed before setItems replaces this.items and dispatched after it,
        // so the notifications reach an adapter that already holds the new list.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new AssistantItemDiffCallback(this.items, processed));

        setItems(processed);

        diff.dispatchUpdatesTo(this);
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, int position, List payloads) {
        super.bindViewHolder(holder, position, payloads);

        if (listener != null) {
            listener.bind(holder.binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        AssistantBaseModel item = (AssistantBaseModel) getItem(position);
        return item.layoutRes;
    }
}
