// Stand-in for androidx.compose.material.pullrefresh (Material 2, not served): pull-to-refresh handed on to material3's pull-to-refresh; the state follows refreshing and calls onRefresh when pulled.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material.pullrefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class PullRefreshState(@JvmField val state: PullToRefreshState)

/**
 * refreshingOffset is ignored here, whereas the library's Material 2 state holds the indicator at
 * that offset while refreshing.
 */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean, onRefresh: () -> Unit, refreshThreshold: Dp = PullToRefreshDefaults.PositionalThreshold,
    refreshingOffset: Dp = 56.dp,
): PullRefreshState {
    val s = rememberPullToRefreshState(refreshThreshold)
    val refresh = rememberUpdatedState(onRefresh)
    LaunchedEffect(refreshing) { if (refreshing) s.startRefresh() else s.endRefresh() }
    if (s.isRefreshing && !refreshing) {
        LaunchedEffect(true) {
            refresh.value()
            s.endRefresh()
        }
    }
    return remember(s) { o1.g_2(s) }
}

fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    if (enabled) nestedScroll(state.state.nestedScrollConnection) else this

/**
 * refreshing and scale are ignored, and the container follows only the material3 state.
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier,
    backgroundColor: Color = PullToRefreshDefaults.containerColor, contentColor: Color = PullToRefreshDefaults.contentColor,
    scale: Boolean = false,
) = PullToRefreshContainer(state.state, modifier, containerColor = backgroundColor, contentColor = contentColor)
