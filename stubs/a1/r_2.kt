// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (shortened a1.r_2): wraps the real item scope.
package a1

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class r_2(@JvmField val s: LazyGridItemScope)
