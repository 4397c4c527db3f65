/*
 * Exposes ImageContainerContent as a shared composable lambda under key -977704906, which matches
 * the trace key in that class.
 */
package activityfeed.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ImageContainerSingletons
{
    public static final ImageContainerSingletons INSTANCE = new ImageContainerSingletons();
    public static Function4 imageContainerContent = ComposableLambdaKt
            .composableLambdaInstance(-977704906, false, ImageContainerContent.INSTANCE);

    public final Function4 getImageContainerContent()
    {
        return imageContainerContent;
    }
}
