// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (shortened x0.m_2): a real one.
package x0

import androidx.compose.foundation.interaction.MutableInteractionSource

class m_2(s: MutableInteractionSource) : MutableInteractionSource by s
