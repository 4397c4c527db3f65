package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one of several views by state: content (0), error (1), empty (2) or loading (3). A child
 * added in the layout is the content view; the others are set in code.
 */
public class SCMultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /** Told each time the shown state changes. */
    public interface StateChangedListener {
        void onStateChanged(int state);
    }

    private final SparseArray<View> stateViews = new SparseArray<>();
    private int viewState = VIEW_STATE_CONTENT;
    private StateChangedListener listener;

    public SCMultiStateView(Context context) {
        super(context);
    }

    public SCMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (stateViews.indexOfValue(child) < 0 && stateViews.get(VIEW_STATE_CONTENT) == null) {
            stateViews.put(VIEW_STATE_CONTENT, child);
        }
        refresh();
    }

    public int getViewState() {
        return viewState;
    }

    /** Shows the view of the state; the listener hears only of a change. */
    public void setViewState(int state) {
        boolean changed = state != viewState;
        viewState = state;
        refresh();
        if (changed && listener != null) {
            listener.onStateChanged(state);
        }
    }

    /** Puts the view in place of the state's old one, and switches to that state if asked. */
    public void setViewState(View view, int state, boolean switchToState) {
        View old = stateViews.get(state);
        stateViews.put(state, view);
        if (old != null && old != view) {
            removeView(old);
        }
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        if (switchToState) {
            setViewState(state);
        } else {
            refresh();
        }
    }

    public void setStateView(View view, int state) {
        setViewState(view, state, false);
    }

    public void setViewForState(View view, int state, boolean switchToState) {
        setViewState(view, state, switchToState);
    }

    public View getViewForState(int state) {
        return getStateView(state);
    }

    public View getStateView(int state) {
        return stateViews.get(state);
    }

    /** Animates the changes of the children (the layout's animateLayoutChanges), or stops it. */
    public void setAnimateLayoutChanges(boolean animate) {
        setLayoutTransition(animate ? new android.animation.LayoutTransition() : null);
    }

    public void setStateChangedListener(StateChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the current state's view and hides every other one. */
    public void refresh() {
        for (int i = 0; i < stateViews.size(); i++) {
            stateViews.valueAt(i).setVisibility(stateViews.keyAt(i) == viewState ? View.VISIBLE : View.GONE);
        }
    }
}
