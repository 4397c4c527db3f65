// Stand-in for androidx.compose.material.pullrefresh.PullRefreshState (shortened o1.g_2): the Material 2 state of the stand-in package; j is its stability flags.
@file:OptIn(ExperimentalMaterial3Api::class)

package o1

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

class g_2(s: PullToRefreshState) : PullRefreshState(s) {
    companion object {
        const val j = 0
    }
}
