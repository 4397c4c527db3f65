package com.weldatra.advodroid.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void multiStateViewShowsOnlyTheCurrentStatesView() {
        SCMultiStateView view = new SCMultiStateView(context);
        View content = new View(context);
        View error = new View(context);
        view.addView(content);
        view.setStateView(error, SCMultiStateView.VIEW_STATE_ERROR);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        view.setViewState(SCMultiStateView.VIEW_STATE_ERROR);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertSame(error, view.getStateView(SCMultiStateView.VIEW_STATE_ERROR));
        assertNull(view.getStateView(SCMultiStateView.VIEW_STATE_LOADING));
    }

    @Test
    public void replacingAStateViewDropsTheOldOneAndListenerHearsOnlyChanges() {
        SCMultiStateView view = new SCMultiStateView(context);
        List<Integer> states = new ArrayList<>();
        view.setStateChangedListener(states::add);
        View firstEmpty = new View(context);
        View secondEmpty = new View(context);
        view.setViewState(firstEmpty, SCMultiStateView.VIEW_STATE_EMPTY, false);
        view.setViewState(secondEmpty, SCMultiStateView.VIEW_STATE_EMPTY, true);
        view.setViewState(SCMultiStateView.VIEW_STATE_EMPTY);

        assertNull(firstEmpty.getParent());
        assertEquals(1, view.getChildCount());
        assertEquals(View.VISIBLE, secondEmpty.getVisibility());
        assertEquals(List.of(SCMultiStateView.VIEW_STATE_EMPTY), states);
    }

    private static MotionEvent event(int action, float x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 10, 0);
    }

    private SwipeLayout swipeLayout(List<SwipeLayout> swiped) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeLayout layout = new SwipeLayout(activity);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        layout.layout(0, 0, 300, 50);
        layout.addSwipeListener(swiped::add);
        return layout;
    }

    private static void drag(SwipeLayout layout, float toX) {
        layout.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10));
        layout.onTouchEvent(event(MotionEvent.ACTION_MOVE, toX));
        layout.onTouchEvent(event(MotionEvent.ACTION_UP, toX));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void swipePastAThirdRemovesTheRowAndAShortOneSnapsBack() {
        List<SwipeLayout> swiped = new ArrayList<>();
        SwipeLayout shortSwipe = swipeLayout(swiped);
        drag(shortSwipe, 90);
        assertTrue(swiped.isEmpty());
        assertEquals(0f, shortSwipe.getChildAt(0).getTranslationX(), 0.01f);

        SwipeLayout longSwipe = swipeLayout(swiped);
        drag(longSwipe, 150);
        assertEquals(List.of(longSwipe), swiped);
        assertEquals(300f, longSwipe.getChildAt(0).getTranslationX(), 0.01f);
    }

    @Test
    public void disabledSwipeNeitherInterceptsNorMoves() {
        List<SwipeLayout> swiped = new ArrayList<>();
        SwipeLayout layout = swipeLayout(swiped);
        layout.setSwipeEnabled(false);
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 10)));
        drag(layout, 250);
        assertTrue(swiped.isEmpty());
        assertEquals(0f, layout.getChildAt(0).getTranslationX(), 0.01f);
    }

    @Test
    public void stoppedShimmerShowsTheContentFully() {
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(context);
        shimmer.startShimmer();
        assertTrue(shimmer.isShimmerStarted());
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        shimmer.stopShimmer();
        assertFalse(shimmer.isShimmerStarted());
        assertEquals(1f, shimmer.getAlpha(), 0f);
    }
}
