// Stand-in for androidx.compose.foundation.layout.RowKt (shortened y0.h0_2): a is rowMeasurePolicy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.call
import w2.f0_2

object h0_2 {
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, c: Composer, changed: Int): f0_2 =
        call(c) {
            val p = rowMeasurePolicy(horizontalArrangement, verticalAlignment)
            // Returns a PolicyW, where the real rowMeasurePolicy returns the policy itself.
            remember(p) { PolicyW(p) }
        }
}
