// Stand-in for androidx.compose.foundation.BackgroundKt (shortened c_2): backgrounds of a brush (b) or a colour (c, d).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.w
import j2.k1_2

object c_2 {
    @JvmStatic fun b(m: Modifier, brush: k1_2, shape: Shape?, alpha: Float, mask: Int, marker: Any?): e_2 =
        m.background(brush.brush, if (mask.d(1)) RectangleShape else shape!!, if (mask.d(2)) 1f else alpha).w()

    @JvmStatic fun c(m: Modifier, color: Long, shape: Shape): e_2 = m.background(color.color(), shape).w()

    @JvmStatic fun d(m: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): e_2 =
        c(m, color, if (mask.d(1)) RectangleShape else shape!!)
}
