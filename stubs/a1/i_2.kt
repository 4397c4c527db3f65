// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt (shortened a1.i_2): a is LazyVerticalGrid; the content gets an a1.c0_2.
package a1

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp

object i_2 {
    /**
     * The changed flags are ignored here, and the block gets 0 instead, unlike compiled Compose,
     * where a composable reads them to skip unchanged calls.
     */
    @JvmStatic fun a(columns: b_2, modifier: Modifier?, state: i0_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                     verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
                     flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<c0_2, *>,
                     c: Composer, changed: Int, mask: Int) = call(c) {
        val reverse = !mask.d(4) && reverseLayout
        LazyVerticalGrid(columns, if (mask.d(1)) Modifier else modifier!!, if (mask.d(2)) rememberLazyGridState() else state!!.s,
            if (mask.d(3)) PaddingValues(Dp(0f)) else contentPadding!!, reverse,
            if (mask.d(5)) (if (reverse) Arrangement.Bottom else Arrangement.Top) else verticalArrangement!!,
            if (mask.d(6)) Arrangement.Start else horizontalArrangement!!,
            if (mask.d(7)) ScrollableDefaults.flingBehavior() else flingBehavior!!, mask.d(8) || userScrollEnabled) {
            content.invoke(c0_2(this))
        }
    }
}
