// Stand-in for androidx.compose.material.ColorsKt (shortened j1.x_2): b is contentColorFor, handed on to material3.
package j1

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.packed

object x_2 {
    @JvmStatic fun b(background: Long, c: Composer, changed: Int): Long = call(c) { contentColorFor(background.color()) }.packed()
}
