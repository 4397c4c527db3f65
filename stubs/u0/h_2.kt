// Stand-in for androidx.compose.foundation.BorderStroke (shortened u0.h_2): wraps a real one.
package u0

import androidx.compose.foundation.BorderStroke

class h_2(@JvmField val s: BorderStroke)
