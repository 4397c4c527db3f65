// Stand-in for kotlin.ResultKt (shortened name): forwards to the real one.
package am;

public final class ResultKt {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
