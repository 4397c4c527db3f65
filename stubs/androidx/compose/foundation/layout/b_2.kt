// Stand-in for androidx.compose.foundation.layout.AspectRatioKt (shortened b_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object b_2 {
    @JvmStatic fun b(m: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, o: Any?): e_2 =
        m.aspectRatio(ratio, !mask.d(1) && matchHeightConstraintsFirst).w()
}
