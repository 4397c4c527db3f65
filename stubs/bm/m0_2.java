// Stand-in for kotlin.collections.MapsKt (shortened name): j is mapOf(pairs), forwarded to the real one.
package bm;

import java.util.Map;

import kotlin.Pair;

public final class m0_2 {
    public static <K, V> Map<K, V> j(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
