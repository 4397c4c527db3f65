/*
 * Stateless composable lambda, shared through INSTANCE. It is called with a y6.n_2 scope and a
 * y6.b_2.c_2.c_3 state and draws ContentLoadingView with every argument defaulted;
 * TlcCardViewSingletons wraps it in a composable lambda.
 */
package activityfeed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TlcCardViewLambda extends Lambda implements Function4 {
    public static final TlcCardViewLambda INSTANCE = new TlcCardViewLambda();

    public TlcCardViewLambda() {
        super(4);
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        drawContent((y6.n_2) scope, (y6.b_2.c_2.c_3) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(y6.n_2 SubcomposeAsyncImage, y6.b_2.c_2.c_3 it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips when the changed mask under 641 equals 128 and the composer is skipping; the body
        // uses none of the other arguments.
        if ((changed & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(14876821, changed, -1, "com.weldatra.advodroid.activityfeed.ui.ComposableSingletons$TlcCardViewKt.lambda-1.<anonymous> (TlcCardView.kt:163)");
        }
        // $default 3 sets both default bits, so the null alignment and modifier are replaced by
        // defaults, and $changed 0 leaves every comparison to ContentLoadingView.
        ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
