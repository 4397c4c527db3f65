/*
 * Paged RecyclerView adapter for org chart rows. Loaded items use the profile item layout and null
 * placeholders use the loading layout. On each bind, the optional DataBindingListener runs first
 * and then the row's position and the ProfileClickHandler are set as binding variables.
 * ProfileClickHandler passes a clicked item to a Kotlin function supplied by the screen that
 * builds the adapter.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import adapter.FieldName;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.bubble.ChatBubbleState;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredux.DataBindingListener;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import recyclerbinding.BindingViewHolder;

public final class OrgChartAdapter extends FieldName {
    public final ProfileClickHandler clickListener;
    /**
     * Optional; when null, binding only sets the two variables.
     */
    public DataBindingListener bindingListener;

    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        public boolean a(ChatBubbleState oldItem, ChatBubbleState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        public boolean b(ChatBubbleState oldItem, ChatBubbleState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a((ChatBubbleState) oldItem, (ChatBubbleState) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return b((ChatBubbleState) oldItem, (ChatBubbleState) newItem);
        }
    };

    public OrgChartAdapter(ProfileClickHandler onProfileClickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onProfileClickListener, "onProfileClickListener");
        this.clickListener = onProfileClickListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position, payloads);
        // The item passed here is null for a placeholder position.
        DataBindingListener dataBindingListener = this.bindingListener;
        if (dataBindingListener != null) {
            dataBindingListener.bindWithIndex(holder.binding, position, getItem(position));
        }
        // Set on every bind after the listener, under these two binding variable ids, so rebinding
        // a recycled row always updates its position and handler.
        holder.binding.setVariable(108, Integer.valueOf(position));
        holder.binding.setVariable(115, this.clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type; a null item means a placeholder not yet
        // loaded.
        return getItem(position) != null ? R.layout.org_chart_profile_item : R.layout.assistant_landing_loading;
    }

    /**
     * Replaces any earlier listener; passing null turns the extra bind step off.
     */
    public final void setBindingListener(DataBindingListener dataBindingListener) {
        this.bindingListener = dataBindingListener;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Holds the function a row calls when its item is clicked.
     */
    public static final class ProfileClickHandler {
        public final Function1 clickListener;

        public ProfileClickHandler(Function1 clickListener) {
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.clickListener = clickListener;
        }

        /**
         * The item must be non-null; it goes unchanged to the stored function.
         */
        public final void onClick(ChatBubbleState item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.clickListener.invoke(item);
        }
    }
}
