/*
 * Turns a fling into a back press. onCreate builds a GestureDetector only when isGestureEnabled
 * returns true, and both touch entry points then feed it. SwipeGestureListener calls onBackPressed
 * when a fling in the direction given by getSwipeDirection passes the distance and velocity limits
 * and isSwipeBackEnabled allows it.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class SwipeBackActivity extends CopyDialogActivity {
    public GestureDetector gestureDetector;

    public enum SwipeDirection {
        LEFT,
        DOWN
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    public SwipeDirection getSwipeDirection() {
        return SwipeDirection.LEFT;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // A true result from the detector consumes the event before any view sees it. An
            // exception is printed and the event reported as unhandled.
            if (gestureDetector != null && gestureDetector.onTouchEvent(ev))
                return true;
            else
                return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isGestureEnabled()) {
            gestureDetector = new GestureDetector(this, new SwipeGestureListener());
        }
    }

    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 != null && e2 != null) {
                try {
                    final int SWIPE_VELOCITY_THRESHOLD = 200;
                    // Pointer index taken from the action bits; for a plain down or up event this
                    // is 0.
                    final int index1 = (e1.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int index2 = (e2.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    // LEFT needs more than 250 px of travel toward larger x, at most 150 px of
                    // vertical drift and more than 200 px/s. For example, from (10,300) to
                    // (300,350) gives dx 290 and dy 50, which counts.
                    if (getSwipeDirection() == SwipeDirection.LEFT) {
                        final int maxXDelta = 150;
                        if (Math.abs(e1.getY(index1) - e2.getY(index2)) > maxXDelta)
                            return false;
                        final int minXDelta = 250;
                        if ((e2.getX(index2) - e1.getX(index1)) > minXDelta && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (isSwipeBackEnabled()) {
                                onBackPressed();
                                return true;
                            }
                        }
                    } else if (getSwipeDirection() == SwipeDirection.DOWN) {
                        // DOWN mirrors this on the other axis: more than 250 px toward larger y,
                        // at most 150 px of horizontal drift, and |velocityY| above 200.
                        final int maxYDelta = 150;
                        if (Math.abs(e1.getX(index1) - e2.getX(index2)) > maxYDelta)
                            return false;
                        final int minYDelta = 250;
                        if ((e2.getY(index2) - e1.getY(index1)) > minYDelta && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            if (isSwipeBackEnabled()) {
                                onBackPressed();
                                return true;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return false;
        }
    }

    public abstract boolean isGestureEnabled();

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // When a detector exists, its result replaces the default handling entirely; without
            // one, the superclass decides.
            if (gestureDetector != null)
                return gestureDetector.onTouchEvent(ev);
            else
                return super.onTouchEvent(ev);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
