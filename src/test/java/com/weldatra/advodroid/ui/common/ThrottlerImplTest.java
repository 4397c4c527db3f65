/*
 * Calls ThrottlerImpl.throttle with actions that count their runs, setting lastEventTime by hand
 * to place each call in time. An immediate second call is dropped, a call with lastEventTime 150
 * before now is dropped, and one with 250 before now runs.
 */
package com.weldatra.advodroid.ui.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public class ThrottlerImplTest {

    @Test
    public void tapsInsideTheWindowAreDroppedAndKeepItClosed() {
        ThrottlerImpl throttler = new ThrottlerImpl();
        AtomicInteger fired = new AtomicInteger();
        throttler.throttle(() -> {
            fired.incrementAndGet();
            return Unit.INSTANCE;
        });
        throttler.throttle(() -> {
            fired.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(1, fired.get());

        // With lastEventTime 150 before now, the call falls inside the window, and the count stays
        // at one.
        throttler.lastEventTime = throttler.currentTime() - 150;
        throttler.throttle(() -> {
            fired.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(1, fired.get());

        // With lastEventTime 250 before now, the action runs, so the window is longer than 150 and
        // at most 250 in currentTime's units.
        throttler.lastEventTime = throttler.currentTime() - 250;
        throttler.throttle(() -> {
            fired.incrementAndGet();
            return Unit.INSTANCE;
        });
        assertEquals(2, fired.get());
    }
}
