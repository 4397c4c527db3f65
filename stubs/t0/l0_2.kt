// Stand-in for androidx.compose.animation.core.InfiniteTransition (shortened t0.l0_2): wraps the real transition; f is its stability flags.
package t0

import androidx.compose.animation.core.InfiniteTransition

class l0_2(@JvmField val transition: InfiniteTransition) {
    companion object {
        const val f = 0
    }
}
