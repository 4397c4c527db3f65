// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.CollectionsKt; hands on to it.
package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T, R> List<Pair<T, R>> zip(Iterable<? extends T> first, Iterable<? extends R> second) {
        return kotlin.collections.CollectionsKt.zip(first, second);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.filterNotNull(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T item) {
        return kotlin.collections.CollectionsKt.contains(items, item);
    }
}
