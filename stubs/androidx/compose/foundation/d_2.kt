// Stand-in for androidx.compose.foundation.ClickableKt (shortened d_2): clickable with (b, c) or without (e) an interaction source and indication.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.d
import androidx.compose.ui.e_2
import androidx.compose.ui.w

object d_2 {
    @JvmStatic fun b(m: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, role: d3.g_2?, onClick: () -> Unit): e_2 =
        m.clickable(interactionSource, indication, enabled, onClickLabel, role?.role, onClick).w()

    @JvmStatic fun c(m: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, role: d3.g_2?, onClick: () -> Unit, mask: Int, marker: Any?): e_2 =
        b(m, interactionSource, indication, mask.d(2) || enabled, if (mask.d(3)) null else onClickLabel,
            if (mask.d(4)) null else role, onClick)

    @JvmStatic fun e(m: Modifier, enabled: Boolean, onClickLabel: String?, role: d3.g_2?, onClick: () -> Unit, mask: Int, marker: Any?): e_2 =
        m.clickable(mask.d(0) || enabled, if (mask.d(1)) null else onClickLabel, if (mask.d(2)) null else role?.role, onClick).w()
}
