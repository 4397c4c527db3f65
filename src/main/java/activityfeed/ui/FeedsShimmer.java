/*
 * Builds an animated loading placeholder out of Compose calls. FeedsLoadingAnimatedShimmer hands
 * ShimmerListContent to z0.b_2.a as the list body, while ShimmerGridItem lays out one card whose
 * column and row of placeholder shapes are all painted with the brush it is given.
 * brushForShimmer, reached directly or through rememberShimmerBrush, returns a k1_2 brush built
 * from three color stops, and the second point it passes to the brush moves with an animated float
 * between 0 and 1000. Both composables end by handing their restart scope a Restart lambda that
 * calls the same method again with the captured arguments and changed | 1.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import com.page.society.android.R;

import f1.g_2;

import j2.k1_2;
import j2.u1_2;
import j2.w1_2;

import java.util.List;

import q1.i2_2;
import androidx.compose.runtime.State;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;

import t0.k0_2;
import t0.l0_2;
import t0.t0_2;


public abstract class FeedsShimmer {
    public static final void FeedsLoadingAnimatedShimmer(q1.l_2 composer, final int changed) {
        q1.l_2 startRestartGroup = composer.i(-1210819267);
        // The body runs whenever changed is nonzero; with changed equal to 0 it runs only if k()
        // returns false, and otherwise N() is called instead.
        if (changed != 0 || !startRestartGroup.k()) {
            if (q1.n_2.D()) {
                // P is called here only when D() is true, and the closing O call below uses the
                // same test, so the two stay paired.
                q1.n_2.P(-1210819267, changed, -1, "com.weldatra.advodroid.activityfeed.ui.FeedsLoadingAnimatedShimmer (FeedsLoadingAnimatedShimmer.kt:24)");
            }
            // The whole list body comes from ShimmerListContent.INSTANCE; the earlier arguments
            // are left null or false, and the two trailing ints are passed as they stand.
            z0.b_2.a(null, null, null, false, null, null, null, false, ShimmerListContent.INSTANCE, startRestartGroup, 100663296, 255);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        } else {
            startRestartGroup.N();
        }
        // n() is read after either the body or the skip path, and a null result means no Restart
        // lambda is registered.
        i2_2 scope = startRestartGroup.n();
        if (scope != null) {
            // Re-runs this composable when its restart scope is invalidated.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int flags) {
                    // OR-ing 1 into the captured changed means a call made with changed 0 is
                    // restarted with z1_2.a(1).
                    FeedsShimmer.FeedsLoadingAnimatedShimmer(restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Lays out one placeholder card painted with brush; a null brush makes the Kotlin check below
     * throw before any composer call is made.
     */
    public static final void ShimmerGridItem(final k1_2 brush, q1.l_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brush, "brush");
        q1.l_2 startRestartGroup = composer.i(-1298201700);
        // When the low three bits of changed are clear, dirty records the result of U(brush): true
        // ORs in 4 and false ORs in 2, so changed 0 with U returning false gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.U(brush) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2, dirty & 11 is 2, so the body runs only if k() returns false; with dirty 4,
        // dirty & 11 is 0 and the body runs regardless of k().
        if ((dirty & 11) != 2 || !startRestartGroup.k()) {
            if (q1.n_2.D()) {
                q1.n_2.P(-1298201700, dirty, -1, "com.weldatra.advodroid.activityfeed.ui.ShimmerGridItem (FeedsLoadingAnimatedShimmer.kt:61)");
            }
            // shape uses half_padding and is passed to the card call at the end, while CardContent
            // reads its dimens through its own composer.
            g_2 shape = f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, startRestartGroup, 6));
            // Card body: an image placeholder followed by text-line placeholders.
            final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public CardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                        if (q1.n_2.D()) {
                            q1.n_2.P(-932965889, contentChanged, -1, "com.weldatra.advodroid.activityfeed.ui.ShimmerGridItem.<anonymous> (FeedsLoadingAnimatedShimmer.kt:71)");
                        }
                        // The six D calls opened in this lambda are matched by six T calls before
                        // the trace ends, and the two K calls are matched by the two w calls.
                        contentComposer.D(-483455358);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                        y0.b_2 arrangement = y0.b_2.a;
                        y0.b_2.m_2 verticalArrangement = arrangement.f();
                        d2.b_2.a_2 alignment = d2.b_2.a;
                        w2.f0_2 columnPolicy = y0.j_2.a(verticalArrangement, alignment.i(), contentComposer, 0);
                        contentComposer.D(-1323940314);
                        int columnKeyHash = q1.i_2.a(contentComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap columnLocals = contentComposer.r();
                        y2.g_2.a_2 uiNode = y2.g_2.s;
                        kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
                        kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(modifier);
                        // q1.i_2.c() is called when m() does not return an Applier; columnFactory
                        // is then passed to q() only when f() is true, and s() is called
                        // otherwise.
                        if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                            q1.i_2.c();
                        }
                        contentComposer.K();
                        if (contentComposer.f()) {
                            contentComposer.q(columnFactory);
                        } else {
                            contentComposer.s();
                        }
                        q1.l_2 columnUpdater = o3_2.a(contentComposer);
                        o3_2.c(columnUpdater, columnPolicy, uiNode.e());
                        o3_2.c(columnUpdater, columnLocals, uiNode.g());
                        kotlin.jvm.functions.Function2 setColumnKeyHash = uiNode.b();
                        // The key hash is written again only when f() is true or the value from
                        // F() differs, so the same int seen on a later pass skips u() and j().
                        if (columnUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.F(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.u(Integer.valueOf(columnKeyHash));
                            columnUpdater.j(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                        }
                        columnContent.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.D(2058660585);
                        // First child: a placeholder built with the 1.77f ratio and painted with
                        // brush, followed by a spacer sized by double_padding.
                        y0.m0_2.a(c_2.b(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.g_2.h(modifier, 0.0F, 1, null), 1.77f, false, 2, null), brush, null, 0.0F, 6, null), contentComposer, 0);
                        y0.m0_2.a(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.double_padding, contentComposer, 6)), contentComposer, 0);
                        // A text-line bar standard_over_padding high, inset by standard_padding,
                        // shaped with micro_padding and painted with brush, then wrapped by f_2.m
                        // with standard_padding as its second value.
                        y0.m0_2.a(f_2.m(c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.h(f_2.k(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_over_padding, contentComposer, 6)), ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), 0.0f, 2, null), 0.0f, 1, null), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.micro_padding, contentComposer, 6))), brush, null, 0.0F, 6, null), 0.0f, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), 0.0f, 0.0f, 13, null), contentComposer, 0);
                        y0.m0_2.a(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.medium_padding, contentComposer, 6)), contentComposer, 0);
                        // A second bar built the same way as the first, but without the trailing
                        // f_2.m wrapper.
                        y0.m0_2.a(c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.h(f_2.k(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_over_padding, contentComposer, 6)), ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), 0.0f, 2, null), 0.0f, 1, null), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.micro_padding, contentComposer, 6))), brush, null, 0.0F, 6, null), contentComposer, 0);
                        y0.m0_2.a(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6)), contentComposer, 0);
                        // The row gets the same standard_padding inset and width call as the bars,
                        // with its children placed by alignment.g() and arrangement.e().
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.g_2.h(f_2.k(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), 0.0f, 2, null), 0.0f, 1, null);
                        d2.b_2.c_2 verticalAlignment = alignment.g();
                        contentComposer.D(693286680);
                        w2.f0_2 rowPolicy = y0.h0_2.a(arrangement.e(), verticalAlignment, contentComposer, 48);
                        contentComposer.D(-1323940314);
                        int rowKeyHash = q1.i_2.a(contentComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = contentComposer.r();
                        kotlin.jvm.functions.Function0 rowFactory = uiNode.a();
                        kotlin.jvm.functions.Function3 rowContent = w2.v_2.c(rowModifier);
                        if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                            q1.i_2.c();
                        }
                        contentComposer.K();
                        if (contentComposer.f()) {
                            contentComposer.q(rowFactory);
                        } else {
                            contentComposer.s();
                        }
                        q1.l_2 rowUpdater = o3_2.a(contentComposer);
                        o3_2.c(rowUpdater, rowPolicy, uiNode.e());
                        o3_2.c(rowUpdater, rowLocals, uiNode.g());
                        kotlin.jvm.functions.Function2 setRowKeyHash = uiNode.b();
                        if (rowUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.F(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.u(Integer.valueOf(rowKeyHash));
                            rowUpdater.j(Integer.valueOf(rowKeyHash), setRowKeyHash);
                        }
                        rowContent.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.D(2058660585);
                        // Row children: a standard_over_padding placeholder shaped by f1.h_2.g(),
                        // a half_padding spacer, then a full-width standard_over_padding bar
                        // shaped with micro_padding.
                        y0.m0_2.a(c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.p(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_over_padding, contentComposer, 6)), f1.h_2.g()), brush, null, 0.0F, 6, null), contentComposer, 0);
                        y0.m0_2.a(androidx.compose.foundation.layout.g_2.t(modifier, ComposeUtilsKt.getDimen(R.dimen.half_padding, contentComposer, 6)), contentComposer, 0);
                        y0.m0_2.a(c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_over_padding, contentComposer, 6)), 0.0f, 1, null), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.micro_padding, contentComposer, 6))), brush, null, 0.0F, 6, null), contentComposer, 0);
                        // The row's T, w, T, T sequence closes it here, before the final spacer,
                        // so that spacer is emitted inside the column after the row rather than
                        // outside the column.
                        contentComposer.T();
                        contentComposer.w();
                        contentComposer.T();
                        contentComposer.T();
                        y0.m0_2.a(androidx.compose.foundation.layout.g_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6)), contentComposer, 0);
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
            // The card takes a modifier padded by standard_padding and half_padding and passed
            // through g2.o_2.b with 0.25f and a half_padding shape, then the shape from above, and
            // CardContent wrapped by y1.c_2.b under the same key CardContent passes to its trace.
            j1.r_2.a(g2.o_2.b(f_2.j(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.standard_padding, startRestartGroup, 6), ComposeUtilsKt.getDimen(R.dimen.half_padding, startRestartGroup, 6)), s3.h_2.f(0.25f), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, startRestartGroup, 6)), true, 0L, 0L, 24, null), shape, 0L, 0L, null, 0.0f, y1.c_2.b(startRestartGroup, -932965889, true, new CardContent()), startRestartGroup, 1572864, 60);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        } else {
            startRestartGroup.N();
        }
        i2_2 scope = startRestartGroup.n();
        if (scope != null) {
            // Re-runs this composable when its restart scope is invalidated.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int flags) {
                    // Restarts reuse the brush captured from the call that registered this lambda.
                    FeedsShimmer.ShimmerGridItem(brush, restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Delegates unchanged to brushForShimmer with the same five arguments, so both names behave
     * identically.
     */
    public static final k1_2 rememberShimmerBrush(int colorRes, Integer num, q1.l_2 composer, int changed, int defaultMask) {
        return brushForShimmer(colorRes, num, composer, changed, defaultMask);
    }

    /**
     * defaultMask picks defaults: bit 1 replaces colorRes with R.color.grey_10 and bit 2 replaces
     * num with null, so mask 3 ignores both passed values.
     */
    public static final k1_2 brushForShimmer(int colorRes, Integer num, q1.l_2 composer, int changed, int defaultMask) {
        k1_2 brush;
        composer.D(-692803668);
        if ((defaultMask & 1) != 0) {
            colorRes = R.color.grey_10;
        }
        if ((defaultMask & 2) != 0) {
            num = null;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(-692803668, changed, -1, "com.weldatra.advodroid.activityfeed.ui.brushForShimmer (FeedsLoadingAnimatedShimmer.kt:33)");
        }
        // An explicit color wins over the color resource for each gradient stop.
        u1_2 startOverride = num != null ? u1_2.i(w1_2.b(num.intValue())) : null;
        composer.D(1597912188);
        // With num null, the stop is read from colorRes through c3.b_2.a with changed & 14; each
        // of the three lookups sits in its own D and T pair with a distinct key.
        long startColor = startOverride == null ? c3.b_2.a(colorRes, composer, changed & 14) : startOverride.A();
        composer.T();
        // The middle stop passes 0.5f to u1_2.q, on num's color or on the resource color, while
        // the start and end stops come from identical expressions and so are equal.
        u1_2 middleOverride = num != null ? u1_2.i(u1_2.q(w1_2.b(num.intValue()), 0.5f, 0.0f, 0.0f, 0.0f, 14, null)) : null;
        composer.D(1597912254);
        long middleColor = middleOverride == null ? u1_2.q(c3.b_2.a(colorRes, composer, changed & 14), 0.5f, 0.0f, 0.0f, 0.0f, 14, null) : middleOverride.A();
        composer.T();
        u1_2 endOverride = num != null ? u1_2.i(w1_2.b(num.intValue())) : null;
        composer.D(1597912358);
        long endColor = endOverride == null ? c3.b_2.a(colorRes, composer, changed & 14) : endOverride.A();
        composer.T();
        List colors = kotlin.collections.CollectionsKt.listOf(new u1_2[]{u1_2.i(startColor), u1_2.i(middleColor), u1_2.i(endColor)});
        l0_2 transition = t0.m0_2.c(null, composer, 0, 1);
        // The animated float goes from 0 to 1000 under a spec built from t0.j_2.k(1000, ...) with
        // t0_2.Reverse as the repeat argument.
        k0_2 animationSpec = t0.j_2.d(t0.j_2.k(1000, 0, t0.d0_2.c(), 2, null), t0_2.Reverse, 0L, 4, null);
        State offset = t0.m0_2.a(transition, 0.0f, 1000.0f, animationSpec, null, composer, (k0_2.d << 9) | l0_2.f | 0x1b0, 8);
        // Both coordinates of the second point take the same offset, so a value of 500 gives (500,
        // 500); the first point comes from i2.f_2.b.c().
        brush = k1_2.a_2.b(k1_2.b, colors, i2.f_2.b.c(), i2.g_2.a(((Number) offset.getValue()).floatValue(), ((Number) offset.getValue()).floatValue()), 0, 8, null);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Closes the D(-692803668) group opened at the top, on the method's single return path.
        composer.T();
        return brush;
    }
}
