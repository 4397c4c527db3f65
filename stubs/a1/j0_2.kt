// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridStateKt (shortened a1.j0_2): a remembers a grid state.
package a1

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.call
import androidx.compose.ui.d

object j0_2 {
    /**
     * changed is ignored; compiled Compose reads those flags to skip.
     */
    @JvmStatic fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, c: Composer, changed: Int, mask: Int) = call(c) {
        val s = rememberLazyGridState(if (mask.d(0)) 0 else firstVisibleItemIndex, if (mask.d(1)) 0 else firstVisibleItemScrollOffset)
        remember(s) { i0_2(s) }
    }
}
