/*
 * Supplies the per-item content for a lazy list while feeds are loading. Each item passes a brush
 * from FeedsShimmer.brushForShimmer to FeedsShimmer.ShimmerGridItem, unless the composer allows
 * skipping. FeedsLoadingSingletons wraps the INSTANCE under key -1975774400.
 */
package activityfeed.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedsLoadingItemContent extends Lambda implements Function4
{
    public static final FeedsLoadingItemContent INSTANCE = new FeedsLoadingItemContent();
    public FeedsLoadingItemContent() {
        super(4);
    }

    public final void Content(LazyItemScope items, int it, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(items, "$this$items");

        // Bit 0 of changed falls inside the 641 mask but outside 128, so a forced call always
        // renders the item.
        if ((changed & 641) != 128 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1975774400, changed, -1,
                        "com.weldatra.advodroid.activityfeed.ui.ComposableSingletons$FeedsLoadingAnimatedShimmerKt.lambda-1.<anonymous> (FeedsLoadingAnimatedShimmer.kt:27)");
            }
            // The item index is not passed on, so every item renders the same way whatever its
            // index.
            FeedsShimmer.ShimmerGridItem(FeedsShimmer.brushForShimmer(0, null,
                    q1.l_2.wrap(composer), 0, 3), q1.l_2.wrap(composer), 0);

            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4)
    {
        // The index and the flags must both be Numbers; other types raise ClassCastException.
        Content((LazyItemScope) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
