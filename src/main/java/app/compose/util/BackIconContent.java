/*
 * Adapts the generic two-argument invoke to a typed body that, unless the change flags equal 2 and
 * composer.k() is true, passes the back string resource with fixed arguments to h1_2.b, wrapping
 * that call in n_2.P and n_2.O when n_2.D() is true; otherwise it calls composer.N().
 */
package app.compose.util;

import com.page.society.android.R;

import j1.h1_2;

import j2.u1_2;

import k1.a_2;

import q1.l_2;

// Composable body drawing the back-arrow icon with the localized "back" description.
public final class BackIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int i) {
        if ((i & 11) != 2 || !composer.k()) {
            if (q1.n_2.D()) {
                // The numeric key matches the one ComposableSingletons passes to y1.c_2.c together
                // with this lambda.
                q1.n_2.P(-346263777, i, -1, "com.weldatra.advodroid.util.ComposableSingletons$ComposeUtilsKt.lambda-1.<anonymous> (ComposeUtils.kt:456)");
            }
            h1_2.b(l1.a_2.a(a_2.a.a()), c3.i_2.a(R.string.back, composer, 6), null, u1_2.b.a(), composer, 3072, 4);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        } else {
            composer.N();
        }
    }
}
