/*
 * A MotionLayout that leaves nested pre-scroll from its children alone while its interaction is
 * disabled, so the scrolling child keeps the whole delta. Otherwise MotionLayout's own pre-scroll
 * handling runs.
 */
package com.weldatra.advodroid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MotionLayoutRespectsNestedScroll extends MotionLayout {
    
    /**
     * The single instance of an empty holder class whose private constructor allows no other.
     */
    public static final Companion Companion = new Companion();
    
    public MotionLayoutRespectsNestedScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // When interaction is disabled, nothing is consumed and the full delta is left for the scrolling
        // child.
        if (!this.isInteractionEnabled()) {
            return;
        }
        if (!(target instanceof SwipeRefreshLayout)) {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }
    
    public static final class Companion {
        private Companion() {
        }
        
    }
}
