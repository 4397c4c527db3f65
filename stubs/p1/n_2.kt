// Stand-in for androidx.compose.material.ripple.RippleKt (shortened p1.n_2): e is rememberRipple, from the served material-ripple.
package p1

import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import u0.c0_2

object n_2 {
    @JvmStatic fun e(bounded: Boolean, radius: Float, color: Long, c: Composer, changed: Int, mask: Int) = c0_2(call(c) {
        rememberRipple(mask.d(0) || bounded, if (mask.d(1)) Dp.Unspecified else Dp(radius), if (mask.d(2)) Color.Unspecified else color.color())
    })
}
