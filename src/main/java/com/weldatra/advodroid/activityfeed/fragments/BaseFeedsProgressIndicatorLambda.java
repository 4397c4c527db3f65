/*
 * A shared three-argument function over an item receiver, a composer and a changed mask; it
 * rejects a null item, may exit early through N, and otherwise makes one x1_2.b call between P and
 * O.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import kotlin.Unit;

import androidx.compose.foundation.layout.g_2;

import com.page.society.android.R;

import j1.x1_2;

import j2.u1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class BaseFeedsProgressIndicatorLambda extends Lambda implements kotlin.jvm.functions.Function3 {

    public static final BaseFeedsProgressIndicatorLambda INSTANCE = new BaseFeedsProgressIndicatorLambda();

    public BaseFeedsProgressIndicatorLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((z0.c_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(z0.c_2 item, l_2 composer, int changed) {
        // A null item throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The mask is 81 here, not 11: changed 16 gives 16 & 81 = 16 and exits early when k() is
        // true, while changed 17 gives 17 and draws.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(-65435894, changed, -1, "com.weldatra.advodroid.activityfeed.fragments.ComposableSingletons$BaseFeedsFragmentKt.lambda-4.<anonymous> (BaseFeedsFragment.kt:539)");
        }
        // The only resource read is the medium_padding dimension, resolved through the composer.
        x1_2.b(androidx.compose.foundation.layout.g_2.z(androidx.compose.foundation.layout.f_2.i(g_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), c3.f_2.a(R.dimen.medium_padding, composer, 6)), d2.b_2.a.e(), false, 2, null), u1_2.b.d(), s3.h_2.f(3), 0L, 0, composer, 432, 24);
        if (n_2.D()) {
            n_2.O();
        }
    }
}
