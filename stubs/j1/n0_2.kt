// Stand-in for androidx.compose.material.DividerKt (shortened j1.n0_2): a is Divider, handed on to material3's HorizontalDivider.
package j1

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp

object n0_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, c: Composer, changed: Int, mask: Int) = call(c) {
        val m = if (mask.d(0)) Modifier else modifier!!
        // The default colour is material3's DividerDefaults.color, not Material 2's onSurface at
        // 12% alpha.
        HorizontalDivider(if (mask.d(3)) m else m.padding(start = Dp(startIndent)), Dp(if (mask.d(2)) 1f else thickness),
            if (mask.d(1)) DividerDefaults.color else color.color())
    }
}
