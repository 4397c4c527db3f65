/*
 * Emits one LikesMultiStateViewStatesKt.LikesShimmerGridItem per call, using the brush that
 * FeedsShimmer.brushForShimmer returns for the arguments 0, null, the composer, 0 and 3, after a
 * null check on the scope and the skip test on changed.
 */
package app.explore.ui;

import activityfeed.ui.FeedsShimmer;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

/**
 * Same shape as DiscoverMultiStateShimmerItemLambda, but with a z0.c_2 scope and LikesShimmerGridItem. The
 * index is ignored, so all items look the same.
 */
public final class LikesMultiStateShimmerItemLambda extends Lambda implements Function4 {
    public static final LikesMultiStateShimmerItemLambda INSTANCE = new LikesMultiStateShimmerItemLambda();

    public LikesMultiStateShimmerItemLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Casting scope to z0.c_2 throws ClassCastException when a different scope type is passed,
        // before emitItem runs.
        emitItem((z0.c_2) scope, ((Number) index).intValue(), (l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void emitItem(z0.c_2 items, int index, l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        if ((changed & 641) == 128 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(-505364341, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$LikesMultiStateViewStatesKt.lambda-1.<anonymous> (LikesMultiStateViewStates.kt:32)");
        }
        // The brush is fetched on each call, inside the n_2.P and n_2.O bracket, and passed along
        // with changed 0.
        LikesMultiStateViewStatesKt.LikesShimmerGridItem(FeedsShimmer.brushForShimmer(0, null, composer, 0, 3), composer, 0);
        if (n_2.D()) {
            n_2.O();
        }
    }
}
