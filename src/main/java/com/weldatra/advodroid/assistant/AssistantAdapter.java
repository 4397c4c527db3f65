/*
 * A RecyclerView list adapter for assistant items: it diffs them with AssistantItemComparator,
 * uses each item's layout resource as its view type, and passes every bound row with its position
 * to an optional DataBindingListener.
 */
package com.weldatra.advodroid.assistant;

import androidx.recyclerview.widget.DiffUtil;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;

import adapters.BindingListAdapter;
import app.assistant.ui.AssistantItemComparator;
import recyclerbinding.BindingViewHolder;

import java.util.List;

public class AssistantAdapter extends BindingListAdapter {

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new AssistantItemComparator();

    public DataBindingListener listener;

    public AssistantAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (listener != null) {
            // The listener runs after the base bind, so it can change what the base class set on
            // the binding.
            listener.bindWithIndex(holder.binding, position, getItem(position));
        }
        holder.binding.c0(108, position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item gets the loading layout, so placeholders show a loading row instead of
        // failing on the cast.
        if (getItem(position) != null) {
            return ((AssistantBaseModel) getItem(position)).layoutRes;
        } else {
            return R.layout.assistant_landing_loading;
        }
    }

    public boolean hasItems() {
        return getCurrentList() != null && !getCurrentList().isEmpty();
    }

    public void setListener(DataBindingListener listener) {
        this.listener = listener;
    }
}
