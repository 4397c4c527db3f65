// Stand-in for androidx.compose.material.icons.filled.CloseKt (shortened l1.b_2): a is the filled close icon.
package l1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object b_2 {
    @JvmStatic fun a(filled: Icons.Filled) = filled.Close
}
