// Stand-in for androidx.compose.material.SurfaceKt (shortened j1.k2_2): a is Surface, handed on to material3's Surface.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object k2_2 {
    @JvmStatic fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: Any?, elevation: Float,
                     content: Any, c: Composer, changed: Int, mask: Int) = call(c) {
        val bg = if (mask.d(2)) MaterialTheme.colorScheme.surface else color.color()
        // Elevation goes only to material3's shadow elevation, with tonal elevation 0, so Material
        // 2's dark-theme elevation overlay is never drawn.
        Surface(if (mask.d(0)) Modifier else modifier!!, if (mask.d(1)) RectangleShape else shape!!, bg,
            if (mask.d(3)) contentColorFor(bg) else contentColor.color(), Dp(0f), Dp(if (mask.d(5)) 0f else elevation),
            border(border), content2(content))
    }
}
