// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (shortened name): forwards to the real one.
package fm;

import kotlin.coroutines.Continuation;

public final class IntrinsicsKt {
    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
