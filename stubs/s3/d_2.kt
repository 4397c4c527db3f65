// Stand-in for androidx.compose.ui.unit.Density (shortened s3.d_2): n0 turns dp into pixels.
package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface d_2 : Density {
    fun n0(dp: Float): Float = Dp(dp).toPx()
}
