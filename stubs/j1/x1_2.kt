// Stand-in for androidx.compose.material.ProgressIndicatorKt (shortened j1.x1_2): b is the circular, g the linear indicator, handed on to material3.
package j1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object x1_2 {
    private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)

    @JvmStatic fun b(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
                     c: Composer, changed: Int, mask: Int) = call(c) {
        // The default colour is material3's circularColor, not Material 2's primary colour.
        CircularProgressIndicator(if (mask.d(0)) Modifier else modifier!!,
            if (mask.d(1)) ProgressIndicatorDefaults.circularColor else color.color(),
            Dp(if (mask.d(2)) 4f else strokeWidth), if (mask.d(3)) Color.Transparent else backgroundColor.color(),
            if (mask.d(4)) StrokeCap.Square else caps[strokeCap])
    }

    @JvmStatic fun g(modifier: Modifier?, color: Long, backgroundColor: Long, strokeCap: Int, c: Composer, changed: Int, mask: Int) = call(c) {
        // The default track colour is material3's linearTrackColor, not Material 2's indicator
        // colour at 24% alpha.
        LinearProgressIndicator(if (mask.d(0)) Modifier else modifier!!,
            if (mask.d(1)) ProgressIndicatorDefaults.linearColor else color.color(),
            if (mask.d(2)) ProgressIndicatorDefaults.linearTrackColor else backgroundColor.color(),
            if (mask.d(3)) StrokeCap.Butt else caps[strokeCap])
    }
}
