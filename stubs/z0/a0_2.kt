// Stand-in for androidx.compose.foundation.lazy.LazyListState (shortened z0.a0_2): wraps the real state.
package z0

import androidx.compose.foundation.lazy.LazyListState

class a0_2(@JvmField val s: LazyListState)
