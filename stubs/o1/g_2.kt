// Stand-in for androidx.compose.material.pullrefresh.PullRefreshState (shortened o1.g_2): material3's pull-to-refresh state; j is its stability flags.
package o1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

@OptIn(ExperimentalMaterial3Api::class)
class g_2(@JvmField val s: PullToRefreshState) {
    companion object {
        const val j = 0
    }
}
