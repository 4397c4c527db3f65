/*
 * Checks two custom views under Robolectric. The multistate view shows a plain child as content
 * and keeps a registered state view hidden until that state is set, then swaps the two
 * visibilities. The swipe layout is laid out 300 pixels wide inside a real activity. It snaps an
 * 80-pixel drag back to zero, but slides the row out and notifies listeners for a 140-pixel drag,
 * which passes a third of its width.
 */
package com.weldatra.advodroid.customviews;

import static org.junit.Assert.assertEquals;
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
        // A newly registered state view starts hidden, so the content stays visible while the
        // default state holds.
        view.setStateView(error, SCMultiStateView.VIEW_STATE_ERROR);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        view.setViewState(SCMultiStateView.VIEW_STATE_ERROR);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertSame(error, view.getStateView(SCMultiStateView.VIEW_STATE_ERROR));
        // A state with no registered view gives null.
        assertNull(view.getStateView(SCMultiStateView.VIEW_STATE_LOADING));
    }

    private static MotionEvent event(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with y fixed at 10 and meta state 0, so only x
        // varies between events.
        return MotionEvent.obtain(now, now, action, x, 10, 0);
    }

    private SwipeLayout swipeLayout(List<SwipeLayout> swiped) {
        // The layout becomes the content view of a set-up activity, so it is attached to a window
        // as a real row would be.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeLayout layout = new SwipeLayout(activity);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        // Laid out explicitly at 300 by 50, so a third of the width is 100 pixels.
        layout.layout(0, 0, 300, 50);
        // Every swipe callback appends the layout, letting the test see which rows were swiped and
        // how many times.
        layout.addSwipeListener(swiped::add);
        return layout;
    }

    private static void drag(SwipeLayout layout, float toX) {
        layout.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10));
        layout.onTouchEvent(event(MotionEvent.ACTION_MOVE, toX));
        layout.onTouchEvent(event(MotionEvent.ACTION_UP, toX));
        // Advances the main looper by one second so that any settling motion finishes before the
        // translation is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void swipePastAThirdRemovesTheRowAndAShortOneSnapsBack() {
        List<SwipeLayout> swiped = new ArrayList<>();
        SwipeLayout shortSwipe = swipeLayout(swiped);
        // Starting at x 10, the drag covers 80 pixels, under the 100-pixel third, so the child
        // settles back at 0.
        drag(shortSwipe, 90);
        assertTrue(swiped.isEmpty());
        assertEquals(0f, shortSwipe.getChildAt(0).getTranslationX(), 0.01f);

        SwipeLayout longSwipe = swipeLayout(swiped);
        // 140 pixels passes the third, so the child slides fully out to 300 and the listener fires
        // once.
        drag(longSwipe, 150);
        assertEquals(List.of(longSwipe), swiped);
        assertEquals(300f, longSwipe.getChildAt(0).getTranslationX(), 0.01f);
    }
}
