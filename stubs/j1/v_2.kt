// Stand-in for androidx.compose.material.CheckboxKt (shortened j1.v_2): a is Checkbox, handed on to material3's Checkbox.
package j1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.d

object v_2 {
    @JvmStatic fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean,
                     interactionSource: MutableInteractionSource?, colors: Any?, c: Composer, changed: Int, mask: Int) = call(c) {
        // The colors argument is ignored, so the box always uses material3's default checkbox
        // colours.
        Checkbox(checked, onCheckedChange, if (mask.d(2)) Modifier else modifier!!, mask.d(3) || enabled,
            CheckboxDefaults.colors(), if (mask.d(4)) remember { MutableInteractionSource() } else interactionSource!!)
    }
}
