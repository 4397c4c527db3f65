/*
 * render emits the shared ContentLoadingView for the painter's Loading state. invoke is the
 * untyped Function4 entry point: it casts the scope, state and composer, unboxes the change flags,
 * calls render and returns Unit.
 */
package app.feed.shortlist;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import activityfeed.ui.ContentLoadingViewKt;

/**
 * Content loading placeholder shown inside a SubcomposeAsyncImage of the short list card.
 */
public final class ShortListLambda1 extends Lambda implements Function4 {

    public static final ShortListLambda1 INSTANCE = new ShortListLambda1();

    public ShortListLambda1() {
        super(4);
    }

    public final void render(SubcomposeAsyncImageScope $this$SubcomposeAsyncImage, AsyncImagePainter.State.Loading it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // The body runs unless the $changed bits, masked with 641 and compared against 128, mark
        // the call as unchanged and the composer reports it may skip. In that case, skipToGroupEnd
        // keeps the earlier output.
        if ((($changed & 641) ^ 128) != 0 || !$composer.getSkipping()) {
            // Trace events are recorded only while a composition trace is running, using the same
            // key this lambda is registered under in ShortListComposables.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1796971309, $changed, -1, "com.weldatra.advodroid.userprofile.cards.ComposableSingletons$ShortListCardComposeKt.lambda-1.<anonymous> (ShortListCardCompose.kt:214)");
            }

            ContentLoadingViewKt.ContentLoadingView(null, null, $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $this$SubcomposeAsyncImage, Object it, Object composer, Object changed) {
        render((SubcomposeAsyncImageScope) $this$SubcomposeAsyncImage, (AsyncImagePainter.State.Loading) it, (Composer) composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
