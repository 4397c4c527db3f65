// Stand-in for androidx.compose.material.pullrefresh.PullRefreshKt (shortened o1.e_2): d lets a node be pulled to refresh.
package o1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.w

object e_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun d(m: Modifier, state: g_2, enabled: Boolean, mask: Int, marker: Any?): e_2 =
        if (mask.d(1) || enabled) m.nestedScroll(state.s.nestedScrollConnection).w() else m.w()
}
