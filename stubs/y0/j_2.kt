// Stand-in for androidx.compose.foundation.layout.ColumnKt (shortened y0.j_2): a is columnMeasurePolicy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.call
import w2.f0_2

object j_2 {
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, c: Composer, changed: Int): f0_2 =
        call(c) {
            val p = columnMeasurePolicy(verticalArrangement, horizontalAlignment)
            // Returns a PolicyW, where the real columnMeasurePolicy returns the policy itself.
            remember(p) { PolicyW(p) }
        }
}
