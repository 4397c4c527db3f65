/*
 * A RecyclerView adapter that binds each ListItemState in a list to the program_list_row layout.
 * Every bound row gets the shared click listener and a title colored with color_login_primary,
 * plus an arrow drawable tinted the same color. The item count always comes from the list held by
 * the adapter.
 */
package com.weldatra.advodroid.login.programlist;

import android.graphics.drawable.Drawable;

import app.databinding.ProgramListRowBinding;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

import adapters.BaseBindingAdapter;

import androidx.core.content.ContextCompat;

import recyclerbinding.BindingListener;
import recyclerbinding.BindingViewHolder;

import ui.ListItemState;

public class ProgramListAdapter extends BaseBindingAdapter {
    public BindingListener clickListener;
    /**
     * The constructor replaces this empty list, so the initializer only matters if the field is
     * read before assignment.
     */
    public List programs = new ArrayList();

    public ProgramListAdapter(BindingListener clickListener, List programs) {
        super(R.layout.program_list_row);
        this.clickListener = clickListener;
        // The caller's list is stored as given, not copied; changing it outside the adapter
        // changes what is bound, without notifying the adapter.
        this.programs = programs;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        ((ProgramListRowBinding)holder.binding).setItem((ListItemState) this.programs.get(position));
        ((ProgramListRowBinding)holder.binding).setListener(this.clickListener);
        // Styling is reapplied on each bind because row views are recycled across positions.
        this.styleTitle(holder);
    }

    @Override
    public int getItemCount() {
        return this.programs.size();
    }

    public void styleTitle(BindingViewHolder holder) {
        ((ProgramListRowBinding)holder.binding).titleText.setTextColor(ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.color_login_primary));
        Drawable rightArrow = ContextCompat.getDrawable(WeldaTraApplication.getInstance(), R.drawable.ic_right_arrow_gray);
        // The arrow is tinted before it is attached, so it shows the login primary color rather
        // than its own gray.
        UIUtil.tintDrawable(rightArrow, ContextCompat.getColor(WeldaTraApplication.getInstance(), R.color.color_login_primary));
        ((ProgramListRowBinding)holder.binding).titleText.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable)null, (Drawable)null, rightArrow, (Drawable)null);
    }
}
