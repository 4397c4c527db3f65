/*
 * A singleton four-argument lambda for an items list: each call casts its scope to a1.r_2, unboxes
 * index and changed, and emits one DiscoverShimmerGridItem drawn with the brush from
 * FeedsShimmer.brushForShimmer.
 */
package app.explore.ui;

import activityfeed.ui.FeedsShimmer;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class DiscoverMultiStateShimmerItemLambda extends Lambda implements Function4 {
    public static final DiscoverMultiStateShimmerItemLambda INSTANCE = new DiscoverMultiStateShimmerItemLambda();

    public DiscoverMultiStateShimmerItemLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        emitItem((a1.r_2) scope, ((Number) index).intValue(), (l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void emitItem(a1.r_2 items, int index, l_2 composer, int changed) {
        // A null scope makes checkNotNullParameter throw before any composer call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // Mask 641 is 512 + 128 + 1: changed 128 goes on to composer.k(), while changed 129 gives
        // 129 and always runs the body.
        if ((changed & 641) == 128 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(1900180367, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$DiscoverComposableMultiStateViewStatesKt.lambda-1.<anonymous> (DiscoverComposableMultiStateViewStates.kt:101)");
        }
        DiscoverComposableStates.DiscoverShimmerGridItem(FeedsShimmer.brushForShimmer(0, null, composer, 0, 3), composer, 0);
        if (n_2.D()) {
            n_2.O();
        }
    }
}
