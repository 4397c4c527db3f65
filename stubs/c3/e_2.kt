// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (shortened c3.e_2): a drawable resource as a painter.
package c3

import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.res.painterResource
import m2.d_2

object e_2 {
    @JvmStatic fun d(id: Int, c: Composer, changed: Int): d_2 = d_2.of(call(c) { painterResource(id) })
}
