// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (shortened name): c composableLambdaInstance, b composableLambda.
package y1;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    public static ComposableLambda b(Composer composer, int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
    }

    public static ComposableLambda c(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
