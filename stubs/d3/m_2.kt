// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (shortened d3.m_2): c is semantics, whose block gets a d3.w_2.
package d3

import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.w

@Suppress("UNCHECKED_CAST")
object m_2 {
    @JvmStatic fun c(m: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>, mask: Int, marker: Any?): e_2 =
        m.semantics(!mask.d(0) && mergeDescendants) { (properties as Function1<w_2, *>).invoke(w_2(this)) }.w()
}
