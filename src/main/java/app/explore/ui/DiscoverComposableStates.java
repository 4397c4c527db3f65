/*
 * Draws three composables that follow the Compose calling convention: each takes a composer and a
 * changed bitmask, skips its body when nothing new is reported, and afterwards registers a restart
 * lambda with the current scope that calls the same method again. The two with parameters pack
 * them into three-bit slots of a dirty mask before the skip test. DiscoverGuestState forwards to
 * MultiStateViewKt.showInfoWithAction after replacing defaulted arguments with null or
 * DiscoverComposableStatesNoOpAction. DiscoverLoadingState builds a box holding a grid whose
 * content comes from GridSpacingConfigurer, and DiscoverShimmerGridItem draws one card filled with
 * the given brush.
 */
package app.explore.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.i4_2;

import com.page.society.android.R;

import j2.k1_2;
import j2.u1_2;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import w2.f0_2;

import y0.a0_2;
import y0.m0_2;

import app.compose.util.ComposeUtilsKt;

import kotlin.jvm.functions.Function0;

public abstract class DiscoverComposableStates {

    /**
     * changed and dirty give each parameter three bits: imageRes 14, primaryText 112,
     * secondaryText 896, actionText 7168 and onAction 57344, with bit 0 below the first slot. In a
     * slot, 4 means the U or H check returned true, 2 that it returned false, and 6 marks a
     * defaulted argument; defaults uses bit 0 (1) for imageRes up to bit 4 (16) for onAction.
     */
    public static final void DiscoverGuestState(Integer imageRes, String primaryText, String secondaryText, String actionText, Function0 onAction, l_2 composer, int changed, int defaults) {
        int dirty;
        l_2 startedComposer = composer.i(932602548);
        // Collect which arguments changed; defaulted arguments count as static.
        if ((defaults & 1) != 0) {
            // 6 holds both values, so the slot still reads 2 under the skip mask (6 & 3 = 2) and a
            // defaulted argument never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.U(imageRes) ? 4 : 2);
        } else {
            // A non-zero slot from the caller is kept as is, without a new check.
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.U(primaryText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.U(secondaryText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.U(actionText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.H(onAction) ? 16384 : 8192;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((46811 & dirty) == 9362 && startedComposer.k()) {
            startedComposer.N();
        } else {
            // Substitution happens only on the drawing path; the skip path leaves the parameters
            // as passed.
            if ((defaults & 1) != 0) {
                imageRes = null;
            }
            if ((defaults & 2) != 0) {
                primaryText = null;
            }
            if ((defaults & 4) != 0) {
                secondaryText = null;
            }
            if ((defaults & 8) != 0) {
                actionText = null;
            }
            if ((defaults & 16) != 0) {
                onAction = DiscoverComposableStatesNoOpAction.INSTANCE;
            }
            if (n_2.D()) {
                n_2.P(932602548, dirty, -1, "com.weldatra.advodroid.explore.DiscoverGuestState (DiscoverComposableMultiStateViewStates.kt:114)");
            }
            // 196608 is 6 << 15, the value 6 in the sixth slot, for the modifier built with the
            // "guest_view" string; the five caller slots are copied unchanged and the last 0
            // passes no defaults.
            MultiStateViewKt.showInfoWithAction(imageRes, primaryText, secondaryText, actionText, onAction, i4_2.a(androidx.compose.ui.e_2.a_5, "guest_view"), startedComposer, 196608 | (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168) | (dirty & 57344), 0);
            if (n_2.D()) {
                n_2.O();
            }
        }
        i2_2 scope = startedComposer.n();
        if (scope != null) {
            // Captured after any substitution; defaults reaches the re-run unchanged, so
            // substitution happens again there.
            Integer restartImageRes = imageRes;
            String restartPrimaryText = primaryText;
            String restartSecondaryText = secondaryText;
            String restartActionText = actionText;
            Function0 restartOnAction = onAction;
            // Re-runs this composable when its scope is invalidated.
            final class GuestStateUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public GuestStateUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object nestedComposer, Object nestedChanged) {
                    invoke((l_2) nestedComposer, ((Number) nestedChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nestedComposer, int nestedChanged) {
                    DiscoverGuestState(restartImageRes, restartPrimaryText, restartSecondaryText, restartActionText, restartOnAction, nestedComposer, z1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new GuestStateUpdate());
        }
    }

    /**
     * With no parameters there are no slots: the body is skipped only when changed is 0 and k()
     * returns true, so any non-zero changed, including one with bit 0 set, redraws.
     */
    public static final void DiscoverLoadingState(l_2 composer, int changed) {
        l_2 startedComposer = composer.i(-742650646);
        if (changed != 0 || !startedComposer.k()) {
            if (n_2.D()) {
                n_2.P(-742650646, changed, -1, "com.weldatra.advodroid.explore.DiscoverLoadingState (DiscoverComposableMultiStateViewStates.kt:85)");
            }
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            // The box chain starts from the base modifier and ends with the "loading_view" string;
            // gridModifier later starts again from the base modifier, so nothing in this chain
            // reaches the grid.
            androidx.compose.ui.e_2 boxModifier = i4_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.h(modifier, 0.0f, 1, null), u1_2.b.h(), null, 2, null), "loading_view");
            // Box layout: measure policy, layout node and its content.
            startedComposer.D(733328855);
            f0_2 measurePolicy = y0.e_2.h(d2.b_2.a.m(), false, startedComposer, 0);
            startedComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.r();
            y2.g_2.a_2 node = y2.g_2.s;
            Function0 nodeFactory = node.a();
            kotlin.jvm.functions.Function3 content = w2.v_2.c(boxModifier);
            if (!(startedComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            // K() here and w() after the grid surround the box content; q() with nodeFactory runs
            // only when f() is true, otherwise s() is called.
            startedComposer.K();
            if (startedComposer.f()) {
                startedComposer.q(nodeFactory);
            } else {
                startedComposer.s();
            }
            l_2 updater = o3_2.a(startedComposer);
            o3_2.c(updater, measurePolicy, node.e());
            o3_2.c(updater, localMap, node.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
            // The hash is written only when f() is true or the stored F() value differs, so a
            // repeat pass with the same hash writes nothing.
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.j(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(k2_2.a(k2_2.b(startedComposer)), startedComposer, 0);
            startedComposer.D(2058660585);
            // One dimension feeds the content padding and both arrangement calls, so all three
            // always share one value.
            float spacing = ComposeUtilsKt.getDimen(R.dimen.explore_channels_first_decoration, startedComposer, 6);
            a1.b_2.a_2 columns = new a1.b_2.a_2(2);
            androidx.compose.ui.e_2 gridModifier = androidx.compose.foundation.layout.g_2.f(modifier, 0.0f, 1, null);
            a0_2 contentPadding = f_2.a(spacing);
            y0.b_2 arrangement = y0.b_2.a;
            // 805306416 is 6 << 27 | 6 << 3, the value 6 in slot 9 (GridSpacingConfigurer) and
            // slot 1 (gridModifier); 404 sets bits 2, 4, 7 and 8, the positions of the null and
            // false arguments.
            a1.i_2.a(columns, gridModifier, null, contentPadding, false, arrangement.m(spacing), arrangement.m(spacing), null, false, GridSpacingConfigurer.INSTANCE, startedComposer, 805306416, 404);
            // Three D() calls above meet three T() calls here, with w() after the first; keep
            // counts and order in step when adding or removing groups.
            startedComposer.T();
            startedComposer.w();
            startedComposer.T();
            startedComposer.T();
            if (n_2.D()) {
                n_2.O();
            }
        } else {
            startedComposer.N();
        }
        i2_2 scope = startedComposer.n();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class LoadingStateUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public LoadingStateUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object nestedComposer, Object nestedChanged) {
                    invoke((l_2) nestedComposer, ((Number) nestedChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nestedComposer, int nestedChanged) {
                    DiscoverLoadingState(nestedComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new LoadingStateUpdate());
        }
    }

    public static final void DiscoverShimmerGridItem(k1_2 brush, l_2 composer, int changed) {
        int dirty;
        // Fails on a null brush before the composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brush, "brush");
        l_2 startedComposer = composer.i(-481041327);
        if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.U(brush) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 11) == 2 needs bit 0 clear, the brush slot at 2 and bit 3 clear; example:
        // changed 0 and a false U give dirty 2, skipped when k() is true, while a true U gives 4
        // and redraws.
        if ((dirty & 11) == 2 && startedComposer.k()) {
            startedComposer.N();
        } else {
            if (n_2.D()) {
                n_2.P(-481041327, dirty, -1, "com.weldatra.advodroid.explore.DiscoverShimmerGridItem (DiscoverComposableMultiStateViewStates.kt:126)");
            }
            float elevation = s3.h_2.f(0);
            // micro_padding is read three times: once for this shape and twice for the padding
            // around the card.
            f1.g_2 shape = f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.micro_padding, startedComposer, 6));
            // Card content: a square box filled with the shimmer brush.
            final class ShimmerItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ShimmerItemContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((l_2) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 contentComposer, int contentChanged) {
                    // Same skip test as the outer body, applied to this lambda's own changed
                    // value.
                    if ((contentChanged & 11) == 2 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (n_2.D()) {
                            n_2.P(-1590883826, contentChanged, -1, "com.weldatra.advodroid.explore.DiscoverShimmerGridItem.<anonymous> (DiscoverComposableMultiStateViewStates.kt:136)");
                        }
                        m0_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), 1.0f, false, 2, null), brush, null, 0.0f, 6, null), contentComposer, 0);
                        if (n_2.D()) {
                            n_2.O();
                        }
                    }
                }
            }
            // 1769472 is 6 << 15 | 6 << 18, the value 6 in slots 5 and 6 (elevation and the
            // content lambda); 28 sets bits 2 to 4, the two 0L values and the null. The key given
            // with ShimmerItemContent, -1590883826, is the same number its trace call uses.
            j1.r_2.a(f_2.j(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.micro_padding, startedComposer, 6), ComposeUtilsKt.getDimen(R.dimen.micro_padding, startedComposer, 6)), shape, 0L, 0L, null, elevation, y1.c_2.b(startedComposer, -1590883826, true, new ShimmerItemContent()), startedComposer, 1769472, 28);
            if (n_2.D()) {
                n_2.O();
            }
        }
        i2_2 scope = startedComposer.n();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated.
            final class ShimmerGridItemUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ShimmerGridItemUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object nestedComposer, Object nestedChanged) {
                    invoke((l_2) nestedComposer, ((Number) nestedChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 nestedComposer, int nestedChanged) {
                    // brush is captured from this call, so a re-run uses the same brush object.
                    DiscoverShimmerGridItem(brush, nestedComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new ShimmerGridItemUpdate());
        }
    }
}
