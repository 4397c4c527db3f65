// Stand-in for androidx.compose.material.pullrefresh.PullRefreshKt (shortened o1.e_2): d is pullRefresh.
package o1

import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object e_2 {
    @JvmStatic fun d(m: Modifier, state: g_2, enabled: Boolean, mask: Int, marker: Any?): e_2 = m.pullRefresh(state, mask.d(1) || enabled).w()
}
