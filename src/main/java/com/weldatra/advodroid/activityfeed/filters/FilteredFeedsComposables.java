/*
 * Holds a single shared composable lambda, created once at class load, wrapping
 * JoinButtonContent.instance under key -744662903, the same key JoinButtonContent passes to
 * traceEventStart.
 */
package com.weldatra.advodroid.activityfeed.filters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class FilteredFeedsComposables {
    public static final FilteredFeedsComposables instance = new FilteredFeedsComposables();

    public static Function3 joinButtonLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -744662903,
                    false,
                    JoinButtonContent.instance
            );

    public final Function3 getJoinButtonLambda() {
        return joinButtonLambda;
    }
}
