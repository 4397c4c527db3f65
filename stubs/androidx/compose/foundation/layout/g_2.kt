// Stand-in for androidx.compose.foundation.layout.SizeKt (shortened g_2): size, fill and wrap-content modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.w

object g_2 {
    @JvmStatic fun c(m: Modifier, fraction: Float): e_2 = m.fillMaxHeight(fraction).w()

    @JvmStatic fun d(m: Modifier, fraction: Float, mask: Int, o: Any?): e_2 = m.fillMaxHeight(if (mask.d(0)) 1f else fraction).w()

    @JvmStatic fun f(m: Modifier, fraction: Float, mask: Int, o: Any?): e_2 = m.fillMaxSize(if (mask.d(0)) 1f else fraction).w()

    @JvmStatic fun g(m: Modifier, fraction: Float): e_2 = m.fillMaxWidth(fraction).w()

    @JvmStatic fun h(m: Modifier, fraction: Float, mask: Int, o: Any?): e_2 = g(m, if (mask.d(0)) 1f else fraction)

    @JvmStatic fun i(m: Modifier, height: Float): e_2 = m.height(Dp(height)).w()

    @JvmStatic fun k(m: Modifier, min: Float, max: Float, mask: Int, o: Any?): e_2 =
        m.heightIn(if (mask.d(0)) Dp.Unspecified else Dp(min), if (mask.d(1)) Dp.Unspecified else Dp(max)).w()

    @JvmStatic fun p(m: Modifier, size: Float): e_2 = m.size(Dp(size)).w()

    @JvmStatic fun q(m: Modifier, width: Float, height: Float): e_2 = m.size(Dp(width), Dp(height)).w()

    @JvmStatic fun t(m: Modifier, width: Float): e_2 = m.width(Dp(width)).w()

    @JvmStatic fun v(m: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, o: Any?): e_2 =
        m.wrapContentHeight(if (mask.d(0)) Alignment.CenterVertically else align!!, !mask.d(1) && unbounded).w()

    @JvmStatic fun z(m: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, o: Any?): e_2 =
        m.wrapContentWidth(if (mask.d(0)) Alignment.CenterHorizontally else align!!, !mask.d(1) && unbounded).w()
}
