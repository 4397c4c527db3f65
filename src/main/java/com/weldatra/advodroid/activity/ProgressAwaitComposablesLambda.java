/*
 * Singleton content lambda wrapped by ProgressAwaitComposables. Its typed invoke builds an outer
 * node with box alignment, and inside that a node with row alignment and arrangement that holds
 * the two children. Both nodes go through the same setup: measure policy, composition locals,
 * composite key hash, then their content. All spacing comes from dimension resources read through
 * ComposeUtilsKt.getDimen, and both children use the grey_30 color.
 */
package com.weldatra.advodroid.activity;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;

import com.page.society.android.R;

import d2.b_2;

import f1.h_2;

import j1.x1_2;
import j1.x2_2;

import j2.u1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;

// Dialog content: a progress indicator in a row with the awaiting_awesomeness text.
public final class ProgressAwaitComposablesLambda extends Lambda implements Function2 {
    public static final ProgressAwaitComposablesLambda INSTANCE = new ProgressAwaitComposablesLambda();

    public ProgressAwaitComposablesLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number; its int value is the changed flags.
        invoke((l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // changed 6 gives 6 & 0xb = 2, so that call takes the first branch when composer.k() is
        // true; changed 7 gives 3 and always renders.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.N();
        } else {
            if (n_2.D()) {
                // This is the same key that ProgressAwaitComposables passes to c_2.c.
                n_2.P(-1157895070, changed, -1,
                        "com.weldatra.advodroid.activity.ComposableSingletons$ProgressAwaitDialogKt.lambda-1.<anonymous> (ProgressAwaitDialog.kt:25)");
            }
            b_2.a_2 alignmentCompanion = b_2.a;
            // alignmentCompanion is kept because the row alignment below is also read from it.
            b_2 boxAlignment = alignmentCompanion.c();
            e_2.a_2 modifierCompanion = e_2.a_5;
            // standard_padding feeds f_2.k and half_padding feeds h_2.d, whose result c_2.c
            // combines with u1_2.b.h(); changing either dimension resource changes this outer
            // node.
            e_2 boxModifier = c_2.c(f_2.k(g_2.h(modifierCompanion, 0.0F, 1, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 2, null),
                    u1_2.b.h(), h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6)));
            composer.D(733328855);
            w2.f0_2 boxMeasurePolicy = y0.e_2.h(boxAlignment, false, composer, 6);
            composer.D(-1323940314);
            int boxKeyHash = q1.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.r();
            y2.g_2.a_2 nodeCompanion = y2.g_2.s;
            Function0 boxConstructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxContent = w2.v_2.c(boxModifier);
            // If composer.m() is not a Compose Applier, q1.i_2.c() runs before K and the node
            // calls.
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(boxConstructor);
            } else {
                composer.s();
            }
            l_2 boxUpdater = o3_2.a(composer);
            o3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            o3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // The write happens only when boxUpdater.f() is true or the stored value differs: a
            // stored 7 with hash 7 skips it, and a stored 7 with hash 9 calls u then j.
            if (boxUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.F(), boxKeyHash)) {
                boxUpdater.u(boxKeyHash);
                boxUpdater.j(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            // standard_padding is read three times in all: once for the box modifier, once for
            // this row modifier and once for the row arrangement.
            e_2 rowModifier = f_2.i(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6));
            b_2.c_2 rowAlignment = alignmentCompanion.g();
            y0.b_2.f_2 rowArrangement = y0.b_2.a.m(ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6));
            composer.D(693286680);
            w2.f0_2 rowMeasurePolicy = y0.h0_2.a(rowArrangement, rowAlignment, composer, 48);
            composer.D(-1323940314);
            int rowKeyHash = q1.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.r();
            Function0 rowConstructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 rowContent = w2.v_2.c(rowModifier);
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(rowConstructor);
            } else {
                composer.s();
            }
            l_2 rowUpdater = o3_2.a(composer);
            o3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            o3_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.F(), rowKeyHash)) {
                rowUpdater.u(rowKeyHash);
                rowUpdater.j(rowKeyHash, rowSetKeyHash);
            }
            // Row content is emitted after the box content call and before any T call, so the row
            // is nested inside the box.
            rowContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            x1_2.b(null, c3.b_2.a(R.color.grey_30, composer, 6), 0.0F, 0L, 0, composer, 0, 29);
            // The text reads awaiting_awesomeness and uses grey_30 and the size value
            // s3.w_2.f(14); the indicator above uses the same color.
            x2_2.b(c3.i_2.a(R.string.awaiting_awesomeness, composer, 6), null, c3.b_2.a(R.color.grey_30, composer, 6), s3.w_2.f(14),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Six T calls follow, matching the six D calls above in number, along with two w calls
            // matching the two K calls.
            composer.T();
            composer.w();
            composer.T();
            composer.T();
            composer.T();
            composer.w();
            composer.T();
            composer.T();
            if (n_2.D()) {
                n_2.O();
            }
        }
    }
}
