// Stand-in for androidx.paging.PagingSource (shortened r5.j1_2) of int keys, as the DAOs return it: the real PagingSource.
package r5

import androidx.paging.PagingSource

abstract class j1_2<V : Any> : PagingSource<Int, V>()
