/*
 * Sets a view to GONE or VISIBLE once an animator ends, including after a cancel, since Animator
 * calls onAnimationEnd then too; a null view is skipped.
 */
package com.weldatra.advodroid.assistant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public View view;
    public boolean hideOnEnd;

    public VisibilityAnimatorListener(View view, boolean hideOnEnd) {
        this.view = view;
        this.hideOnEnd = hideOnEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view != null) {
            view.setVisibility(hideOnEnd ? View.GONE : View.VISIBLE);
        }
    }
}
