/*
 * Fills a LinearLayout with one inflated item view per SctlcItemDataModel. Through data binding
 * variables, each view receives its one-based position, its model and the shared
 * ApiButtonListener, and the new views then replace the container's old children.
 */
package com.weldatra.advodroid.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.page.society.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TlcItemsBinder {
    public static final void bindItems(LinearLayout container, List<SctlcItemDataModel> list, ApiButtonListener apiButtonListener, String screenName) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Views are collected first and attached only after removeAllViews, so a null list simply
        // clears the container.
        List<View> views = new ArrayList<>();
        if (list != null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Positions start at 1, so the third item is bound with position 3.
            int position = 1;
            for (SctlcItemDataModel sctlcItemDataModel : list) {
                // The view is not attached to the container on inflation; it is added below, after
                // the old children are removed.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.assistant_tlc_item, container, false);
                binding.setVariable(108, Integer.valueOf(position));
                binding.setVariable(40, sctlcItemDataModel);
                binding.setVariable(1, apiButtonListener);
                View root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                views.add(root);
                position++;
            }
        }
        container.removeAllViews();
        for (View view : views) {
            container.addView(view);
        }
    }
}
