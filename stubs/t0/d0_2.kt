// Stand-in for androidx.compose.animation.core.EasingKt (shortened t0.d0_2): c is LinearEasing, e FastOutSlowInEasing.
package t0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

object d0_2 {
    @JvmStatic fun c(): Easing = LinearEasing

    @JvmStatic fun e(): Easing = FastOutSlowInEasing
}
