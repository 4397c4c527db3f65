// Stand-in for androidx.collection.SimpleArrayMap (shortened q0.i_2), the map that the feed cache keeps feeds in: the real map.
package q0

open class i_2<K : Any, V : Any> : androidx.collection.SimpleArrayMap<K, V>()
