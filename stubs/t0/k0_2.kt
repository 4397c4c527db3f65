// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec (shortened t0.k0_2): wraps the real spec; d is its stability flags.
package t0

import androidx.compose.animation.core.InfiniteRepeatableSpec

class k0_2(@JvmField val spec: InfiniteRepeatableSpec<Float>) {
    companion object {
        const val d = 0
    }
}
