/*
 * Stateless singleton four-argument lambda that renders ContentLoadingView.
 * CommonComposeableSingletons builds its shared lambda1 from INSTANCE, and invoke unboxes the
 * change flags before delegating to render.
 */
package com.weldatra.advodroid.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import activityfeed.ui.ContentLoadingViewKt;

public final class SubcomposeImageLambda extends Lambda<Unit> implements Function4<y6.n_2, y6.b_2.c_2.c_3, q1.l_2, Integer, Unit> {
    public static final SubcomposeImageLambda INSTANCE = new SubcomposeImageLambda();

    public SubcomposeImageLambda() {
        // Arity 4 matches the four parameters of Function4.
        super(4);
    }

    @Override
    public Unit invoke(y6.n_2 scope, y6.b_2.c_2.c_3 state, q1.l_2 composer, Integer changed) {
        render(scope, state, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void render(y6.n_2 SubcomposeAsyncImage, y6.b_2.c_2.c_3 it, q1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 641) == 128 && composer.k()) {
            composer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-637356624, changed, -1, "com.weldatra.advodroid.ui.common.ComposableSingletons$CommonComposeablesKt.lambda-1.<anonymous> (CommonComposeables.kt:36)");
            }
            // Both leading arguments are null; the scope and the state received here are not
            // forwarded.
            ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
    }
}
