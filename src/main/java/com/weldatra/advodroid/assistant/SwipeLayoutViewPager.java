/*
 * A ViewPager that lets nested horizontal scroll views take swipes until they reach an edge, then
 * takes over when the user keeps swiping past it. canScroll records which edge a child scroll view
 * is at. dispatchTouchEvent compares finger movement with those flags and sets interceptOverride,
 * and onInterceptTouchEvent then takes that event. Edge flags persist between gestures until
 * movement in the opposite direction or refresh() clears them.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

public final class SwipeLayoutViewPager extends ViewPager {

    public boolean atStartEdge;
    public boolean atEndEdge;
    public boolean interceptOverride;
    public Float lastTouchX;

    public SwipeLayoutViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Clears the swipe state kept from the pages before a new adapter. */
    public final void refresh() {
        atStartEdge = false;
        atEndEdge = false;
        interceptOverride = false;
        lastTouchX = null;
    }

    /**
     * Alternates between storing x and returning the change since the stored value, so only every
     * second move yields a delta. For example, x of 100 then 90 gives 0 and then -10.
     */
    public final float getSwipeDeltaX(MotionEvent event) {
        if (lastTouchX == null) {
            lastTouchX = event.getX();
            return 0;
        } else {
            float diffX = event.getX() - lastTouchX;
            lastTouchX = null;

            return diffX;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reset on every event, so an override applies only to the event that set it.
        interceptOverride = false;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchX = null;
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float eventDelta = getSwipeDeltaX(ev);

            if (eventDelta < 0) {
                if (atEndEdge) {
                    interceptOverride = true;
                    atEndEdge = false;
                }

                atStartEdge = false;
            } else if (eventDelta > 0) {
                if (atStartEdge) {
                    interceptOverride = true;
                    atStartEdge = false;
                }

                atEndEdge = false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view instanceof HorizontalScrollView) {
            HorizontalScrollView hsv = (HorizontalScrollView) view;
            int scrollX = hsv.getScrollX();

            // The scroll range of the first child, so the scroll view must have a child. This
            // branch returns true, which leaves the drag to the scroll view; only the edge flags
            // remain for dispatchTouchEvent.
            int child = hsv.getChildAt(0).getWidth() - hsv.getWidth();
            if (scrollX == child) {
                atEndEdge = true;
            }

            if (scrollX == 0) {
                atStartEdge = true;
            }

            return true;
        } else if (view instanceof SwipeLayoutViewPager) {
            if (((SwipeLayoutViewPager) view).getCurrentItem() == 0 && dx > 0) {
                return true;
            }
        }

        return super.canScroll(view, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptOverride ? true : super.onInterceptTouchEvent(ev);
    }
}
