package com.weldatra.advodroid.assistantredux;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which items of a screen were already reported as seen, so that each is reported once
 * while the tracker lives.
 */
public class ImpressionTracker<T> {
    public final Activity activity;
    public final String source;
    private final Set<T> seen = new HashSet<>();

    public ImpressionTracker(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    /**
     * True the first time an item is offered, false after; a null item is never reported.
     */
    public boolean shouldTrack(T item) {
        return item != null && seen.add(item);
    }
}
