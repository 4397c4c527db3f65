// Stand-in for androidx.compose.foundation.pager.PagerScope (shortened c1.v_2): wraps the real scope, which only the library may implement.
package c1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope

@OptIn(ExperimentalFoundationApi::class)
class v_2(@JvmField val s: PagerScope)
