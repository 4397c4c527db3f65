// Stand-in for kotlin.collections.CollectionsKt (shortened name, under the package its callers import): n is emptyList, q listOf,
// forwarded to the real one.
package app.collections;

import java.util.List;

public final class s_2 {
    private s_2() {
    }

    public static <T> List<T> n() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /** listOf. */
    @SafeVarargs
    public static <T> List<T> q(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
