/*
 * Draws a single row holding a lock icon and an upper-cased cannot-share title on a grey_5
 * background. InternalOnlyView first derives dirty from changed and the defaults bits, then
 * replaces modifier with e_2.a_5 when the caller left it defaulted, then builds the row. At the
 * end it registers a Restart lambda that calls InternalOnlyView again with the resolved modifier
 * and the same defaults.
 */
package overflowmenu.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;

import com.page.society.android.R;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import java.util.Locale;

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

public abstract class InternalOnlyViewKt {

    public static final void InternalOnlyView(e_2 modifier, l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        l_2 restartComposer = composer.i(-2028051078);
        // Bit 1 of defaults means the caller passed no modifier. dirty then gets 6, so the
        // modifier counts as known without being tested.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.U(modifier) ? 4 : 2);
        }
        // Mask 11 is 1+2+8, so skipping needs the modifier field at 2 with bits 1 and 8 clear.
        // Example: defaults 1 and changed 0 give dirty 6, and 6 & 11 = 2, so with k() true the
        // body is skipped.
        if ((dirty & 11) == 2 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (modifierDefault != 0) {
                // The replacement happens only here, after the skip test, so a skipped pass never
                // touches modifier.
                modifier = e_2.a_5;
            }
            if (n_2.D()) {
                n_2.P(-2028051078, dirty, -1, "com.page.society.android.ui.common.overflowmenu.fragments.ui.InternalOnlyView (InternalOnlyView.kt:22)");
            }
            // The caller's modifier comes first in this chain, ahead of the grey_5 background and
            // the shape built from miniPadding.
            e_2 backgroundModifier = androidx.compose.foundation.c_2.c(g_2.h(modifier, 0.0f, 1, null), c3.b_2.a(R.color.grey_5, restartComposer, 6), f1.h_2.d(ComposeUtilsKt.miniPadding(restartComposer, 0)));
            y0.b_2.f_2 horizontalArrangement = y0.b_2.a.b();
            d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
            restartComposer.D(693286680);
            f0_2 measurePolicy = h0_2.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            y2.g_2.a_2 nodeFactory = y2.g_2.s;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.a();
            kotlin.jvm.functions.Function3 content = w2.v_2.c(backgroundModifier);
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
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.j(compositeKeyHash, setCompositeKeyHash);
            }
            content.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            m2.d_2 lockIcon = c3.e_2.d(R.drawable.ic_big_lock, restartComposer, 6);
            e_2.a_2 companion = e_2.a_5;
            h1_2.a(lockIcon, null, g_2.p(f_2.i(companion, ComposeUtilsKt.miniHalfPadding(restartComposer, 0)), ComposeUtilsKt.standardPadding(restartComposer, 0)), 0L, restartComposer, 56, 8);
            // Locale.ROOT keeps the upper-casing independent of the device language, so the same
            // letters map the same way on every device.
            String upperCase = c3.i_2.a(R.string.cannot_share_title, restartComposer, 6).toUpperCase(Locale.ROOT);
            // Guards the upper-cased text with the standard Kotlin null check, which throws if it
            // is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            float verticalPadding = ComposeUtilsKt.miniHalfPadding(restartComposer, 0);
            e_2 textModifier = f_2.m(companion, 0.0f, ComposeUtilsKt.miniHalfPadding(restartComposer, 0), 0.0f, verticalPadding, 5, null);
            f3.g0_2 textStyle = n1_2.a.c(restartComposer, n1_2.b).j();
            x2_2.b(upperCase, textModifier, 0L, w_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 3072, 0, 65524);
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }
        i2_2 scope = restartComposer.n();
        if (scope == null) {
            return;
        }
        // modifier is reassigned above, so Java needs this final copy for the local class to
        // capture it. The copy holds the resolved value, which is e_2.a_5 when defaulted.
        final e_2 restartModifier = modifier;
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
                // defaults is passed unchanged, so a restarted call applies the same defaulting
                // and skip rules as the first call.
                InternalOnlyViewKt.InternalOnlyView(restartModifier, nextComposer, z1_2.a(changed | 1), defaults);
            }
        }
        scope.a(new Restart());
    }
}
