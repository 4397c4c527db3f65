/*
 * Factory on the Throttler companion that returns a new ThrottlerImpl on each call; the receiver
 * only selects the function.
 */
package com.weldatra.advodroid.ui.common;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrottlerKt {
    public static final Throttler createThrottler(Throttler.ThrottlerCompanion throttlerCompanion) {
        Intrinsics.checkNotNullParameter(throttlerCompanion, "<this>");
        return new ThrottlerImpl();
    }
}
