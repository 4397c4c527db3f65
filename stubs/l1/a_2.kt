// Stand-in for androidx.compose.material.icons.filled.ArrowBackKt (shortened l1.a_2): a is the filled back arrow.
package l1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack

object a_2 {
    @Suppress("DEPRECATION")
    @JvmStatic fun a(filled: Icons.Filled) = filled.ArrowBack
}
