// Stand-in for androidx.compose.foundation.pager.PagerState (shortened c1.b0_2): wraps the real state; u is the current page.
package c1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class b0_2(@JvmField val s: PagerState) {
    fun u() = s.currentPage
}
