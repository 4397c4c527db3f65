// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (shortened f1.h_2): rounded and circle shapes.
package f1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmStatic fun a(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        g_2(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))

    @JvmStatic fun b(percent: Int) = g_2(RoundedCornerShape(percent))

    @JvmStatic fun d(size: Float) = g_2(RoundedCornerShape(Dp(size)))

    @JvmStatic fun g() = g_2(CircleShape)
}
