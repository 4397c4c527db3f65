/*
 * Coordinator layout behavior that moves a bottom bar opposite to the app bar it depends on.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SCWebViewBottomBarBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    public int initialTop;

    public SCWebViewBottomBarBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialTop = -1;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        // initialTop stays -1 until the first change, then keeps the app bar's starting top for
        // this behavior's life.
        if (initialTop == -1) {
            initialTop = dependency.getTop();
        }

        // E.g. initialTop 0 and app bar top -120 give translationY 120, moving the bar down as far
        // as the app bar moved up.
        child.setTranslationY((float) (-dependency.getTop()) + (float) initialTop);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child,
                                       View directTargetChild, View target, int axes) {
        return true;
    }
}
