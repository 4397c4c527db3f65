// Stand-in for androidx.compose.runtime.EffectsKt (shortened name): g SideEffect, e LaunchedEffect, handed on to the runtime.
package q1;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j0_2 {
    private j0_2() {
    }

    public static void g(Function0<kotlin.Unit> effect, androidx.compose.runtime.Composer composer, int changed) {
        EffectsKt.SideEffect(effect, composer, changed);
    }

    /** LaunchedEffect(key): block is a suspend function on kotlinx.coroutines.CoroutineScope, run on the effect's scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Object key, Object block, androidx.compose.runtime.Composer composer, int changed) {
        Function2 task = (scope, continuation) -> ((Function2) block).invoke(scope, continuation);
        EffectsKt.LaunchedEffect(key, task, composer, changed);
    }
}
