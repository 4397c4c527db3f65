// Stand-in for androidx.compose.foundation.ScrollKt (shortened u0.w0_2): a remembers a scroll state, d scrolls vertically.
package u0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object w0_2 {
    @JvmStatic fun a(initial: Int, c: Composer, changed: Int, mask: Int): ScrollState = call(c) { rememberScrollState(if (mask.d(0)) 0 else initial) }

    @JvmStatic fun d(m: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, mask: Int, marker: Any?): e_2 =
        m.verticalScroll(state, mask.d(2) || enabled, if (mask.d(3)) null else flingBehavior, !mask.d(4) && reverseScrolling).w()
}
