/*
 * Shows the progress-await dialog by calling a_2.a with the ProgressAwaitDismissLambda singleton,
 * a new g_2 built from two false flags, and the ProgressAwaitComposables content lambda. Whether
 * it renders or skips, it then registers a restart lambda on the scope from n(), which calls
 * progressAwaitDialog again with the captured changed value.
 */
package com.weldatra.advodroid.activity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import q1.l_2;
import q1.n_2;
import q1.z1_2;

import w3.a_2;
import w3.g_2;

public abstract class ProgressAwaitDialogKt {
    public static final void progressAwaitDialog(l_2 composer, final int changed) {
        l_2 restartComposer = composer.i(425286987);
        // Only a changed value of exactly 0 can skip here; this is not the bit-mask test used in
        // the content lambdas.
        if (changed == 0 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (n_2.D()) {
                n_2.P(425286987, changed, -1, "com.weldatra.advodroid.activity.ProgressAwaitDialog (ProgressAwaitDialog.kt:20)");
            }
            a_2.a(ProgressAwaitDismissLambda.INSTANCE, new g_2(false, false, null, 4, null), ProgressAwaitComposables.INSTANCE.getLambda1(), restartComposer, 438, 0);
            if (n_2.D()) {
                n_2.O();
            }
        }
        i2_2 scopeUpdate = restartComposer.n();
        if (scopeUpdate != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((l_2) nextComposer, ((Number) force).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int force) {
                    // changed | 1 sets the lowest bit before z1_2.a: 0 becomes 1 and 6 becomes 7.
                    ProgressAwaitDialogKt.progressAwaitDialog(nextComposer, z1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new RestartLambda());
        }
    }
}
