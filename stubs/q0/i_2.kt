// Stand-in for android.util.LruCache under the shortened name q0.i_2 (the map that the feed cache keeps feeds in): the real cache.
package q0

open class i_2<K : Any, V : Any>(maxSize: Int) : android.util.LruCache<K, V>(maxSize)
