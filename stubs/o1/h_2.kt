// Stand-in for androidx.compose.material.pullrefresh.PullRefreshStateKt (shortened o1.h_2): a remembers a pull-refresh state that follows refreshing and calls onRefresh when pulled, through material3's pull-to-refresh.
package o1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp

object h_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(refreshing: Boolean, onRefresh: () -> Unit, refreshThreshold: Float, refreshingOffset: Float,
                     c: Composer, changed: Int, mask: Int): g_2 = call(c) {
        val s = rememberPullToRefreshState(if (mask.d(2)) PullToRefreshDefaults.PositionalThreshold else Dp(refreshThreshold))
        val refresh = rememberUpdatedState(onRefresh)
        LaunchedEffect(refreshing) { if (refreshing) s.startRefresh() else s.endRefresh() }
        if (s.isRefreshing && !refreshing) {
            LaunchedEffect(true) {
                refresh.value()
                s.endRefresh()
            }
        }
        remember(s) { g_2(s) }
    }
}
