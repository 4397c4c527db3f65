// Stand-in for androidx.compose.foundation.lazy.LazyListScope (shortened z0.x_2): wraps the real scope; a adds one item, d and h a run of items, each item lambda getting a z0.c_2.
package z0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.d
import androidx.compose.ui.invoke3
import androidx.compose.ui.invoke4

class x_2(@JvmField val s: LazyListScope) {
    fun h(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        s.items(count, key, contentType) { i -> invoke4(itemContent, c_2(this), i, currentComposer) }

    companion object {
        @JvmStatic fun a(scope: x_2, key: Any?, contentType: Any?, content: Any, mask: Int, marker: Any?) =
            scope.s.item(if (mask.d(0)) null else key, if (mask.d(1)) null else contentType) { invoke3(content, c_2(this), currentComposer) }

        @JvmStatic fun d(scope: x_2, count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?, itemContent: Any, mask: Int, marker: Any?) =
            scope.h(count, if (mask.d(1)) null else key, if (mask.d(2) || contentType == null) { _ -> null } else contentType, itemContent)
    }
}
