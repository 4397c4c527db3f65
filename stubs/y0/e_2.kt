// Stand-in for androidx.compose.foundation.layout.BoxKt (shortened y0.e_2): a is Box without content, h rememberBoxMeasurePolicy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import w2.f0_2

object e_2 {
    @JvmStatic fun a(modifier: Modifier, c: Composer, changed: Int) = call(c) { Box(modifier) }

    @JvmStatic fun h(alignment: Alignment, propagateMinConstraints: Boolean, c: Composer, changed: Int): f0_2 =
        call(c) {
            val p = rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
            // Returns a PolicyW, where the real rememberBoxMeasurePolicy returns the policy
            // itself.
            remember(p) { PolicyW(p) }
        }
}
