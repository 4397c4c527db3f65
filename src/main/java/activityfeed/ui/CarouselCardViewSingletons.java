/*
 * Exposes CarouselCardImageContent as a shared composable lambda under key 575081191, the same key
 * that class passes to traceEventStart; the getter returns the static field.
 */
package activityfeed.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class CarouselCardViewSingletons
{
    public static final CarouselCardViewSingletons INSTANCE = new CarouselCardViewSingletons();
    public static Function4 carouselCardContent = androidx.compose.runtime.internal.ComposableLambdaKt
            .composableLambdaInstance(575081191, false, CarouselCardImageContent.INSTANCE);

    public final Function4 getCarouselCardContent()
    {
        return carouselCardContent;
    }
}
