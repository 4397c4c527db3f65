/*
 * Supplies the loading-state content for a SubcomposeAsyncImage inside an image container. After
 * null checks on the scope and state, it renders ContentLoadingView unless the composer allows
 * skipping. ImageContainerSingletons wraps the INSTANCE under key -977704906, and invoke forwards
 * untyped arguments to Content.
 */
package activityfeed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageContainerContent extends Lambda implements Function4
{
    public static final ImageContainerContent INSTANCE = new ImageContainerContent();
    public ImageContainerContent() {
        super(4);
    }

    public final void Content(SubcomposeAsyncImageScope SubcomposeAsyncImage,
                              AsyncImagePainter.State.Loading it, Composer composer, int changed)
    {
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because bit 0 is in the 641 mask but not in 128, a call with that bit set always
        // renders. Otherwise the body is skipped while the composer is skipping.
        if ((changed & 641) != 128 || !composer.getSkipping())
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-977704906, changed, -1,
                        "com.weldatra.advodroid.activityfeed.ui.ComposableSingletons$ImageContainerKt.lambda-1.<anonymous> (ImageContainer.kt:46)");
            }

            // Tracing, when in progress, brackets only this call, and its end is reached only on
            // the non-skipping path.
            ContentLoadingViewKt.ContentLoadingView(null, null, composer, 0, 3);

            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        // Casts each argument to the expected type; a mismatch raises ClassCastException.
        Content((SubcomposeAsyncImageScope) o1, (AsyncImagePainter.State.Loading) o2,
                (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
