/*
 * WebView that acts as a nested-scrolling child, letting a parent take part of each vertical drag
 * before and after the page scrolls. Every nested-scrolling method delegates to one
 * NestedScrollingChildHelper. onTouchEvent works on a shifted copy of each event and tracks the
 * last Y across down and move events. Vertical overscroll and throttled scroll changes go to an
 * optional ScrollCallback.
 */
package com.weldatra.advodroid.customviews;

import app.compose.util.EventThrottler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NestedWebView extends WebView implements NestedScrollingChild {
    public final NestedScrollingChildHelper nestedHelper;
    public final int[] nestedConsumed;
    public final int[] nestedOffset;
    /**
     * lastMotionY is the previous Y, adjusted by parent offsets; totalScrollOffset sums window
     * offsets in the current gesture and resets on each down.
     */
    public int lastMotionY;
    public int totalScrollOffset;
    public boolean initialTouch;
    public ScrollCallback scrollCallback;

    public interface ScrollCallback {
        void onOverScroll();
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops attrs and bit 4 swaps defStyleAttr for webViewStyle, so the
        // two-argument constructor, passing 4, keeps attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.webViewStyle : defStyleAttr);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.nestedConsumed = new int[2];
        this.nestedOffset = new int[2];
        this.initialTouch = true;
        // The helper must exist before setNestedScrollingEnabled, because that override delegates
        // to it.
        nestedHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // A clamp at scrollY 0 is not reported; only vertical clamps elsewhere notify.
        if (clampedY && scrollY != 0 && scrollCallback != null) {
            scrollCallback.onOverScroll();
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // super always runs, but the callback hears a change only when the shared throttler's
        // shouldFire returns true for its minimal debounce.
        if (EventThrottler.Companion.getOrCreateInstance().shouldFire(EventThrottler.Companion.getMinimalDebounce())) {
            if (scrollCallback != null) {
                scrollCallback.onScrolled(l, t, oldl, oldt);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        MotionEvent event = MotionEvent.obtain(ev);
        int eventY = (int) event.getY();
        int eventAction = event.getActionMasked();
        // Non-down events are shifted by totalScrollOffset so WebView sees coordinates as if the
        // view had not moved this gesture; each branch recycles the copy.
        event.offsetLocation(0, eventAction == MotionEvent.ACTION_DOWN ? 0 : totalScrollOffset);

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                totalScrollOffset = 0;
                boolean result = super.onTouchEvent(event);
                event.recycle();
                // initialTouch is never reset, so only the view's first down gets this shift, e.g.
                // y 300 records 295.
                if (initialTouch) {
                    initialTouch = false;
                    // Compensate for initial touch.
                    eventY = eventY - 5;
                }
                lastMotionY = eventY;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                return result;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta, e.g. lastMotionY 500 and eventY 480
                // give 20.
                int deltaY = lastMotionY - eventY;
                // Here nestedOffset receives the parent's consumed scroll and nestedConsumed the
                // window offset, so a parent taking 8 of 20 leaves deltaY 12.
                if (dispatchNestedPreScroll(0, deltaY, nestedOffset, nestedConsumed)) {
                    deltaY -= nestedOffset[1];
                    lastMotionY = eventY - nestedConsumed[1];
                    event.offsetLocation(0, -nestedConsumed[1]);
                    totalScrollOffset += nestedConsumed[1];
                }
                boolean scrollHandledInternally = super.onTouchEvent(event);
                // The remaining deltaY goes to the parent as unconsumed; any new window offset is
                // folded in the same way.
                if (dispatchNestedScroll(0, nestedConsumed[1], 0, deltaY, nestedConsumed)) {
                    event.offsetLocation(0, nestedConsumed[1]);
                    totalScrollOffset += nestedConsumed[1];
                    lastMotionY -= nestedConsumed[1];
                }
                event.recycle();
                return scrollHandledInternally;
            default:
                // Up, cancel and every other action end the nested scroll.
                boolean consumed = super.onTouchEvent(event);
                stopNestedScroll();
                event.recycle();
                return consumed;
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

    public final void setNestedOverScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }
}
