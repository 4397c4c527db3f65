package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import recyclerbinding.BindingViewHolder;

/** Adapter whose rows all inflate one data-bound layout. */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final int layoutId;

    protected BaseBindingAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    /** Binds the row's item; payloads are those RecyclerView passes for a partial rebind. */
    @Override
    public abstract void onBindViewHolder(BindingViewHolder holder, int position, List payloads);
}
