package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

import recyclerbinding.BindingViewHolder;

/**
 * List adapter diffed by the given callback, whose view type is a layout resource id. Each row is
 * a data binding that gets its item as the variable 40.
 */
public abstract class BindingListAdapter extends ListAdapter<Object, BindingViewHolder> {

    protected BindingListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Diffs the new list against the shown one and shows it.
     */
    public void setItems(List items) {
        submitList(items);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        holder.binding.setVariable(40, getItem(position));
        holder.binding.executePendingBindings();
    }
}
