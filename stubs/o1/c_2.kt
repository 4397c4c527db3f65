// Stand-in for androidx.compose.material.pullrefresh.PullRefreshIndicatorKt (shortened o1.c_2): d is PullRefreshIndicator, material3's PullToRefreshContainer.
package o1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d

object c_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun d(refreshing: Boolean, state: g_2, modifier: Modifier?, backgroundColor: Long, contentColor: Long, scale: Boolean,
                     c: Composer, changed: Int, mask: Int) = call(c) {
        PullToRefreshContainer(state.s, if (mask.d(2)) Modifier else modifier!!,
            containerColor = if (mask.d(3)) PullToRefreshDefaults.containerColor else backgroundColor.color(),
            contentColor = if (mask.d(4)) PullToRefreshDefaults.contentColor else contentColor.color())
    }
}
