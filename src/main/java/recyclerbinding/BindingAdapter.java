/*
 * Base RecyclerView adapter whose rows are data-binding holders; subclasses bind items in
 * onBindItem and give a view type per position. That view type doubles as the layout resource
 * inflated for the row. When a bound row's data changes on its own, rebindListener turns the
 * pending rebind into notifyItemChanged with the PAYLOAD_NONE marker. Binding then only flushes
 * pending bindings for that row. The attached RecyclerView is kept for this between attach and
 * detach.
 */
package recyclerbinding;

import android.view.ViewGroup;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public static final Object PAYLOAD_NONE = new Object();
    /**
     * bindHolder passes this shared list; while it stays empty, each such call does a full
     * onBindItem.
     */
    public static List payloads = new ArrayList();
    public RecyclerView recyclerView;
    public final OnRebindCallback rebindListener = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding viewDataBinding) {
            // Returning true lets the binding rebind at once in three cases: no RecyclerView is
            // attached, layout is being computed (when notifying is not allowed), or the row has
            // no adapter position.
            if (BindingAdapter.this.recyclerView == null || BindingAdapter.this.recyclerView.isComputingLayout()) {
                return true;
            }
            int adapterPosition = BindingAdapter.this.recyclerView.getChildAdapterPosition(viewDataBinding.getRoot());
            if (adapterPosition == -1) {
                return true;
            }
            BindingAdapter.this.notifyItemChanged(adapterPosition, BindingAdapter.PAYLOAD_NONE);
            return false;
        }
    };

    private boolean hasPayload(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (it.next() != PAYLOAD_NONE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemViewType(int i) {
        return resolveViewType(i);
    }

    public abstract void onBindItem(BindingViewHolder bindingViewHolder, int i, List list);

    public abstract int resolveViewType(int i);

    public final void bindHolder(BindingViewHolder bindingViewHolder, int i) {
        bindHolderWithPayloads(bindingViewHolder, i, payloads);
    }

    public final void bindHolderWithPayloads(BindingViewHolder bindingViewHolder, int i, List list) {
        // An empty payload list means a full bind. A list of only PAYLOAD_NONE markers skips
        // onBindItem: [PAYLOAD_NONE] skips, but [PAYLOAD_NONE, x] binds with the whole list.
        // Pending bindings run either way, so the row updates in this pass.
        if (list.isEmpty() || hasPayload(list)) {
            onBindItem(bindingViewHolder, i, list);
        }
        bindingViewHolder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BindingViewHolder create = BindingViewHolder.create(viewGroup, i);
        create.binding.addOnRebindCallback(this.rebindListener);
        return create;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        bindHolder(bindingViewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i, List list) {
        bindHolderWithPayloads(bindingViewHolder, i, list);
    }
}
