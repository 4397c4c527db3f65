// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (shortened a_2): b joins nested scrolling.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object a_2 {
    @JvmStatic fun b(m: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?, mask: Int, marker: Any?): e_2 =
        m.nestedScroll(connection, if (mask.d(1)) null else dispatcher).w()
}
