// Stand-in for androidx.compose.ui.platform.TestTagKt (shortened i4_2): a tags a node for tests.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object i4_2 {
    @JvmStatic fun a(m: Modifier, tag: String): e_2 = m.testTag(tag).w()
}
