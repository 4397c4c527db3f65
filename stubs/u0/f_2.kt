// Stand-in for androidx.compose.foundation.BorderKt (shortened u0.f_2): f draws a border of a width, colour and shape.
package u0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.color
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.w

object f_2 {
    @JvmStatic fun f(m: Modifier, width: Float, color: Long, shape: Shape): e_2 = m.border(Dp(width), color.color(), shape).w()
}
