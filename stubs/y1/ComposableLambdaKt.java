// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (shortened package): composable lambdas made by the runtime, whose blocks get the composer as a q1.l_2.
package y1;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        Object adapted = ComposableLambda.block(block);
        return new ComposableLambda(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, adapted),
                ((kotlin.jvm.internal.FunctionBase) adapted).getArity());
    }

    /** The lambda remembered at this place of the composition, its block replaced by this one. */
    public static ComposableLambda composableLambda(Composer composer, int key, boolean tracked, Object block) {
        Object adapted = ComposableLambda.block(block);
        androidx.compose.runtime.internal.ComposableLambda lambda =
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked, adapted);
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ComposableLambda) || ((ComposableLambda) remembered).lambda != lambda) {
            remembered = new ComposableLambda(lambda, ((kotlin.jvm.internal.FunctionBase) adapted).getArity());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (ComposableLambda) remembered;
    }
}
