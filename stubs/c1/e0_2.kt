// Stand-in for androidx.compose.foundation.pager.PagerStateKt (shortened c1.e0_2): f is rememberPagerState, its page count read from a Function0.
package c1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.d

@OptIn(ExperimentalFoundationApi::class)
object e0_2 {
    @JvmStatic fun f(initialPage: Int, initialOffset: Float, pageCount: Function0<*>, c: Composer, changed: Int, mask: Int) = b0_2(call(c) {
        rememberPagerState(if (mask.d(0)) 0 else initialPage, if (mask.d(1)) 0f else initialOffset) { (pageCount() as Number).toInt() }
    })
}
