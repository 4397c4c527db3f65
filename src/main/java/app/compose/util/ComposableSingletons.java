/*
 * Holds one lambda, built at class load by passing BackIconContent.INSTANCE and its key to
 * y1.c_2.c, and returns it unchanged.
 */
package app.compose.util;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static kotlin.jvm.functions.Function2 composableLambda = y1.c_2.c(-346263777, false, BackIconContent.INSTANCE);

    public final kotlin.jvm.functions.Function2 getComposable() {
        return composableLambda;
    }
}
