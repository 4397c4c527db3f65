// Stand-in for androidx.compose.material.icons.automirrored.filled.ArrowBackKt (shortened m1.a_2): a is the back arrow that mirrors right to left.
package m1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object a_2 {
    @JvmStatic fun a(filled: Icons.AutoMirrored.Filled) = filled.ArrowBack
}
