/*
 * Base ListAdapter that leaves row creation and binding to a subclass. onCreateViewHolder wraps
 * the subclass's binding in a BindingViewHolder, and onBindViewHolder hands that binding and the
 * current item to bind.
 */
package adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import recyclerbinding.BindingViewHolder;

/**
 * List adapter whose subclass creates each row's binding and binds an item into it.
 */
public abstract class DataBoundListAdapter extends ListAdapter<Object, BindingViewHolder> {

    protected DataBoundListAdapter(AsyncDifferConfig config) {
        super(config);
    }

    public abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    public abstract void bind(ViewDataBinding binding, Object item);

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(createBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bind(holder.binding, getItem(position));
        // Applies the bound values immediately instead of on the next frame, so a recycled row
        // never draws with the previous item's data.
        holder.binding.executePendingBindings();
    }
}
