// Stand-in for androidx.compose.material.IconButtonKt (shortened j1.g1_2): a is IconButton, handed on to material3's IconButton.
package j1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.content2
import androidx.compose.ui.d

object g1_2 {
    @JvmStatic fun a(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
                     content: Any, c: Composer, changed: Int, mask: Int) = call(c) {
        // Sizing, ripple and content colours come from material3's IconButton, not from Material
        // 2's IconButton.
        IconButton(onClick, if (mask.d(1)) Modifier else modifier!!, mask.d(2) || enabled, IconButtonDefaults.iconButtonColors(),
            if (mask.d(3)) remember { MutableInteractionSource() } else interactionSource!!, content2(content))
    }
}
