/*
 * Draws a scroll indicator for a lazy list: a track along the long axis of an area, plus a thumb
 * whose length and position follow the scroll. The LazyListState overload estimates content size
 * and scroll position from the first visible item's size. It then calls the overload that takes
 * totalSize and a scroll supplier, which derives the scroll range and whether the list can scroll.
 * That overload hands the values to CarouselImpl, which validates the fractions and draws. Each
 * function packs per-parameter change codes into changed, re-maps them for its callee, and
 * registers a restart block that calls itself again.
 */
package activityfeed.ui;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import i2.Size;
import j2.k1_2;
import j2.StrokeCap;
import l2.f_2;
import s3.h_2;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public abstract class CarouselIndicatorKt
{
    /**
     * Both constants are passed with the modifier to g_2.q around the drawing area in
     * CarouselImpl.
     */
    public static final float IndicatorWidth = h_2.f(60);
    public static final float IndicatorHeight = h_2.f(4);

    /**
     * Requires 0 < minFraction <= maxFraction < 1 and throws IllegalArgumentException otherwise;
     * these checks run only when the body is not skipped. The drawing area is emitted only when
     * totalSize and scrollRange are both positive, which also keeps both divisions in the draw
     * block away from zero.
     */
    public static final void CarouselImpl(int scrollOffset, int scrollRange, int totalSize, Modifier modifier,
                                          boolean showIndicator, float minFraction, float maxFraction,
                                          ButtonColors colors, Composer composer, int changed)
    {
        int previousCounter;
        int dirty = changed;
        // Restart block, created only after endRestartGroup returns a scope. It re-enters through
        // invokeCarouselImpl with the captured arguments and with bit 0 of changed set, so the
        // skip test below never matches on a restart.
        final class IndicatorStateBlock extends Lambda implements Function2 {
            public IndicatorStateBlock()
            {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int flags)
            {
                invokeCarouselImpl(scrollOffset, scrollRange, totalSize, modifier, showIndicator, minFraction,
                        maxFraction, colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        Composer composer3 = composer.startRestartGroup(481480926);
        // Each parameter owns a 3-bit slot in changed. A slot the caller left at zero is filled by
        // asking the composer: 4 when the argument changed and 2 when it did not, shifted into
        // that slot.
        if ((changed & 14) == 0)
        {
            if (composer3.changed(scrollOffset)) {
                previousCounter = 4;
            } else {
                previousCounter = 2;
            }
            dirty |= previousCounter;
        }
        if ((changed & 112) == 0)
        {
            if (composer3.changed(scrollRange)) {
                previousCounter = 32;
            } else {
                previousCounter = 16;
            }
            dirty |= previousCounter;
        }
        if ((changed & 896) == 0)
        {
            if (composer3.changed(totalSize)) {
                previousCounter = 256;
            } else {
                previousCounter = 128;
            }
            dirty |= previousCounter;
        }
        if ((changed & 7168) == 0)
        {
            if (composer3.changed(modifier)) {
                previousCounter = 2048;
            } else {
                previousCounter = 1024;
            }
            dirty |= previousCounter;
        }
        if ((changed & 57344) == 0)
        {
            if (composer3.changed(showIndicator)) {
                previousCounter = 16384;
            } else {
                previousCounter = 8192;
            }
            dirty |= previousCounter;
        }
        if ((changed & 458752) == 0)
        {
            if (composer3.changed(minFraction)) {
                previousCounter = 131072;
            } else {
                previousCounter = 65536;
            }
            dirty |= previousCounter;
        }
        if ((changed & 3670016) == 0)
        {
            if (composer3.changed(maxFraction)) {
                previousCounter = 1048576;
            } else {
                previousCounter = 524288;
            }
            dirty |= previousCounter;
        }
        if ((changed & 29360128) == 0)
        {
            if (composer3.changed(colors)) {
                previousCounter = 8388608;
            } else {
                previousCounter = 4194304;
            }
            dirty |= previousCounter;
        }
        // A slot coded 4 by composer.changed, or bit 0 being set, breaks this match and sends
        // control into the body. Otherwise the body is skipped only if the composer is skipping.
        if (((dirty & 23967451) != 4793490) || !composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(481480926, dirty, -1,
                        "com.weldatra.advodroid.activityfeed.ui.CarouselImpl (CarouselIndicator.kt:197)");
            }
            if (0.0f < minFraction)
            {
                if (minFraction <= maxFraction)
                {
                    if (maxFraction < 1.0f)
                    {
                        // A non-positive totalSize or scrollRange emits nothing, but the trace
                        // still ends below. scrollRange is negative, for example, when the first
                        // overload's totalSize is smaller than the viewport end offset.
                        if (totalSize > 0)
                        {
                            if (scrollRange > 0)
                            {
                                final class IndicatorDrawBlock extends Lambda implements Function1 {
                                    public IndicatorDrawBlock()
                                    {
                                        super(1);
                                    }

                                    /**
                                     * Builds two offsets along the long axis at from and to, with
                                     * the cross-axis coordinate fixed at start, and swaps x and y
                                     * when vertical. It passes them, together with the brush, the
                                     * y value and StrokeCap.Companion.b(), to f_2.u1.
                                     */
                                    public static final void drawIndicator(boolean isVertical, float start, f_2 scope,
                                                                           float y, k1_2 brush, float from, float to)
                                    {
                                        f_2.u1(scope, brush, isVertical ? OffsetKt.Offset(start, from) :
                                                        OffsetKt.Offset(from, start),
                                                isVertical ? OffsetKt.Offset(start, to) :
                                                        OffsetKt.Offset(to, start),
                                                y,
                                                StrokeCap.Companion.b(), null, 0.0F, null, 0, 480, null);
                                    }

                                    public final void draw(f_2 $this$Canvas) {
                                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");

                                        // Layout direction is used only to mirror the thumb's
                                        // start.
                                        boolean isLtr = $this$Canvas.getLayoutDirection() == LayoutDirection.Ltr;
                                        float width = Size.i($this$Canvas.d1().b());
                                        float height = Size.g($this$Canvas.d1().b());
                                        // The comparison is strict, so a square area is handled as
                                        // horizontal.
                                        boolean isVertical = height > width;
                                        float longAxis = isVertical ? height : width;
                                        float shortAxis = isVertical ? width : height;
                                        // Worked example: totalSize 1200 and scrollRange 720 give
                                        // a ratio of 0.4, which lies inside the default 0.2 to
                                        // 0.8. On an axis 60 long the thumb is 24, leaving space
                                        // of 36. A scrollOffset of 180 gives start 180/720 * 36 =
                                        // 9 and end 33; in right-to-left layout start becomes 27
                                        // and end 51.
                                        float ratio = (float)(totalSize - scrollRange) / (float)totalSize;

                                        // coerceIn keeps the thumb between minFraction and
                                        // maxFraction of the axis, however short or long the
                                        // content is. The earlier min <= max check keeps coerceIn
                                        // from throwing.
                                        float elemSize = RangesKt.coerceIn(ratio, minFraction, maxFraction) * longAxis;

                                        float space = longAxis - elemSize;

                                        float start = ((float)scrollOffset / (float)scrollRange)  * space;
                                        // The mirror also applies in vertical orientation, since
                                        // only the layout direction is tested.
                                        start = isLtr ? start : (space - start);
                                        float end = start + elemSize;

                                        // Half the short axis puts both drawn offsets in the
                                        // middle of the short dimension; the full short axis is
                                        // passed on as the y value.
                                        float strokeWidth = shortAxis / 2;

                                        // When showIndicator is false the area is still emitted
                                        // but nothing is drawn on it. The whole-axis pass, from 0
                                        // to longAxis with the enabledColors brush, runs first.
                                        // The start-to-end pass with the disabledColors brush then
                                        // comes after it.
                                        if (showIndicator)
                                        {
                                            drawIndicator(isVertical, strokeWidth, $this$Canvas, shortAxis,
                                                    colors.enabledColors(showIndicator), 0.0f, longAxis);

                                            drawIndicator(isVertical, strokeWidth, $this$Canvas, shortAxis,
                                                    colors.disabledColors(showIndicator), start, end);
                                        }
                                    }

                                    @Override
                                    public Object invoke(Object o1)
                                    {
                                        this.draw((f_2) o1);
                                        return Unit.INSTANCE;
                                    }
                                }

                                // The draw block is handed to u0.j_2.a together with the modifier
                                // passed through g_2.q with the indicator size constants.
                                u0.j_2.a(g_2.q(modifier, IndicatorWidth, IndicatorHeight),
                                        new IndicatorDrawBlock(), composer3, 0);
                            }
                        }

                        if (ComposerKt.isTraceInProgress())
                        {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        throw new IllegalArgumentException("max should be less than 1f.".toString());
                    }
                }
                else
                {
                    throw new IllegalArgumentException("min should be < max.".toString());
                }
            }
            else
            {
                throw new IllegalArgumentException("min should be > 0f.".toString());
            }

        } else {
            composer3.skipToGroupEnd();
        }

        // endRestartGroup is reached on every path that does not throw. A null scope means no
        // restart block is registered.
        ScopeUpdateScope scope = composer3.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new IndicatorStateBlock());
        }
    }

    /**
     * Turns a list state and a known totalSize into CarouselImpl's inputs. scrollOffset comes from
     * invoking scrolled, and scrollRange is totalSize minus the viewport end offset. showIndicator
     * is true when the list can scroll in either direction. Bits 4, 8, 16 and 32 of defaults mark
     * an omitted modifier, minFraction, maxFraction and colors, which then become
     * Modifier.Companion, 0.2, 0.8 and CarouselDefaults colors.
     */
    public static final void CarouselIndicator(LazyListState lazyListState, int totalSize, Modifier modifier,
                                               float minFraction, float maxFraction, ButtonColors colors,
                                               Function0 scrolled, Composer composer, int changed, int defaults)
    {
        int previousCounter;
        int previousCounter2;
        Intrinsics.checkNotNullParameter(lazyListState, "state");
        Intrinsics.checkNotNullParameter(scrolled, "scrolled");
        Composer composer3 = composer.startRestartGroup(1209201606);
        // For an argument marked in defaults the slot is set to 6 without asking the composer.
        // Otherwise, as in CarouselImpl, an empty slot is filled with 4 or 2.
        if ((defaults & 1) != 0)
        {
            previousCounter = changed | 6;
        }
        else if ((changed & 14) == 0)
        {
            if (composer3.changed(lazyListState)) {
                previousCounter = 4;
            } else {
                previousCounter = 2;
            }
            previousCounter = previousCounter | changed;
        }
        else
        {
            previousCounter = changed;
        }
        if ((defaults & 2) != 0) {
            previousCounter |= 48;
        }
        else if ((changed & 112) == 0)
        {
            if (composer3.changed(totalSize)) {
                previousCounter2 = 32;
            } else {
                previousCounter2 = 16;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if ((defaults & 4) != 0)
        {
            previousCounter |= 384;
        } else if ((changed & 896) == 0)
        {
            if (composer3.changed(modifier)) {
                previousCounter2 = 256;
            } else {
                previousCounter2 = 128;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if((defaults & 8) != 0) {
            previousCounter |= 3072;
        } else if ((changed & 7168) == 0)
        {
            if (composer3.changed(minFraction)) {
                previousCounter2 = 2048;
            } else {
                previousCounter2 = 1024;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if ((defaults & 16) != 0) {
            previousCounter |= 24576;
        }else if ((changed & 57344) == 0)
        {
            if (composer3.changed(maxFraction)) {
                previousCounter2 = 16384;
            } else {
                previousCounter2 = 8192;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        // colors always gets a slot. An omitted colors is first recorded as 2, and that slot is
        // cleared once the default has been built.
        if ((changed & 458752) == 0)
        {
            if ((defaults & 32) == 0 && composer3.changed(colors)) {
                previousCounter2 = 131072;
            } else {
                previousCounter2 = 65536;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if ((defaults & 64) != 0)
        {
            previousCounter |= 1572864;
        } else if ((changed & 3670016) == 0)
        {
            if (composer3.changedInstance(scrolled)) {
                previousCounter2 = 1048576;
            } else {
                previousCounter2 = 524288;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if (((2995931 & previousCounter) != 599186) || !composer3.getSkipping())
        {
            composer3.startDefaults();
            // Defaults are built on a call without bit 0 or when the composer marks them invalid.
            // A restart call, which sets bit 0, skips the defaults group and keeps the values its
            // restart block captured.
            if (((changed & 1) == 0) || composer3.getDefaultsInvalid())
            {
                if ((defaults & 4) != 0)
                {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0)
                {
                    minFraction = 0.2f;
                }
                if ((defaults & 16) != 0)
                {
                    maxFraction = 0.8f;
                }
                if ((defaults & 32) != 0)
                {
                    // Clearing the colors slot leaves it at zero, so CarouselImpl asks the
                    // composer itself whether the defaulted colors changed.
                    previousCounter = previousCounter & -458753;
                    colors = CarouselDefaults.INSTANCE.colors(0, 0,
                            0, 0, q1.l_2.wrap(composer3), 24576, 15);
                }
            }
            else
            {
                composer3.skipToGroupEnd();
                if ((defaults & 32) != 0)
                {
                    previousCounter = previousCounter & -458753;
                }
            }

            composer3.endDefaults();
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(1209201606, previousCounter, -1,
                        "com.weldatra.advodroid.activityfeed.ui.CarouselIndicator (CarouselIndicator.kt:178)");
            }

            // scrolled is invoked during composition, and its result must be a Number.
            int i5 = ((Number) scrolled.invoke()).intValue();

            // The shifts move slots into the callee's positions: totalSize and modifier move by 3
            // bits, while minFraction, maxFraction and colors move by 6. scrollOffset, scrollRange
            // and showIndicator get no bits, so CarouselImpl asks the composer about each of them.
            CarouselImpl(i5, totalSize - lazyListState.getLayoutInfo().getViewportEndOffset(),
                    totalSize, modifier, lazyListState.getCanScrollForward() || lazyListState.getCanScrollBackward(),
                    minFraction, maxFraction,
                    colors, composer3,
                    previousCounter << 3 & 896
                            | previousCounter << 3 & 7168
                            | previousCounter << 6 & 458752
                            | previousCounter << 6 & 3670016
                            | previousCounter << 6 & 29360128);

            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer3.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer3.endRestartGroup();
        if (scope != null)
        {
            // Values are copied after defaulting, so a restart reuses the substituted values.
            // defaults passes through unchanged, and bit 0 of changed is set.
            Modifier finalModifier = modifier;
            float finalMinFraction = minFraction;
            float finalMaxFraction = maxFraction;
            ButtonColors finalColors = colors;
            final class IndicatorStateBlock extends Lambda implements Function2 {
                public IndicatorStateBlock()
                {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2)
                {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer5, int flags)
                {
                    CarouselIndicator(lazyListState, totalSize, finalModifier, finalMinFraction, finalMaxFraction,
                            finalColors, scrolled, composer5,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new IndicatorStateBlock());
        }
    }

    /**
     * Estimates content size as the total item count times the first visible item's size, so the
     * result is exact only when all items share that size. Bits 2, 4, 8 and 16 of defaults mark an
     * omitted modifier, minFraction, maxFraction and colors.
     */
    public static final void CarouselIndicator(LazyListState lazyListState, Modifier modifier,
                                               float minFraction, float maxFraction, ButtonColors colors,
                                               Composer composer, int changed, int defaults)
    {
        int previousCounter;
        int previousCounter2;

        Intrinsics.checkNotNullParameter(lazyListState, "state");
        Composer composer3 = composer.startRestartGroup(-1246688297);
        if (((defaults & 1) != 0))
        {
            previousCounter = changed | 6;
        } else if ((changed & 14) == 0)
        {
            if (composer3.changed(lazyListState))
            {
                previousCounter = 4;
            } else {
                previousCounter = 2;
            }
            previousCounter |= changed;
        } else {
            previousCounter = changed;
        }
        if ((defaults & 2) != 0)
        {
            previousCounter |= 48;
        } else if ((changed & 112) == 0)
        {
            if (composer3.changed(modifier))
            {
                previousCounter |= 32;
            } else {
                previousCounter |= 16;
            }
        }
        if ((defaults & 4) != 0)
        {
            previousCounter |= 384;
        } else if ((changed & 896) == 0)
        {
            if (composer3.changed(minFraction)) {
                previousCounter2 = 256;
            } else {
                previousCounter2 = 128;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if ((defaults & 8) != 0)
        {
            previousCounter |= 3072;
        } else if ((changed & 7168) == 0)
        {
            if (composer3.changed(maxFraction)) {
                previousCounter2 = 2048;
            } else {
                previousCounter2 = 1024;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        if ((changed & 57344) == 0)
        {
            if ((defaults & 16) == 0 && composer3.changed(colors)) {
                previousCounter2 = 16384;
            } else {
                previousCounter2 = 8192;
            }
            previousCounter = previousCounter | previousCounter2;
        }
        // Same skip rule as CarouselImpl, applied over this function's five slots; the branches
        // are written in the opposite order.
        if ((previousCounter & 46811) == 9362 && composer3.getSkipping())
        {
            composer3.skipToGroupEnd();
        } else {
            composer3.startDefaults();
            if ((changed & 1) == 0 || composer3.getDefaultsInvalid()) {
                if ((defaults & 2) != 0)
                {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0)
                {
                    minFraction = 0.2f;
                }
                if ((defaults & 8) != 0)
                {
                    maxFraction = 0.8f;
                }
                if ((defaults & 16) != 0)
                {

                    previousCounter = previousCounter & -57345;
                    colors = CarouselDefaults.INSTANCE.colors(0, 0,
                            0, 0, q1.l_2.wrap(composer3), 24576, 15);
                }
            } else {
                composer3.skipToGroupEnd();
                if ((defaults & 16) != 0)
                {
                    previousCounter = previousCounter & -57345;
                }
            }

            composer3.endDefaults();
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-1246688297, previousCounter, -1,
                        "com.weldatra.advodroid.activityfeed.ui.CarouselIndicator (CarouselIndicator.kt:124)");
            }
            // With no visible item, size and count are both 0, so CarouselImpl emits nothing.
            LazyListItemInfo firstItem = CollectionsKt.firstOrNull(lazyListState.getLayoutInfo().getVisibleItemsInfo());
            int size;
            if (firstItem != null)
            {
                size = firstItem.getSize();
            } else {
                size = 0;
            }
            // Example: 10 items whose first visible item has size 120 give count 1200. If the
            // viewport ends at 480, the next overload passes a scrollRange of 720. A first visible
            // index of 3 scrolled 40 in yields a scroll position of 400.
            int count = lazyListState.getLayoutInfo().getTotalItemsCount() * size;

            // The remembered supplier is rebuilt when size changes or when the state slot holds 4,
            // meaning lazyListState was reported changed. Otherwise the previous instance is
            // reused, so the callee's changedInstance check sees the same object.
            composer3.startReplaceableGroup(-254712262);
            boolean stateChanged = (previousCounter & 14) == 4;
            boolean invalid = (composer3.changed(size) | stateChanged);
            Object rememberedScrolled = composer3.rememberedValue();
            if (invalid || rememberedScrolled == Composer.Companion.getEmpty())
            {
                // Scroll position in pixels, estimated from the first visible item's size
                final class CountLambda extends Lambda implements Function0 {
                    public CountLambda() {
                        super(0);
                    }

                    @Override
                    public final Integer invoke() {

                        // The list state is read on every call, so the value is current whenever
                        // the callee invokes the supplier.
                        return lazyListState.getFirstVisibleItemIndex() * size + lazyListState.getFirstVisibleItemScrollOffset();
                    }
                }
                CountLambda scrolled = new CountLambda();
                composer3.updateRememberedValue(scrolled);
                rememberedScrolled = scrolled;

            }
            composer3.endReplaceableGroup();

            // lazyListState keeps its slot, while modifier, minFraction, maxFraction and colors
            // shift up by 3 because the callee takes totalSize second. totalSize and scrolled get
            // no bits. A defaults value of 0 means every argument is passed explicitly, so no
            // defaulting happens in the callee.
            CarouselIndicator(lazyListState, count, modifier, minFraction, maxFraction, colors,
                    (Function0) rememberedScrolled, composer3,
                    previousCounter << 3 & 896 | previousCounter & 14
                            | previousCounter << 3 & 7168
                            | previousCounter << 3 & 57344
                            | previousCounter << 3 & 458752, 0);
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer3.endRestartGroup();

        if (scope != null)
        {
            // The restart block captures the values after defaulting and calls this overload again
            // with bit 0 of changed set.
            Modifier finalModifier = modifier;
            float finalMinFraction = minFraction;
            float finalMaxFraction = maxFraction;
            ButtonColors finalColors = colors;
            final class CountRedrawBlock extends Lambda implements Function2 {
                public CountRedrawBlock()
                {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer5, int flags)
                {
                    CarouselIndicator(lazyListState, finalModifier, finalMinFraction, finalMaxFraction, finalColors,
                            composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new CountRedrawBlock());
        }
    }

    // Entry point used by the recompose scope of CarouselImpl.
    public static final void invokeCarouselImpl(int scrollOffset, int scrollRange, int totalSize, Modifier modifier,
                                                boolean showIndicator, float minFraction, float maxFraction,
                                                ButtonColors colors, Composer composer, int changed)
    {
        CarouselImpl(scrollOffset, scrollRange, totalSize, modifier, showIndicator, minFraction, maxFraction,
                colors, composer, changed);
    }

}
