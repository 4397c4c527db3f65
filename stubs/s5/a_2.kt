// Stand-in for androidx.paging.compose.LazyPagingItems (shortened s5.a_2): f reads an item, g counts them, i gives the load states under the r5 names, j refreshes; h is its stability flags.
package s5

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow

class a_2<T : Any>(flow: Flow<PagingData<T>>) : LazyPagingItems<T>(flow) {
    fun f(index: Int) = get(index)

    fun g() = itemCount

    fun i() = States(loadState)

    fun j() = refresh()

    companion object {
        const val h = 0
    }

    /** CombinedLoadStates: a is append, d refresh. */
    class States(private val s: androidx.paging.CombinedLoadStates) {
        fun a() = r5.i0_2.of(s.append)
        fun d() = r5.i0_2.of(s.refresh)
    }
}
