// Stand-in for androidx.compose.animation.core.AnimationSpecKt (shortened t0.j_2): k is tween, d infiniteRepeatable.
package t0

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.d

object j_2 {
    @JvmStatic fun k(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<Float> =
        tween(if (mask.d(0)) 300 else durationMillis, if (mask.d(1)) 0 else delayMillis, if (mask.d(2)) FastOutSlowInEasing else easing!!)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(animation: DurationBasedAnimationSpec<*>, repeatMode: t0_2?, initialStartOffset: Long, mask: Int, marker: Any?) =
        k0_2(infiniteRepeatable(animation as DurationBasedAnimationSpec<Float>,
            if (mask.d(1)) androidx.compose.animation.core.RepeatMode.Restart else repeatMode!!.mode,
            if (mask.d(2)) StartOffset(0) else StartOffset(initialStartOffset.toInt())))
}
