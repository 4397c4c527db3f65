/*
 * A CoordinatorLayout that is a nested-scroll parent for its children and also a nested-scroll
 * child of its own ancestors. Scrolls and flings from an inner scrolling view reach this layout's
 * behaviors first and are then passed upward. Each parent callback calls the CoordinatorLayout
 * version and then forwards the same event through a NestedScrollingChildHelper. The child-side
 * methods only delegate to that helper. Every start received from a child starts a nested scroll
 * with the ancestors, and every stop stops it.
 */
package com.weldatra.advodroid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * Custom CoordinatorLayout which has nested scrolling.
 */
public class NestedCoordinatorLayout
        extends CoordinatorLayout implements NestedScrollingChild {
    /**
     * Records which ancestor accepted the nested scroll and does the upward dispatching; every
     * child-side method below goes through it.
     */
    public NestedScrollingChildHelper nestedScrollingHelper;

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        nestedScrollingHelper = new NestedScrollingChildHelper(this);
        // Comes after the helper is assigned because the override below writes to it; until it is
        // enabled, the helper starts no nested scroll with ancestors.
        setNestedScrollingEnabled(true);
    }
    @Override
    public boolean dispatchNestedFling(float v, float v1, boolean b) {
        return nestedScrollingHelper.dispatchNestedFling(v, v1, b);
    }
    @Override
    public boolean dispatchNestedPreFling(float v, float v1) {
        return nestedScrollingHelper.dispatchNestedPreFling(v, v1);
    }
    @Override
    public boolean dispatchNestedPreScroll(int i, int i1, int[] ints, int[] ints1) {
        return nestedScrollingHelper.dispatchNestedPreScroll(i, i1, ints, ints1);
    }
    @Override
    public boolean dispatchNestedScroll(int dx, int dy, int dxc, int dyc,
                                        int[] i1) {
        return nestedScrollingHelper.dispatchNestedScroll(dx, dy, dxc, dyc, i1);
    }
    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }
    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }
    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY,
                                 boolean consumed) {
        boolean result = super.onNestedFling(target, velocityX, velocityY,
                consumed);
        // The call is on the left of the OR, so the fling is always dispatched upward, even when
        // the coordinator already took it; the result is true if either side used it.
        result = dispatchNestedFling(velocityX, velocityY, consumed) || result;
        return result;
    }
    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX,
                                    float velocityY) {
        boolean result = super.onNestedPreFling(target, velocityX, velocityY);
        result = dispatchNestedPreFling(velocityX, velocityY) || result;
        return result;
    }
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed,
                                  int type) {
        // Row 0 collects what this layout's behaviors consume and row 1 what the ancestors
        // consume, both from the same full dx and dy, and their sums go back to the child. E.g. dy
        // 30 with behaviors taking 10 and the parent 5 reports consumed[1] as 15.
        final int[][] parentConsumed = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, parentConsumed[0], type);
        dispatchNestedPreScroll(dx, dy, parentConsumed[1], null);
        consumed[0] = parentConsumed[0][0] + parentConsumed[1][0];
        consumed[1] = parentConsumed[0][1] + parentConsumed[1][1];
    }
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, null);
    }
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target,
                                       int nestedScrollAxes, int type) {
        // Both calls run before the results are combined, so the ancestor scroll starts even when
        // the behaviors decline; the child may scroll if either side accepts.
        boolean superResult = super.onStartNestedScroll(child, target,
                nestedScrollAxes, type);
        boolean startResult = startNestedScroll(nestedScrollAxes);
        return superResult || startResult;
    }
    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Ends the upward nested scroll begun in onStartNestedScroll, after the behaviors have
        // seen the stop.
        stopNestedScroll();
    }
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }
    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollingHelper.startNestedScroll(axes);
    }
    @Override
    public void stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll();
    }

    /**
     * These overloads without a type argument come from the older nested-scrolling parent
     * interface and keep the same forward-then-dispatch order as the typed versions.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        boolean superResult = super.onStartNestedScroll(child, target, axes);
        boolean startResult = startNestedScroll(axes);
        return superResult || startResult;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        super.onStopNestedScroll(target);
        stopNestedScroll();
    }

    /**
     * Same split and sum as the typed version: dx 8 with behaviors taking 8 and ancestors 0
     * reports consumed[0] as 8.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        final int[][] parentConsumed = new int[2][2];
        super.onNestedPreScroll(target, dx, dy, parentConsumed[0]);
        dispatchNestedPreScroll(dx, dy, parentConsumed[1], null);
        consumed[0] = parentConsumed[0][0] + parentConsumed[1][0];
        consumed[1] = parentConsumed[0][1] + parentConsumed[1][1];
    }
}
