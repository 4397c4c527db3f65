/*
 * A list layout manager that keeps focus on a focused text field when a focus search finds no next
 * view, and turns off predictive item animations.
 */
package com.weldatra.advodroid.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FeedLayoutManager extends LinearLayoutManager {

    @Override
    public View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning the focused field itself keeps focus there instead of handing the failed
        // search to the base class.
        if (focused instanceof EditText) {
            return focused;
        }
        return super.onFocusSearchFailed(focused, focusDirection, recycler, state);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    protected FeedLayoutManager() {
        super(null);
    }
}
