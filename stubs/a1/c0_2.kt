// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope (shortened a1.c0_2): wraps the real scope; b adds a run of items, each getting an a1.r_2.
package a1

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.d
import androidx.compose.ui.invoke4

class c0_2(@JvmField val s: LazyGridScope) {
    companion object {
        @JvmStatic fun b(scope: c0_2, count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
                         contentType: ((Int) -> Any?)?, itemContent: Any, mask: Int, marker: Any?) =
            scope.s.items(count, if (mask.d(1)) null else key, if (mask.d(2)) null else span,
                if (mask.d(3) || contentType == null) { _ -> null } else contentType) { i -> invoke4(itemContent, r_2(this), i, currentComposer) }
    }
}
