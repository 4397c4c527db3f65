// Stand-in for androidx.compose.ui.unit.TextUnitKt (shortened s3.w_2): sp sizes as the packed long of a TextUnit.
package s3

import androidx.compose.ui.packed
import androidx.compose.ui.unit.sp

object w_2 {
    @JvmStatic fun d(v: Double): Long = v.sp.packed()
    @JvmStatic fun f(v: Int): Long = v.sp.packed()
}
