/*
 * Backs the command autocomplete. The full list passed in is kept as the source, while getCount,
 * getItem and getView read only visibleItems, which starts empty, so nothing shows until something
 * replaces it. getFilter hands a new ButtonItemFilter this adapter and the source list.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import app.databinding.ApiButtonDataBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.models.PollOptionModel;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsAdapter extends ArrayAdapter {

    public List visibleItems = new ArrayList<>();
    public final List sourceItems;

    public SuggestionsAdapter(Context context, List items) {
        super(context, 0, items);
        sourceItems = items;
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on each call, always over the unfiltered source list.
        return new ButtonItemFilter(this, sourceItems);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final PollOptionModel item = (PollOptionModel) visibleItems.get(position);
        ApiButtonDataBinding binding;

        // The binding is kept in the root view's tag, so a recycled view is rebound without
        // inflating again.
        if (convertView == null) {
            binding = (ApiButtonDataBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.assistant_command_auto_complete_item, parent, false);
            binding.K().setTag(binding);
        } else {
            binding = (ApiButtonDataBinding) convertView.getTag();
        }

        binding.setButtonModel(item);
        return binding.K();
    }
}
