// Stand-in for androidx.compose.foundation.layout.PaddingKt (shortened f_2): padding modifiers and PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.w
import y0.a0_2

object f_2 {
    @JvmStatic fun a(all: Float): a0_2 = a0_2(PaddingValues(Dp(all)))

    @JvmStatic fun c(horizontal: Float, vertical: Float, mask: Int, o: Any?): a0_2 =
        a0_2(PaddingValues(Dp(if (mask.d(0)) 0f else horizontal), Dp(if (mask.d(1)) 0f else vertical)))

    @JvmStatic fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int, o: Any?): a0_2 =
        a0_2(PaddingValues(Dp(if (mask.d(0)) 0f else start), Dp(if (mask.d(1)) 0f else top),
            Dp(if (mask.d(2)) 0f else end), Dp(if (mask.d(3)) 0f else bottom)))

    @JvmStatic fun h(m: Modifier, p: PaddingValues): e_2 = m.padding(p).w()

    @JvmStatic fun i(m: Modifier, all: Float): e_2 = m.padding(Dp(all)).w()

    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float): e_2 = m.padding(Dp(horizontal), Dp(vertical)).w()

    @JvmStatic fun k(m: Modifier, horizontal: Float, vertical: Float, mask: Int, o: Any?): e_2 =
        j(m, if (mask.d(0)) 0f else horizontal, if (mask.d(1)) 0f else vertical)

    @JvmStatic fun m(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, o: Any?): e_2 =
        m.padding(Dp(if (mask.d(0)) 0f else start), Dp(if (mask.d(1)) 0f else top),
            Dp(if (mask.d(2)) 0f else end), Dp(if (mask.d(3)) 0f else bottom)).w()
}
