package com.weldatra.advodroid.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Placeholder content that pulses while something loads.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private static final float LOW_ALPHA = 0.4f;
    private static final long PULSE_MS = 800;

    private ValueAnimator animator;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        if (isShimmerStarted()) {
            return;
        }
        animator = ValueAnimator.ofFloat(1f, LOW_ALPHA);
        animator.setDuration(PULSE_MS);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        animator.start();
    }

    /** Stops the pulse and shows the content fully again. */
    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
    }

    public boolean isShimmerStarted() {
        return animator != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
