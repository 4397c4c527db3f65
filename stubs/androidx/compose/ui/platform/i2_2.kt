// Stand-in for androidx.compose.ui.platform.NestedScrollInteropConnectionKt (shortened i2_2): h remembers the nested-scroll connection to the hosting view.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.call
import androidx.compose.ui.d
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

object i2_2 {
    @JvmStatic fun h(hostView: View?, c: Composer, changed: Int, mask: Int): NestedScrollConnection =
        call(c) { rememberNestedScrollInteropConnection(if (mask.d(0)) LocalView.current else hostView!!) }
}
