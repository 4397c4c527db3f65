/*
 * Exposes FeedsLoadingItemContent as a shared composable lambda under key -1975774400, the same
 * key that class passes to traceEventStart.
 */
package activityfeed.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class FeedsLoadingSingletons
{
    public static final FeedsLoadingSingletons INSTANCE = new FeedsLoadingSingletons();

    public static Function4 feedsLoadingContent = ComposableLambdaKt.composableLambdaInstance(-1975774400,
            false, FeedsLoadingItemContent.INSTANCE);

    public final Function4 getFeedsLoadingContent()
    {
        return feedsLoadingContent;
    }
}
