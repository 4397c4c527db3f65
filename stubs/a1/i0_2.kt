// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState (shortened a1.i0_2): wraps the real state.
package a1

import androidx.compose.foundation.lazy.grid.LazyGridState

class i0_2(@JvmField val s: LazyGridState)
