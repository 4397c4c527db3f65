/*
 * Watches registered views and sends one analytics impression per key once a view is visible
 * enough. track stores per-view settings in a weak map. Each pre-draw of the activity window, and
 * each newly tracked key, calls scheduleCheck, which posts one VisibilityRunnable pass to the main
 * thread after 500 ms. For keys not yet in impressedViews, the pass records the feed id, sends the
 * impression and remembers the key. stop cancels pending passes and prevents further ones.
 */
package visibility;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.analytics.EventTracker;

import com.weldatra.advodroid.cache.CacheManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import logging.Logger;

import text.StringUtils;

public class VisibilityTracker {

    public Handler handler;

    /**
     * True while a pass is posted, so any number of pre-draws within the 500 ms share one pass.
     */
    public boolean isCheckScheduled;

    public Map impressedViews;

    public List impressedKeys;

    public Runnable visibilityRunnable;

    public ViewVisibilityChecker visibilityChecker;

    /**
     * Weak keys: a view that nothing else references can drop out of tracking without an explicit
     * removal.
     */
    public WeakHashMap trackedViews;

    public interface VisibilityCallback {
        void onVisible(View view, int minPercent, String key, Impression impression, Object tag);
    }

    public interface VisibilityListener {
    }

    public VisibilityTracker(Activity anActivity) {
        this.handler = new Handler(Looper.getMainLooper());
        this.visibilityChecker = new ViewVisibilityChecker();
        this.visibilityRunnable = new VisibilityRunnable();
        this.trackedViews = new WeakHashMap();
        this.impressedViews = Collections.synchronizedMap(new HashMap());
        this.impressedKeys = Collections.synchronizedList(new ArrayList());
        if (anActivity != null) {
            ViewTreeObserver viewTreeObserver = anActivity.getWindow().getDecorView().getViewTreeObserver();
            // If the decor view's observer is no longer alive, no listener is added and checks
            // come only from track; the same holds when the activity is null.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        VisibilityTracker.this.scheduleCheck();
                        // Returning true lets each draw go ahead; the listener only schedules a
                        // check.
                        return true;
                    }
                });
            } else {
                Logger.warn("Visibility tracker root view is not alive");
            }
        }
    }

    public static class Impression implements Serializable {
        public final Map analyticsParams;
        public final String contentId;
        public final String source;

        public Impression(String contentId, Map analyticsParams, String source) {
            this.contentId = contentId;
            this.analyticsParams = analyticsParams;
            this.source = source;
        }
    }

    public static class ViewVisibilityChecker {

        public final Rect visibleRect;

        private ViewVisibilityChecker() {
            this.visibleRect = new Rect();
        }

        public synchronized boolean isAtLeastPercentVisible(View view, int minPercentage) {
            if (view != null) {
                if (view.getVisibility() == 0 && view.getParent() != null) {
                    if (!view.getGlobalVisibleRect(this.visibleRect)) {
                        return false;
                    }
                    // Long products avoid int overflow: a 5000x5000 view has an area of
                    // 25,000,000, and 100 times that exceeds the int range.
                    long visibleHeight = (long) this.visibleRect.height() * this.visibleRect.width();
                    long viewArea = (long) view.getHeight() * view.getWidth();
                    // Example: a 200x100 view with a 200x50 visible part passes at 50 percent
                    // (100*10000 = 50*20000) but fails at 51; a zero-sized view always fails.
                    return viewArea > 0 && 100 * visibleHeight >= ((long) minPercentage) * viewArea;
                }
            }
            return false;
        }
    }

    public static class TrackedViewInfo {

        public int minPercent;

        public String key;

        public Impression impression;

        public Object tag;

        private TrackedViewInfo() {
        }
    }

    public class VisibilityRunnable implements Runnable {

        public final Set visibleViews;

        public final Set invisibleViews;

        public VisibilityRunnable() {
            this.visibleViews = Collections.synchronizedSet(new HashSet());
            this.invisibleViews = Collections.synchronizedSet(new HashSet());
        }

        @Override
        public void run() {
            // Cleared first, so that a pre-draw or track call during this pass can post the next
            // one.
            VisibilityTracker.this.isCheckScheduled = false;
            for (Map.Entry entry : (Set<Map.Entry>) VisibilityTracker.this.trackedViews.entrySet()) {
                View view = (View) entry.getKey();
                // minPercent is capped at 100, so asking for more than 100 acts like 100.
                int percentVisible = Math.min(100, ((TrackedViewInfo) entry.getValue()).minPercent);
                String key = ((TrackedViewInfo) entry.getValue()).key;
                if (VisibilityTracker.this.visibilityChecker.isAtLeastPercentVisible(view, percentVisible)) {
                    this.visibleViews.add(view);
                    this.invisibleViews.remove(view);
                    // Impressions are per key, not per view: once a key is in impressedViews,
                    // later passes and other views with the same key send nothing.
                    if (!VisibilityTracker.this.impressedViews.containsKey(key)) {
                        Impression impression = ((TrackedViewInfo) entry.getValue()).impression;
                        CacheManager.instance.getViewCache().setFeedId(key, impression.contentId);
                        VisibilityTracker.this.sendImpression(impression);
                        VisibilityTracker.this.impressedViews.put(key, Boolean.TRUE);
                        VisibilityTracker.this.impressedKeys.add(key);
                    }
                } else {
                    this.invisibleViews.add(view);
                    this.visibleViews.remove(view);
                }
            }
            this.visibleViews.clear();
            this.invisibleViews.clear();
        }
    }

    public final void scheduleCheck() {
        // Nothing is posted after stop, because handler is then null.
        if (!this.isCheckScheduled && this.handler != null) {
            this.isCheckScheduled = true;
            this.handler.postDelayed(this.visibilityRunnable, 500L);
        }
    }

    public void stop() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    public void track(View view, int minPercent, String key, Impression impression, Object impressionTag) {
        TrackedViewInfo trackViewInfo = (TrackedViewInfo) this.trackedViews.get(view);
        // A new info object is made only for an untracked view or a changed key, and only then is
        // a check scheduled. For the same key, only percent, impression and tag are refreshed.
        if (trackViewInfo == null || !StringUtils.equals(trackViewInfo.key, key)) {
            trackViewInfo = new TrackedViewInfo();
            trackViewInfo.key = key;
            this.trackedViews.put(view, trackViewInfo);
            scheduleCheck();
        }
        trackViewInfo.minPercent = minPercent;
        trackViewInfo.impression = impression;
        trackViewInfo.tag = impressionTag;
    }

    public final void sendImpression(Impression impression) {
        if (impression != null) {
            // All of the impression's analyticsParams go into a new event builder, which is
            // tracked under the impression's source.
            EventTracker.createBuilder().putAll(impression.analyticsParams).track(impression.source);
        }
    }
}
