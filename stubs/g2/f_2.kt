// Stand-in for androidx.compose.ui.draw.ClipKt (shortened g2.f_2): a clips to a shape.
package g2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.w

object f_2 {
    @JvmStatic fun a(m: Modifier, shape: Shape): e_2 = m.clip(shape).w()
}
