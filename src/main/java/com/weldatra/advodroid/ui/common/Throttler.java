/*
 * Contract for gating events: throttle receives an action and decides whether to run it. Companion
 * is a singleton that serves as the receiver for ThrottlerKt.createThrottler.
 */
package com.weldatra.advodroid.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Throttler {
    public static final ThrottlerCompanion Companion = ThrottlerCompanion.INSTANCE;

    void throttle(Function0<Unit> event);

    public static final class ThrottlerCompanion {
        public static final ThrottlerCompanion INSTANCE = new ThrottlerCompanion();

        private ThrottlerCompanion() {
        }
    }
}
