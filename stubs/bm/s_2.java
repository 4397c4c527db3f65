// Stand-in for kotlin.collections.CollectionsKt (shortened name): q is listOf, x collectionSizeOrDefault,
// forwarded to the real one.
package bm;

import java.util.List;

public final class s_2 {
    public static <T> List<T> q(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> int x(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
