package adapter;

import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

import recyclerbinding.BindingViewHolder;

/**
 * Paged list adapter whose view type is a layout resource id. Each row is a data binding that gets
 * its item (null for a row not loaded yet) as the variable 40.
 */
public abstract class FieldName extends PagedListAdapter<Object, BindingViewHolder> {

    protected FieldName(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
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
