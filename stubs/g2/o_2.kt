// Stand-in for androidx.compose.ui.draw.ShadowKt (shortened g2.o_2): b is shadow with a default mask.
package g2

import androidx.compose.ui.Modifier
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.w

object o_2 {
    @JvmStatic fun b(m: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int, marker: Any?): e_2 =
        m.shadow(Dp(elevation), if (mask.d(1)) RectangleShape else shape!!, if (mask.d(2)) elevation > 0f else clip,
            if (mask.d(3)) DefaultShadowColor else ambientColor.color(), if (mask.d(4)) DefaultShadowColor else spotColor.color()).w()
}
