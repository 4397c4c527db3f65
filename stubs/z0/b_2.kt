// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (shortened z0.b_2): a is LazyColumn, b LazyRow; the content gets a z0.x_2.
package z0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.unit.Dp

object b_2 {
    /**
     * The changed flags go unused in both functions, whereas compiled Compose functions read them
     * to decide whether recomposition can be skipped.
     */
    @JvmStatic fun a(modifier: Modifier?, state: a0_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                     verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
                     flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<x_2, *>,
                     c: Composer, changed: Int, mask: Int) = call(c) {
        val reverse = !mask.d(3) && reverseLayout
        LazyColumn(if (mask.d(0)) Modifier else modifier!!, if (mask.d(1)) rememberLazyListState() else state!!.s,
            if (mask.d(2)) PaddingValues(Dp(0f)) else contentPadding!!, reverse,
            if (mask.d(4)) (if (reverse) Arrangement.Bottom else Arrangement.Top) else verticalArrangement!!,
            if (mask.d(5)) Alignment.Start else horizontalAlignment!!,
            if (mask.d(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!, mask.d(7) || userScrollEnabled) {
            content.invoke(x_2(this))
        }
    }

    @JvmStatic fun b(modifier: Modifier?, state: a0_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                     horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
                     flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<x_2, *>,
                     c: Composer, changed: Int, mask: Int) = call(c) {
        val reverse = !mask.d(3) && reverseLayout
        LazyRow(if (mask.d(0)) Modifier else modifier!!, if (mask.d(1)) rememberLazyListState() else state!!.s,
            if (mask.d(2)) PaddingValues(Dp(0f)) else contentPadding!!, reverse,
            if (mask.d(4)) (if (reverse) Arrangement.End else Arrangement.Start) else horizontalArrangement!!,
            if (mask.d(5)) Alignment.Top else verticalAlignment!!,
            if (mask.d(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!, mask.d(7) || userScrollEnabled) {
            content.invoke(x_2(this))
        }
    }
}
