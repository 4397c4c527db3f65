/*
 * Wraps an inflated data binding in a RecyclerView holder whose item view is the binding's root.
 * create treats the int as a layout resource and inflates it against the parent without attaching,
 * leaving attachment to RecyclerView.
 */
package recyclerbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
    }

    public static BindingViewHolder create(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new BindingViewHolder(binding);
    }
}
