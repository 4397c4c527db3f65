/*
 * Time-based Throttler that runs an event only when at least the tiny-debounce interval has passed
 * since the previous throttle call, measured in wall-clock milliseconds.
 */
package com.weldatra.advodroid.ui.common;

import app.compose.util.EventThrottler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottlerImpl implements Throttler {
    public long lastEventTime;

    @Override
    public void throttle(Function0<Unit> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // lastEventTime starts at 0, so the first call sees the whole epoch time as elapsed. The
        // stamp is updated even for dropped events, so repeated calls within the interval keep
        // pushing the window forward.
        if (currentTime() - this.lastEventTime >= EventThrottler.Companion.getTinyDebounce().getIntervalMs()) {
            event.invoke();
        }
        this.lastEventTime = currentTime();
    }

    public final long currentTime() {
        return System.currentTimeMillis();
    }
}
