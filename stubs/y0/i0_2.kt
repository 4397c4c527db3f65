// Stand-in for androidx.compose.foundation.layout.RowScope (shortened y0.i0_2): align(a) and weight(c) on the real RowScope.
package y0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.w

interface i0_2 : RowScope {
    fun a(m: Modifier, alignment: Alignment.Vertical): e_2 = m.align(alignment).w()

    fun c(m: Modifier, weight: Float, fill: Boolean): e_2 = m.weight(weight, fill).w()

    companion object {
        @JvmStatic fun b(scope: i0_2, m: Modifier, weight: Float, fill: Boolean, mask: Int, o: Any?): e_2 =
            scope.c(m, weight, mask.d(1) || fill)
    }
}
