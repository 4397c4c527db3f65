/*
 * Draws one row with a fixed icon and the text loaded from the string resource textRes. LockedList
 * folds its own check of textRes into dirty and skips the body when allowed. Otherwise it builds
 * the row with an arrangement made from halfPadding and places the icon and then the text in it.
 * It then registers a Restart lambda that calls LockedList again with the same textRes.
 */
package overflowmenu.ui;

import kotlin.Unit;

import androidx.compose.ui.e_2;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import app.compose.util.ComposeUtilsKt;

import w2.f0_2;

import y0.h0_2;

public abstract class LockedListKt {

    public static final void LockedList(final int textRes, l_2 composer, final int changed) {
        int dirty = changed;
        l_2 restartComposer = composer.i(-233100986);
        // With no caller bits for textRes, d(textRes) sets 4 when it returns true and 2 when it
        // returns false.
        if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.d(textRes) ? 4 : 2);
        }
        // Mask 11 is 1+2+8, so skipping needs the textRes field at 2 with bits 1 and 8 clear.
        // Example: changed 0 and d(textRes) false give dirty 2, so with k() true the row is not
        // rebuilt.
        if ((dirty & 11) == 2 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (n_2.D()) {
                n_2.P(-233100986, dirty, -1, "com.page.society.android.ui.common.overflowmenu.fragments.ui.LockedList (LockedList.kt:18)");
            }
            y0.b_2.f_2 horizontalArrangement = y0.b_2.a.m(ComposeUtilsKt.halfPadding(restartComposer, 0));
            d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
            restartComposer.D(693286680);
            e_2.a_2 companion = e_2.a_5;
            f0_2 measurePolicy = h0_2.a(horizontalArrangement, verticalAlignment, restartComposer, 48);
            restartComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            y2.g_2.a_2 nodeFactory = y2.g_2.s;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.a();
            // The row's content is built from companion alone, so LockedList takes no modifier and
            // callers cannot size or pad this row.
            kotlin.jvm.functions.Function3 content = w2.v_2.c(companion);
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
            h1_2.a(c3.e_2.d(2131231205, restartComposer, 6), null, null, 0L, restartComposer, 56, 12);
            // Only the textRes bits, dirty & 14, are passed on to the string lookup, so it
            // receives the same known-or-changed state computed above.
            String text = c3.i_2.a(textRes, restartComposer, dirty & 14);
            f3.g0_2 textStyle = n1_2.a.c(restartComposer, n1_2.b).d();
            x2_2.b(text, null, u1_2.b.c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 384, 0, 65530);
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }
        // A null n() leaves no restart registered.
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
                // textRes is a final int parameter, so the captured value is the one from this
                // call. changed | 1 is passed through z1_2.a, as in the other two files.
                LockedListKt.LockedList(textRes, nextComposer, z1_2.a(changed | 1));
            }
        }
        scope.a(new Restart());
    }
}
