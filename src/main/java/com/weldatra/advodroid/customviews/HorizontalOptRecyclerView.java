/*
 * RecyclerView that, during each touch gesture, lets a horizontal drag past the system touch slop
 * block parent interception, while a vertical one allows it again. Interception by the list itself
 * is left to RecyclerView.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalOptRecyclerView extends RecyclerView {
    public float startX;
    public float startY;
    public int touchSlop;

    public HorizontalOptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public final void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN; its position is the origin for every later move of the
            // gesture.
            case 0:
                startX = event.getX();
                startY = event.getY();
                break;
            case 2:
                float endX = event.getX();
                float endY = event.getY();
                float dx = Math.abs(endX - startX);
                float dy = Math.abs(endY - startY);
                // The horizontal test runs first, so with slop 16, dx 20 and dy 30 the parent is
                // still blocked.
                if (dx > touchSlop) {
                    // SCROLLING HORIZONTAL.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (dy > touchSlop) {
                    // SCROLLING VERTICAL.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
