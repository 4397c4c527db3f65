// Stand-in for androidx.paging.compose.LazyPagingItemsKt (shortened s5.b_2): b is collectAsLazyPagingItems with a default mask.
package s5

import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object b_2 {
    @JvmStatic fun <T : Any> b(flow: Flow<PagingData<T>>, context: CoroutineContext?, c: Composer, changed: Int, mask: Int): LazyPagingItems<T> =
        call(c) { flow.collectAsLazyPagingItems(if (mask.d(0)) EmptyCoroutineContext else context!!) } as LazyPagingItems<T>
}
