// Stand-in for androidx.compose.foundation.BorderStrokeKt (shortened u0.i_2): a makes a border of a width and colour.
package u0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.color
import androidx.compose.ui.unit.Dp

object i_2 {
    @JvmStatic fun a(width: Float, color: Long) = h_2(BorderStroke(Dp(width), color.color()))
}
