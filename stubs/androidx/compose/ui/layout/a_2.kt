// Stand-in for androidx.compose.ui.layout.LayoutIdKt (shortened a_2): b gives a node its layout id.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object a_2 {
    @JvmStatic fun b(m: Modifier, id: Any): e_2 = m.layoutId(id).w()
}
