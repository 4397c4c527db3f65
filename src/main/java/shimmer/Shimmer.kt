package shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.call
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The loading placeholders' brush: a lighter band of [color] that sweeps across once every
 * [durationMillis] and starts again.
 */
@Composable
fun shimmerBrush(durationMillis: Int = 1200, color: Color? = null): Brush {
    val base = color ?: Color.LightGray
    val transition = rememberInfiniteTransition(label = "shimmer")
    val sweep by transition.animateFloat(
        0f, 1000f, infiniteRepeatable(tween(durationMillis), RepeatMode.Restart), label = "shimmer"
    )
    val colors = listOf(base.copy(alpha = 0.6f), base.copy(alpha = 0.2f), base.copy(alpha = 0.6f))
    return Brush.linearGradient(colors, start = Offset(sweep - 500f, sweep - 500f), end = Offset(sweep, sweep))
}

/**
 * The form decompiled screens call, with their composer: bit 0 of [defaults] leaves the duration
 * at its default and bit 1 the color.
 */
fun shimmerBrush(durationMillis: Int, color: Color?, composer: q1.l_2, changed: Int, defaults: Int): j2.k1_2 =
    j2.k1_2(call(composer) {
        shimmerBrush(if (defaults and 1 != 0) 1200 else durationMillis, if (defaults and 2 != 0) null else color)
    })
