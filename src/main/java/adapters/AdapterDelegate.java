package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recyclerbinding.BindingViewHolder;

/**
 * Adapter over a plain item list whose view type is a layout resource id. Each row is a data
 * binding that gets its item as the variable 40.
 */
public abstract class AdapterDelegate extends RecyclerView.Adapter<BindingViewHolder> {

    public List items = new ArrayList();

    /**
     * Replaces the list without notifying; callers notify or dispatch a diff themselves.
     */
    public void setItems(List items) {
        this.items = items == null ? new ArrayList() : items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Appends the item and shows it.
     */
    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public List getAllItems() {
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void insertItem(int position, Object item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void replaceItem(int position, Object item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Takes the item out and shows the change; an item not in the list changes nothing.
     */
    public void removeItem(Object item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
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
        bindViewHolder(holder, position, payloads);
    }

    public void bindViewHolder(BindingViewHolder holder, int position, List payloads) {
        holder.binding.setVariable(40, getItem(position));
        holder.binding.executePendingBindings();
    }
}
