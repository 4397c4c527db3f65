/*
 * Exposes CtaCardImageContent as a shared composable lambda under key -860527721, matching that
 * class's trace key.
 */
package activityfeed.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class CtaCardSingletons
{
    public static final CtaCardSingletons INSTANCE = new CtaCardSingletons();
    public static Function4 ctaCardContent = ComposableLambdaKt.composableLambdaInstance(-860527721,
            false, CtaCardImageContent.INSTANCE);

    public final Function4 getCtaCardContent()
    {
        return ctaCardContent;
    }
}
