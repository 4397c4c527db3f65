// Stand-in for androidx.compose.foundation.layout.Arrangement (shortened y0.b_2): a is the Arrangement object; e_2, f_2 and m_2 are its Horizontal, HorizontalOrVertical and Vertical.
package y0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object b_2 {
    @JvmField val a = b_2

    fun b() = f_2(Arrangement.Center)

    fun d() = f_2(Arrangement.SpaceBetween)

    fun e() = e_2(Arrangement.Start)

    fun f() = m_2(Arrangement.Top)

    fun m(space: Float) = f_2(Arrangement.spacedBy(Dp(space)))

    class e_2(a: Arrangement.Horizontal) : Arrangement.Horizontal by a
    class f_2(a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a
    class m_2(a: Arrangement.Vertical) : Arrangement.Vertical by a
}
