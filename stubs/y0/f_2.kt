// Stand-in for androidx.compose.foundation.layout.BoxScope (shortened y0.f_2): align(e) and matchParentSize on the real BoxScope.
package y0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.w

interface f_2 : BoxScope {
    fun e(m: Modifier, alignment: Alignment): e_2 = m.align(alignment).w()
}
