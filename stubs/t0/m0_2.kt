// Stand-in for androidx.compose.animation.core.InfiniteTransitionKt (shortened t0.m0_2): c remembers an infinite transition, a animates a float on it.
package t0

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.call
import androidx.compose.ui.d

object m0_2 {
    @JvmStatic fun c(label: String?, c: Composer, changed: Int, mask: Int) = call(c) {
        val t = rememberInfiniteTransition(if (mask.d(0)) "InfiniteTransition" else label!!)
        remember(t) { l0_2(t) }
    }

    @JvmStatic fun a(transition: l0_2, initialValue: Float, targetValue: Float, spec: k0_2, label: String?,
                     c: Composer, changed: Int, mask: Int): State<Float> = call(c) {
        transition.transition.animateFloat(initialValue, targetValue, spec.spec, if (mask.d(3)) "FloatAnimation" else label!!)
    }
}
