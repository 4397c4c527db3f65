/*
 * Draws the flag-post entry of a menu: while isLoading is true it shows only a ContentLoadingView,
 * otherwise a clickable row with a flag icon and a title that calls onFlagPostClicked on tap.
 * FlagPostButton first folds the caller's changed bits and its own checks of both arguments into
 * dirty, and skips the body when those bits and restartComposer.k() allow. At the end it registers
 * a Restart lambda that re-enters FlagPostButton with the same arguments. The click handler is
 * kept between passes through restartComposer.F() and u(), so one handler is reused until the
 * callback changes.
 */
package overflowmenu.ui;

import activityfeed.ui.ContentLoadingViewKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;

import com.page.society.android.R;

import j1.h1_2;
import j1.x2_2;

import j2.u1_2;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import s3.w_2;

import app.compose.util.ComposeUtilsKt;

import w2.f0_2;

import y0.h0_2;

public abstract class FlagPostButtonKt {

    public static final void FlagPostButton(
            final boolean isLoading,
            final kotlin.jvm.functions.Function0 onFlagPostClicked,
            l_2 composer,
            final int changed) {
        int dirty = changed;
        // Rejects a null callback up front with the standard Kotlin null check, before anything is
        // added to the composer.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFlagPostClicked, "onFlagPostClicked");
        l_2 restartComposer = composer.i(753116533);
        // The bits under mask 14 carry the caller's knowledge about isLoading. When they are zero
        // the value is tested here and recorded as 4 if a(isLoading) returns true, or 2 if it
        // returns false.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.a(isLoading) ? 4 : 2) | changed;
        }
        // The callback uses the same scheme in the next bit field: 32 when H(onFlagPostClicked) is
        // true, 16 when it is false.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.H(onFlagPostClicked) ? 32 : 16;
        }
        // Mask 91 is 1+2+8+16+64. It equals 18 only when the isLoading field reads 2, the callback
        // field reads 16, and bits 1, 8 and 64 are clear. Example: changed 0, a(...) false and
        // H(...) false give dirty 2|16 = 18, so with k() true the whole body is skipped.
        if ((dirty & 91) == 18 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (n_2.D()) {
                n_2.P(753116533, dirty, -1, "com.page.society.android.ui.common.overflowmenu.fragments.ui.FlagPostButton (FlagPostButton.kt:25)");
            }
            // The loading branch shows only the indicator, so no click handler is attached and
            // taps do nothing while loading.
            if (isLoading) {
                restartComposer.D(-1351634333);
                ContentLoadingViewKt.ContentLoadingView(null, g_2.z(f_2.m(g_2.h(e_2.a_5, 0.0f, 1, null), ComposeUtilsKt.mediumPadding(restartComposer, 0), 0.0f, 0.0f,
                        0.0f, 14, null), d2.b_2.a.i(), false, 2, null), restartComposer, 0, 1);
                restartComposer.T();
            } else {
                restartComposer.D(-1351634116);
                e_2.a_2 companion = e_2.a_5;
                e_2 rowModifier = f_2.m(g_2.h(companion, 0.0f, 1, null), ComposeUtilsKt.mediumPadding(restartComposer, 0), 0.0f, 0.0f,
                        0.0f, 14, null);
                restartComposer.D(-1351633959);
                // The click handler is remembered and only recreated when the callback changes
                boolean callbackChanged = (dirty & 112) == 32;
                Object rememberedHandler = restartComposer.F();
                // callbackChanged reads the bit that the H(onFlagPostClicked) check or the caller
                // set. A new handler is also built when F() returns l_2.a.a(), and u() stores it
                // so the next pass can find it.
                if (callbackChanged || rememberedHandler == l_2.a.a()) {
                    // Captures onFlagPostClicked and forwards each invocation to it, returning
                    // Unit as Function0 requires.
                    final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        ClickHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onFlagPostClicked.invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedHandler = new ClickHandler();
                    restartComposer.u(rememberedHandler);
                }
                kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) rememberedHandler;
                restartComposer.T();
                // The remembered handler, not onFlagPostClicked itself, is attached to the padded
                // row modifier that wraps the row, so both the icon and the text respond to taps.
                e_2 clickableModifier = androidx.compose.foundation.d_2.e(rowModifier, false, null, null, clickHandler, 7, null);
                d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
                restartComposer.D(693286680);
                f0_2 measurePolicy = h0_2.a(y0.b_2.a.e(), verticalAlignment, restartComposer, 48);
                restartComposer.D(-1323940314);
                int compositeKeyHash = q1.i_2.a(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.r();
                y2.g_2.a_2 nodeFactory = y2.g_2.s;
                kotlin.jvm.functions.Function0 constructor = nodeFactory.a();
                kotlin.jvm.functions.Function3 content = w2.v_2.c(clickableModifier);
                if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                    q1.i_2.c();
                }
                restartComposer.K();
                if (restartComposer.f()) {
                    restartComposer.q(constructor);
                } else {
                    restartComposer.s();
                }
                l_2 updater = o3_2.a(restartComposer);
                o3_2.c(updater, measurePolicy, nodeFactory.e());
                o3_2.c(updater, localMap, nodeFactory.g());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.b();
                // The composite key hash is written only when f() is true or the stored F() value
                // differs from it. If it equals the value stored on the previous pass, both u()
                // and j() are skipped.
                if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                    updater.u(compositeKeyHash);
                    updater.j(compositeKeyHash, setCompositeKeyHash);
                }
                content.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.D(2058660585);
                // The flag icon and the text label below pass the same u1_2.b.e() value, so
                // changing one without the other makes them differ.
                h1_2.a(c3.e_2.d(R.drawable.baseline_outlined_flag_24, restartComposer, 6), null,
                        g_2.p(f_2.i(companion, ComposeUtilsKt.miniHalfPadding(restartComposer, 0)), ComposeUtilsKt.standardPadding(restartComposer, 0)), u1_2.b.e(),
                        restartComposer, 3128, 0);
                x2_2.b(c3.i_2.a(R.string.feed_card_drawer_post_title, restartComposer, 6), f_2.m(companion,
                        ComposeUtilsKt.mediumPadding(restartComposer, 0), 0.0f, 0.0f, 0.0f, 14, null), u1_2.b.e(),
                        w_2.f(14), null, k3.d0_2.b.k(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 200064, 0, 131024);
                // The closing order mirrors the opening order. In this branch the five D calls are
                // each matched by a T call and K() by w(), so both the loading and non-loading
                // paths end balanced.
                restartComposer.T();
                restartComposer.w();
                restartComposer.T();
                restartComposer.T();
                restartComposer.T();
            }
            if (n_2.D()) {
                n_2.O();
            }
        }
        // When n() returns null, nothing is registered and the function simply returns.
        i2_2 scope = restartComposer.n();
        if (scope == null) {
            return;
        }
        final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
                super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                invoke((l_2) nextComposer, ((Number) nextChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(l_2 nextComposer, int nextChanged) {
                // Re-enters with the captured isLoading and onFlagPostClicked rather than the
                // values of some later call. It ignores nextChanged and passes z1_2.a(changed | 1)
                // built from the original changed.
                FlagPostButtonKt.FlagPostButton(isLoading, onFlagPostClicked, nextComposer, z1_2.a(changed | 1));
            }
        }
        scope.a(new Restart());
    }
}
