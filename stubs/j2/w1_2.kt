// Stand-in for androidx.compose.ui.graphics.ColorKt (shortened j2.w1_2): b makes a colour from an ARGB int.
package j2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.packed

object w1_2 {
    @JvmStatic fun b(argb: Int): Long = Color(argb).packed()
}
