package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that the user can swipe sideways. Let go past a third of its width, it slides out and its
 * listeners hear of it; else it slides back.
 */
public class SwipeLayout extends FrameLayout {

    /** Told once the row has been swiped away. */
    public interface SwipeListener {
        void onSwiped(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeAllSwipeListeners() {
        listeners.clear();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || content() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (!swipeEnabled || content == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
                release(content, dx);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(content, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release(View content, float dx) {
        dragging = false;
        if (Math.abs(dx) > getWidth() / 3f) {
            content.animate().translationX(Math.signum(dx) * getWidth()).withEndAction(() -> {
                for (SwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onSwiped(this);
                }
            });
        } else {
            content.animate().translationX(0);
        }
    }
}
