/*
 * Shows a list of image URLs as a horizontally paged carousel with one ImageContainer per page,
 * and places a row of dots and a "position/total" label inside the same parent layout.
 * HorizontalCarouselImageContainer owns the pager state. Its page count comes from
 * imageUrls.size(), and the value of pagerState.u() feeds onImageChanged, the selected index of
 * DotsIndicator and the 1-based position of ImageCounter. DotsIndicator passes its two counts to
 * DotsLazyRowContent, which creates one DotIndicatorItem per dot. Each page's click goes through a
 * cached ClickCallbackWrapper, and each composable registers a restart lambda that calls it again
 * with its captured arguments.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.layout.f_2;

import com.page.society.android.R;

import f1.g_2;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.List;

import m2.d_2;

import q1.i2_2;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;


import y1.c_2;

/**
 * Image carousel composables: a horizontal pager of images with a dots indicator
 * and an image counter drawn over it.
 */
public abstract class CarouselImageContainer {

    /**
     * imageUrls, onImageChanged and onCardClicked are checked for null before anything else runs.
     * rawIdLabel may be null and only ever reaches the first page.
     */
    public static final void HorizontalCarouselImageContainer(final List<String> imageUrls, final String rawIdLabel, androidx.compose.ui.e_2 modifier, final kotlin.jvm.functions.Function1 onImageChanged, final kotlin.jvm.functions.Function0 onCardClicked, q1.l_2 $composer, final int $changed, final int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onImageChanged, "onImageChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        q1.l_2 composer = $composer.i(-19674490);
        // Bit 4 of $default stands for the third parameter, so a call with $default = 4 ignores
        // modifier and uses e_2.a_5 instead.
        final androidx.compose.ui.e_2 modifier2 = ($default & 4) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
        if (q1.n_2.D()) {
            q1.n_2.P(-19674490, $changed, -1, "com.page.society.android.activityfeed.ui.HorizontalCarouselImageContainer (CarouselImageContainer.kt:30)");
        }
        // Supplies the page count to the pager state.
        final class PageCount extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            PageCount() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // The size is read each time invoke runs rather than stored once, so the page
                // count follows the list as it is at that moment.
                return imageUrls.size();
            }
        }
        // PageContent, DotsIndicator and ImageCounter all read this one pagerState, so the dots,
        // the counter and onImageChanged are driven by the same value.
        final c1.b0_2 pagerState = c1.e0_2.f(0, 0.0f, new PageCount(), composer, 54, 0);
        // Opens the parent layout whose measure policy comes from alignment.m(). The D and K calls
        // opened here are balanced after ImageCounter by T(), w(), T(), T() in reverse order, so
        // any call added between them needs its own matching close.
        composer.D(733328855);
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        d2.b_2.a_2 alignment = d2.b_2.a;
        w2.f0_2 measurePolicy = y0.e_2.h(alignment.m(), false, composer, 0);
        composer.D(-1323940314);
        int compoundKeyHash = q1.i_2.a(composer, 0);
        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.r();
        y2.g_2.a_2 uiNode = y2.g_2.s;
        kotlin.jvm.functions.Function0 constructor = uiNode.a();
        kotlin.jvm.functions.Function3 materializerOf = w2.v_2.c(modifierCompanion);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        // composer.f() decides between building a new node through uiNode.a()'s constructor and
        // calling composer.s() on the existing path.
        if (composer.f()) {
            composer.q(constructor);
        } else {
            composer.s();
        }
        q1.l_2 updater = o3_2.a(composer);
        o3_2.c(updater, measurePolicy, uiNode.e());
        o3_2.c(updater, compositionLocalMap, uiNode.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.b();
        // The key hash is written only when updater.f() is true or the value from F() differs from
        // compoundKeyHash, so an unchanged hash is not pushed again.
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compoundKeyHash))) {
            updater.u(Integer.valueOf(compoundKeyHash));
            updater.j(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        // boxScope.e(...) places the dots with alignment.a() and the counter with alignment.b()
        // inside this same parent.
        y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        // Content of a single pager page.
        final class PageContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
            PageContent() {
                super(4);
            }

            public final void invoke(c1.v_2 HorizontalPager, int index, q1.l_2 pageComposer, int pageChanged) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
                if (q1.n_2.D()) {
                    q1.n_2.P(1600303069, pageChanged, -1, "com.page.society.android.activityfeed.ui.HorizontalCarouselImageContainer.<anonymous>.<anonymous> (CarouselImageContainer.kt:39)");
                }
                // Runs every time a page's content is composed and passes pagerState.u(), not
                // index. For example, composing page 2 while pagerState.u() is 0 reports 0.
                onImageChanged.invoke(Integer.valueOf(pagerState.u()));
                String imageUrl = imageUrls.get(index);
                // Only index 0 gets rawIdLabel; every later page passes null to ImageContainer.
                String idLabel = index == 0 ? rawIdLabel : null;
                pageComposer.D(-1943634847);
                // A new ClickCallbackWrapper is built only when H(onCardClicked) is true or F()
                // returned q1.l_2.a.a(). Otherwise the object F() returned is reused, so
                // ImageContainer keeps getting the same callback object while onCardClicked stays
                // the same.
                boolean callbackChanged = pageComposer.H(onCardClicked);
                kotlin.jvm.functions.Function0 cardClicked = onCardClicked;
                Object clickCallback = pageComposer.F();
                if (callbackChanged || clickCallback == q1.l_2.a.a()) {
                    clickCallback = new ClickCallbackWrapper(cardClicked);
                    pageComposer.u(clickCallback);
                }
                pageComposer.T();
                ImageContainerKt.ImageContainer(imageUrl, idLabel, (kotlin.jvm.functions.Function0) clickCallback, pageComposer, 0);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                invoke((c1.v_2) o, ((Number) o1).intValue(), (q1.l_2) o2, ((Number) o3).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }
        // The page lambda is wrapped under key 1600303069, the same number PageContent reports.
        // ($changed >> 3) & 112 moves this function's third group of bits into the callee's second
        // group: 896 >> 3 = 112, which matches modifier2 being the callee's second argument.
        c1.m_2.a(pagerState, modifier2, null, null, 0, 0.0f, null, null, false, false, null, null, c_2.b(composer, 1600303069, true, new PageContent()), composer, ($changed >> 3) & 112, 384, 4092);
        // Called after the pager, and it takes the raw pagerState.u() as its selected index.
        DotsIndicator(imageUrls.size(), pagerState.u(), boxScope.e(modifierCompanion, alignment.a()), composer, 0, 0);
        // Adds 1 to pagerState.u() for display, so a value of 0 with five URLs shows "1/5".
        ImageCounter(pagerState.u() + 1, imageUrls.size(), boxScope.e(modifierCompanion, alignment.b()), composer, 0, 0);
        // These four closing calls must stay in this order to mirror the D(733328855),
        // D(-1323940314), K(), D(2058660585) calls above.
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // When composer.n() returns null, nothing is registered. Otherwise CarouselRestart calls
        // this function again with the same list, label, callbacks, the already-defaulted
        // modifier2 and $default, and with $changed | 1 passed through z1_2.a.
        i2_2 scope = composer.n();
        if (scope != null) {
            final class CarouselRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                CarouselRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int force) {
                    HorizontalCarouselImageContainer(imageUrls, rawIdLabel, modifier2, onImageChanged, onCardClicked, restartComposer, z1_2.a($changed | 1), $default);
                }
            }
            scope.a(new CarouselRestart());
        }
    }

    /**
     * dotCount, selectedIndex and modifier each fill one group of $dirty. The values are 2 or 4,
     * 16 or 32, and 128 or 256, chosen by composer.d or composer.U; they are 6, 48 or 384 when the
     * matching $default bit (1, 2, 4) is set. A group the caller already filled in $changed (masks
     * 14, 112, 896) is kept unchanged.
     */
    public static final void DotsIndicator(final int dotCount, final int selectedIndex, androidx.compose.ui.e_2 modifier, q1.l_2 $composer, final int $changed, final int $default) {
        int $dirty;
        q1.l_2 composer = $composer.i(1853465009);
        int $dirty2 = $changed;
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty2 |= composer.d(dotCount) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer.d(selectedIndex) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty = $dirty2 | 384;
        } else {
            $dirty = ($changed & 896) == 0 ? $dirty2 | (composer.U(modifier) ? 256 : 128) : $dirty2;
        }
        // Mask 731 keeps 2, 16 and 128 but drops 4, 32 and 256, and it turns 6, 48 and 384 into 2,
        // 16 and 128. So the body is bypassed through N() only when all three groups score low (2
        // + 16 + 128 = 146) and composer.k() is true. For example, selectedIndex scoring 32 gives
        // 162 & 731 = 130, which forces the body to run.
        if (($dirty & 731) != 146 || !composer.k()) {
            androidx.compose.ui.e_2 modifier2 = ($default & 4) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
            if (q1.n_2.D()) {
                q1.n_2.P(1853465009, $dirty, -1, "com.page.society.android.activityfeed.ui.DotsIndicator (CarouselImageContainer.kt:92)");
            }
            // Taken from R.color.black and passed to j1.r_2.a below; the dots themselves get their
            // colors in DotIndicatorItem.
            long dotUnselectedColor = c3.b_2.a(R.color.black, composer, 6);
            g_2 shape = f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.x2_5_padding, composer, 6));
            // Only the bottom value, half_padding, is given; the mask 7 marks the three zero
            // arguments as defaulted.
            androidx.compose.ui.e_2 surfaceModifier = f_2.m(modifier2, 0.0f, 0.0f, 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), 7, null);
            // Surface content: a lazy row with one dot per image.
            final class DotsSurfaceContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                DotsSurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 contentComposer, int $changed2) {
                    // ($changed2 & 11) equals 2 only when bit value 2 is set and values 1 and 8
                    // are clear. Only then, and only when k() is also true, is the content
                    // bypassed via N(); ImageCounter's content uses the same test.
                    if (($changed2 & 11) != 2 || !contentComposer.k()) {
                        if (q1.n_2.D()) {
                            q1.n_2.P(-461715820, $changed2, -1, "com.page.society.android.activityfeed.ui.DotsIndicator.<anonymous> (CarouselImageContainer.kt:98)");
                        }
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        float dotIndicatorPadding = ComposeUtilsKt.getDimen(R.dimen.mini_padding, contentComposer, 6);
                        // mini_padding and half_padding fill the two arguments of f_2.j, the same
                        // pair ImageCounter uses for its row.
                        androidx.compose.ui.e_2 paddedModifier = f_2.j(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.half_padding, contentComposer, 6), dotIndicatorPadding);
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.v(paddedModifier, null, false, 3, null);
                        y0.b_2.f_2 arrangement = y0.b_2.a.b();
                        contentComposer.D(-2015796388);
                        // Uses | rather than || so that d runs for both values on every pass.
                        // DotsLazyRowContent is rebuilt when either call returns true or F()
                        // returned q1.l_2.a.a(); otherwise the stored object is reused.
                        boolean countsChanged = contentComposer.d(dotCount) | contentComposer.d(selectedIndex);
                        final int count = dotCount;
                        final int selected = selectedIndex;
                        Object rowContent = contentComposer.F();
                        if (countsChanged || rowContent == q1.l_2.a.a()) {
                            rowContent = new DotsLazyRowContent(count, selected);
                            contentComposer.u(rowContent);
                        }
                        contentComposer.T();
                        z0.b_2.b(rowModifier, null, null, false, arrangement, null, null, false, (kotlin.jvm.functions.Function1) rowContent, contentComposer, 24576, 238);
                        if (q1.n_2.D()) {
                            q1.n_2.O();
                        }
                    } else {
                        contentComposer.N();
                    }
                }
            }
            // The content is wrapped under key -461715820, the number DotsSurfaceContent reports.
            j1.r_2.a(surfaceModifier, shape, dotUnselectedColor, 0L, null, 0.0f, c_2.b(composer, -461715820, true, new DotsSurfaceContent()), composer, 1572864, 56);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
            // Reassigned so the restart lambda captures the defaulted modifier; on the bypass
            // path, modifier keeps whatever the caller passed.
            modifier = modifier2;
        } else {
            composer.N();
        }
        i2_2 scope = composer.n();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier;
            final class DotsIndicatorRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                DotsIndicatorRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int force) {
                    DotsIndicator(dotCount, selectedIndex, restartModifier, restartComposer, z1_2.a($changed | 1), $default);
                }
            }
            scope.a(new DotsIndicatorRestart());
        }
    }

    /**
     * Uses the same $dirty scheme and 731/146 test as DotsIndicator, applied to currentPosition,
     * totalCount and modifier. Nothing here checks currentPosition against totalCount.
     */
    public static final void ImageCounter(final int currentPosition, final int totalCount, androidx.compose.ui.e_2 modifier, q1.l_2 $composer, final int $changed, final int $default) {
        int $dirty;
        q1.l_2 composer = $composer.i(-1991676279);
        int $dirty2 = $changed;
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty2 |= composer.d(currentPosition) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= composer.d(totalCount) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty = $dirty2 | 384;
        } else {
            $dirty = ($changed & 896) == 0 ? $dirty2 | (composer.U(modifier) ? 256 : 128) : $dirty2;
        }
        if (($dirty & 731) != 146 || !composer.k()) {
            androidx.compose.ui.e_2 modifier2 = ($default & 4) != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
            if (q1.n_2.D()) {
                q1.n_2.P(-1991676279, $dirty, -1, "com.page.society.android.activityfeed.ui.ImageCounter (CarouselImageContainer.kt:59)");
            }
            float bottomPadding = ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6);
            // Surface content: a gallery icon followed by "position/total".
            final class CounterSurfaceContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                CounterSurfaceContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 contentComposer, int $changed2) {
                    if (($changed2 & 11) != 2 || !contentComposer.k()) {
                        if (q1.n_2.D()) {
                            q1.n_2.P(-403791546, $changed2, -1, "com.page.society.android.activityfeed.ui.ImageCounter.<anonymous> (CarouselImageContainer.kt:68)");
                        }
                        d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        float verticalPadding = ComposeUtilsKt.getDimen(R.dimen.mini_padding, contentComposer, 6);
                        androidx.compose.ui.e_2 rowModifier = f_2.j(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.half_padding, contentComposer, 6), verticalPadding);
                        // Puts a mini_padding gap between the gallery icon and the text.
                        y0.b_2.f_2 arrangement = y0.b_2.a.m(ComposeUtilsKt.getDimen(R.dimen.mini_padding, contentComposer, 6));
                        final int position = currentPosition;
                        final int total = totalCount;
                        contentComposer.D(693286680);
                        w2.f0_2 measurePolicy = y0.h0_2.a(arrangement, verticalAlignment, contentComposer, 48);
                        contentComposer.D(-1323940314);
                        int compoundKeyHash = q1.i_2.a(contentComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = contentComposer.r();
                        y2.g_2.a_2 uiNode = y2.g_2.s;
                        kotlin.jvm.functions.Function0 constructor = uiNode.a();
                        kotlin.jvm.functions.Function3 materializerOf = w2.v_2.c(rowModifier);
                        if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                            q1.i_2.c();
                        }
                        contentComposer.K();
                        if (contentComposer.f()) {
                            contentComposer.q(constructor);
                        } else {
                            contentComposer.s();
                        }
                        q1.l_2 updater = o3_2.a(contentComposer);
                        o3_2.c(updater, measurePolicy, uiNode.e());
                        o3_2.c(updater, compositionLocalMap, uiNode.g());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.b();
                        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compoundKeyHash))) {
                            updater.u(Integer.valueOf(compoundKeyHash));
                            updater.j(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                        }
                        materializerOf.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.D(2058660585);
                        d_2 gallery = c3.e_2.d(R.drawable.ic_gallery_image, contentComposer, 6);
                        androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.g_2.p(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.small_icon_20, contentComposer, 6));
                        u1_2.a_2 colors = u1_2.b;
                        // The icon uses colors.h(), the same color as the text and the selected
                        // dot.
                        h1_2.a(gallery, null, iconModifier, colors.h(), contentComposer, 3128, 0);
                        // Builds the label by string concatenation, so currentPosition 3 and
                        // totalCount 7 give "3/7".
                        x2_2.b(position + "/" + total, null, colors.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n1_2.a.c(contentComposer, n1_2.b).d(), contentComposer, 384, 0, 65530);
                        contentComposer.T();
                        contentComposer.w();
                        contentComposer.T();
                        contentComposer.T();
                        if (q1.n_2.D()) {
                            q1.n_2.O();
                        }
                    } else {
                        contentComposer.N();
                    }
                }
            }
            // The mask 3 marks the two leading zeros as defaulted, so only the last two values,
            // both half_padding, apply. The color is derived from u1_2.b.a() through u1_2.q with
            // 0.5f, and the key -403791546 matches the one CounterSurfaceContent reports.
            j1.r_2.a(f_2.m(modifier2, 0.0f, 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), bottomPadding, 3, null), null, u1_2.q(u1_2.b.a(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, s3.h_2.f(0), c_2.b(composer, -403791546, true, new CounterSurfaceContent()), composer, 1769856, 26);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
            // Lets ImageCounterRestart reuse the defaulted modifier, just as DotsIndicator does.
            modifier = modifier2;
        } else {
            composer.N();
        }
        i2_2 scope = composer.n();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = modifier;
            final class ImageCounterRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ImageCounterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int force) {
                    ImageCounter(currentPosition, totalCount, restartModifier, restartComposer, z1_2.a($changed | 1), $default);
                }
            }
            scope.a(new ImageCounterRestart());
        }
    }
}
