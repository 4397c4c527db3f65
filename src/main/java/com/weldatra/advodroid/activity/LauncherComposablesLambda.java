/*
 * Singleton two-argument function wrapped by LauncherComposables; its typed invoke either takes
 * the first branch or builds one layout node and emits an image inside it. The node is set up in a
 * fixed order before its content and the image are emitted: measure policy, then composition
 * locals, then the composite key hash.
 */
package com.weldatra.advodroid.activity;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;

import com.page.society.android.R;

import m2.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.i_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;

import app.compose.util.ComposeUtilsKt;

import w2.f_2;

import y0.b_2;
import y0.j_2;

// Splash screen content: the launcher icon sized by splash_screen_icon_size.
public final class LauncherComposablesLambda extends Lambda implements Function2 {
    public static final LauncherComposablesLambda INSTANCE = new LauncherComposablesLambda();

    public LauncherComposablesLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number; its int value carries the changed flags to the
        // typed overload.
        invoke((l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // Masking with 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 can take the
        // first branch: changed 2 gives 2, while 3 gives 3 and 10 gives 10, so those always
        // render.
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.N();
        } else {
            if (n_2.D()) {
                // The key here equals the one LauncherComposables passes to c_2.c.
                n_2.P(-624948640, changed, -1,
                        "com.weldatra.advodroid.activity.ComposableSingletons$LauncherActivityKt.lambda-1.<anonymous> (LauncherActivity.kt:88)");
            }
            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 modifier = g_2.f(modifierCompanion, 0.0F, 1, null);
            b_2.f_2 arrangement = b_2.a.b();
            d2.b_2.b_3 alignment = d2.b_2.a.e();
            composer.D(-483455358);
            w2.f0_2 measurePolicy = j_2.a(arrangement, alignment, composer, 54);
            composer.D(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
            y2.g_2.a_2 nodeCompanion = y2.g_2.s;
            Function0 constructor = nodeCompanion.a();
            kotlin.jvm.functions.Function3 content = w2.v_2.c(modifier);
            // If composer.m() is not a Compose Applier, i_2.c() runs before any node work.
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(constructor);
            } else {
                composer.s();
            }
            l_2 updater = o3_2.a(composer);
            o3_2.c(updater, measurePolicy, nodeCompanion.e());
            o3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // Intrinsics.areEqual compares the boxed int: a stored 7 with hash 7 skips the write
            // unless updater.f() is true, while a stored 7 with hash 9 calls u and then j.
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.j(compositeKeyHash, setKeyHash);
            }
            content.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            d_2 painter = c3.e_2.d(2131231108, composer, 6);
            f_2 contentScale = f_2.a.b();
            // The icon's size comes from the splash_screen_icon_size dimension, read through
            // ComposeUtilsKt.getDimen, not from a literal.
            u0.b0_2.a(painter, null, g_2.p(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.splash_screen_icon_size, composer, 6)),
                    null, contentScale, 0.0F, null, composer, 24632, 104);
            // The three T calls here match in number the three D calls above, and w matches the
            // single K.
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
