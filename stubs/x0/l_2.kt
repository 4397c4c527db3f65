// Stand-in for androidx.compose.foundation.interaction.InteractionSourceKt (shortened x0.l_2): a makes a MutableInteractionSource.
package x0

import androidx.compose.foundation.interaction.MutableInteractionSource

object l_2 {
    @JvmField val a = l_2

    @JvmStatic fun a() = m_2(MutableInteractionSource())
}
