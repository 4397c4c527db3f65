/*
 * Has the same body as ShortListLambda1 and differs only in its key; ShortListComposables exposes
 * it as shortListImageSlot. invoke casts the four generic arguments, unboxes the change flags,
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
public final class ShortListLambda2 extends Lambda implements Function4 {
    public static final ShortListLambda2 INSTANCE = new ShortListLambda2();

    public ShortListLambda2() {
        super(4);
    }

    public final void render(SubcomposeAsyncImageScope $this$SubcomposeAsyncImage, AsyncImagePainter.State.Loading it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // ContentLoadingView is emitted unless the masked $changed bits show no changed input and
        // the composer is skipping. Otherwise skipToGroupEnd reuses the previous output for this
        // group.
        if ((($changed & 641) ^ 128) != 0 || !$composer.getSkipping()) {
            // Tracing runs only during an active composition trace and is tagged with the key used
            // when ShortListComposables registered this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2062346134, $changed, -1, "com.weldatra.advodroid.userprofile.cards.ComposableSingletons$ShortListCardComposeKt.lambda-2.<anonymous> (ShortListCardCompose.kt:313)");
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
