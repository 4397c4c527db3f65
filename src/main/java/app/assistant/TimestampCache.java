/*
 * Remembers the last time each string key was recorded, in a bounded map that evicts the
 * earliest-inserted key once more than 100 keys are held. Keys never recorded or already evicted
 * read back as zero.
 */
package app.assistant;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampCache {

    public static final Companion Companion = new Companion(null);
    /**
     * Upper bound on stored keys; recording the 101st distinct key evicts the first one inserted.
     */
    private static final int MAX_ENTRIES = 100;
    public final LruTimestampMap timestamps = new LruTimestampMap(MAX_ENTRIES);

    @Inject
    public TimestampCache() {
    }

    public final void recordTimestamp(String key) {
        // Re-recording an existing key updates its time but keeps its original position, because
        // the map uses insertion order, so eviction is not based on recent use.
        this.timestamps.put(key, System.currentTimeMillis());
    }

    public final long getTimestamp(String key) {
        Long timestamp = (Long)this.timestamps.get(key);
        // Zero stands for "no record", both for unknown keys and for evicted ones.
        return timestamp != null ? timestamp : 0L;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Insertion-ordered map that drops its eldest entry once it holds more than maxEntries entries.
     */
    public static final class LruTimestampMap extends LinkedHashMap {
        public final int maxEntries;

        public LruTimestampMap(int maxEntries) {
            this.maxEntries = maxEntries;
        }

        public Set superEntrySet() {
            return super.entrySet();
        }

        public Set superKeySet() {
            return super.keySet();
        }

        public int superSize() {
            return super.size();
        }

        @Override
        public final Set entrySet() {
            return this.superEntrySet();
        }

        public Collection superValues() {
            return super.values();
        }

        @Override
        public final Set keySet() {
            return this.superKeySet();
        }

        @Override
        public boolean removeEldestEntry(Map.Entry eldest) {
            Intrinsics.checkNotNullParameter(eldest, "eldest");
            // LinkedHashMap calls this after each insertion; with a limit of 100, it returns true
            // only once a put brings the size to 101, and the map then removes its eldest entry.
            return this.size() > this.maxEntries;
        }

        @Override
        public final int size() {
            return this.superSize();
        }

        @Override
        public final Collection values() {
            return this.superValues();
        }
    }
}
