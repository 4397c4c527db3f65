// Stand-in for the old support library's LruCache, which the priority job queue names; the support library isn't served, so it is Android's.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
