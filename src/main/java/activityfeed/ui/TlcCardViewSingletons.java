/*
 * Creates one composable lambda with key 14876821 around TlcCardViewLambda.INSTANCE when the class
 * loads; getLambda1 returns that stored instance.
 */
package activityfeed.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class TlcCardViewSingletons {

    public static final TlcCardViewSingletons INSTANCE = new TlcCardViewSingletons();

    public static Function4 lambda1 = ComposableLambdaKt.composableLambdaInstance(14876821, false, TlcCardViewLambda.INSTANCE);

    public final Function4 getLambda1() {
        return lambda1;
    }
}
