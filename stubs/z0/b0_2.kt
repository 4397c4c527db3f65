// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (shortened z0.b0_2): b remembers a list state.
package z0

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.call
import androidx.compose.ui.d

object b0_2 {
    /**
     * The changed flags go unused here, unlike compiled Compose code.
     */
    @JvmStatic fun b(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, c: Composer, changed: Int, mask: Int) = call(c) {
        val s = rememberLazyListState(if (mask.d(0)) 0 else firstVisibleItemIndex, if (mask.d(1)) 0 else firstVisibleItemScrollOffset)
        remember(s) { a0_2(s) }
    }
}
