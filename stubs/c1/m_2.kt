// Stand-in for androidx.compose.foundation.pager.PagerKt (shortened c1.m_2): a is HorizontalPager, whose pages get a c1.v_2, the index and the composer as a q1.l_2.
package c1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.invoke4
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalFoundationApi::class)
object m_2 {
    @JvmStatic fun a(state: b0_2, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: Any?, beyondBoundsPageCount: Int,
                     pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: Any?, userScrollEnabled: Boolean,
                     reverseLayout: Boolean, key: ((Int) -> Any)?, pageNestedScrollConnection: Any?, content: Any, c: Composer,
                     changed: Int, changed1: Int, mask: Int) = call(c) {
        // Unlike Compose's HorizontalPager, which applies them, this stub ignores pageSize,
        // flingBehavior and pageNestedScrollConnection, so the library's defaults always hold.
        HorizontalPager(state.s, if (mask.d(1)) Modifier else modifier!!,
            contentPadding = if (mask.d(2)) PaddingValues(Dp(0f)) else contentPadding!!,
            beyondBoundsPageCount = if (mask.d(4)) 0 else beyondBoundsPageCount,
            pageSpacing = Dp(if (mask.d(5)) 0f else pageSpacing),
            verticalAlignment = if (mask.d(6)) Alignment.CenterVertically else verticalAlignment!!,
            userScrollEnabled = mask.d(8) || userScrollEnabled, reverseLayout = !mask.d(9) && reverseLayout,
            key = if (mask.d(10)) null else key) { page -> invoke4(content, v_2(this), page, currentComposer) }
    }
}
