package app.compose.util;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key -346263777 matches the one BackIconContent passes to its trace call.
     */
    public static nm.p composableLambda = y1.c_2.c(-346263777, false, BackIconContent.INSTANCE);

    public final nm.p getComposable() {
        return composableLambda;
    }
}
