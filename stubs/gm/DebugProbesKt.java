// Stand-in for kotlin.coroutines.jvm.internal.DebugProbesKt (shortened name): forwards to the real one.
package gm;

import kotlin.coroutines.Continuation;

public final class DebugProbesKt {
    public static void probeCoroutineSuspended(Continuation<?> frame) {
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(frame);
    }
}
