/*
 * Renders one row of the topic members list. It calls x1_2.b with a modifier chain that includes
 * the medium_padding dimension, plus u1_2.b.d() and h_2.f(3). renderItem is the typed body, and
 * the generic invoke unboxes its three arguments and returns Unit.
 */
package app.channeldetails.topicmembers;

import kotlin.Unit;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;

import c3.f_2;

import com.page.society.android.R;

import j1.x1_2;

import j2.u1_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

import s3.h_2;

import z0.c_2;

public final class ItemComposable extends Lambda implements Function3 {

    public static final ItemComposable INSTANCE = new ItemComposable();

    public ItemComposable() {
        super(3);
    }

    public final void renderItem(c_2 this$item, l_2 $composer, int $changed) {
        int i = $changed;

        // A null receiver is rejected before any drawing happens.
        Intrinsics.checkNotNullParameter(this$item, "$this$item");

        // Skip when the composer reports nothing changed.
        int skipBits = (i & 81);

        // Mask 81 (binary 1010001) keeps bits 0, 4 and 6, and the body is skipped only when the
        // result is exactly 16 and $composer.k() returns true. Example: $changed 16 or 48 masks to
        // 16, while 17 masks to 17 and always draws.
        if (skipBits != 16 || !$composer.k()) {
            // n_2.P and n_2.O are paired behind n_2.D(), using the key 330130710 that
            // ComposableSingletons also passes for this lambda.
            if (n_2.D()) {
                n_2.P(
                        330130710,
                        i,
                        -1,
                        "com.weldatra.advodroid.channeldetails.fragments.composeUi.ComposableSingletons$TopicMembersComposeKt.lambda-1.<anonymous> (TopicMembersCompose.kt:119)"
                );
            }

            x1_2.b(
                    g_2.z(androidx.compose.foundation.layout.f_2.i(g_2.h(e_2.a_5, 0.0F, 1, null),
                            f_2.a(R.dimen.medium_padding, $composer, 6)), d2.b_2.a.e(), false, 2, null),
                    u1_2.b.d(),
                    h_2.f(3),
                    0L,
                    0,
                    $composer,
                    432,
                    24
            );

            if (n_2.D()) {
                n_2.O();
            }

        } else {
            $composer.N();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderItem((c_2) p1, (l_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
