/*
 * Keeps page swiping alive when the base pager's touch interception throws, by printing the
 * failure and declining to intercept.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link ViewPager} that catches exceptions thrown while intercepting touch events.
 */
public final class TouchSafeViewPager extends ViewPager {

  public TouchSafeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // This check runs before the try block, so a null event fails here rather than being caught
    // below.
    Intrinsics.checkNotNullParameter(ev, "ev");
    try {
      return super.onInterceptTouchEvent(ev);
    } catch (Exception e) {
      e.printStackTrace();
      // Not intercepting leaves the event to the child views for this gesture.
      return false;
    }
  }
}
