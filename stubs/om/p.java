// Stand-in for kotlin.jvm.internal.Intrinsics (shortened name): forwards to the real one. c is
// areEqual, d and g checkNotNullExpressionValue, e checkNotNull, h and i checkNotNullParameter,
// y throwUninitializedPropertyAccessException.
package om;

import kotlin.jvm.internal.Intrinsics;

public final class p {
    private p() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
