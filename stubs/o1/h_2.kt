// Stand-in for androidx.compose.material.pullrefresh.PullRefreshStateKt (shortened o1.h_2): a is rememberPullRefreshState.
package o1

import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp

object h_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(refreshing: Boolean, onRefresh: () -> Unit, refreshThreshold: Float, refreshingOffset: Float,
                     c: Composer, changed: Int, mask: Int): g_2 = call(c) {
        // refreshingOffset is not passed on, unlike Material's rememberPullRefreshState, which
        // takes it as the indicator's offset while refreshing.
        rememberPullRefreshState(refreshing, onRefresh, if (mask.d(2)) PullToRefreshDefaults.PositionalThreshold else Dp(refreshThreshold)) as g_2
    }
}
