// Stand-in for androidx.compose.material.CardKt (shortened j1.r_2): a is Card, a material3 Surface with the card's shape and elevation.
package j1

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.border
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.content2
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object r_2 {
    @JvmStatic fun a(modifier: Modifier?, shape: Shape?, backgroundColor: Long, contentColor: Long, border: Any?,
                     elevation: Float, content: Any, c: Composer, changed: Int, mask: Int) = call(c) {
        val bg = if (mask.d(2)) MaterialTheme.colorScheme.surface else backgroundColor.color()
        // The default shape and colour come from material3's theme, not Material 2's; elevation
        // becomes shadow only, with no dark-theme overlay.
        Surface(if (mask.d(0)) Modifier else modifier!!, if (mask.d(1)) MaterialTheme.shapes.medium else shape!!, bg,
            if (mask.d(3)) contentColorFor(bg) else contentColor.color(), Dp(0f), Dp(if (mask.d(5)) 1f else elevation),
            border(border), content2(content))
    }
}
