// Stand-in for kotlin.Result (shortened name): a(value) is Result's constructor-impl, which boxes
// nothing: a success is the value itself, a failure the object that kotlin.ResultKt.createFailure makes.
package am;

public final class Result {
    public static final Companion Companion = new Companion();

    public static Object a(Object value) {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
