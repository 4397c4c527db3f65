// Stand-in for androidx.compose.material.ButtonKt (shortened j1.q_2): a is Button, c OutlinedButton, handed on to material3; the content runs in y0.j0_2's row scope.
package j1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.border
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.invoke3

object q_2 {
    @JvmStatic fun a(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
                     elevation: Any?, shape: Shape?, border: Any?, colors: ButtonColors?, contentPadding: PaddingValues?,
                     content: Any, c: Composer, changed: Int, mask: Int) = call(c) {
        // Elevation is ignored and null is passed, so the button has no shadow, unlike Material
        // 2's 2dp default; the default shape and padding are material3's, not Material 2's small
        // shape and padding.
        Button(onClick, if (mask.d(1)) Modifier else modifier!!, mask.d(2) || enabled,
            if (mask.d(5)) ButtonDefaults.shape else shape!!,
            colors?.let { ButtonDefaults.buttonColors(it.background.color(), it.content.color(), it.disabledBackground.color(), it.disabledContent.color()) }
                ?: ButtonDefaults.buttonColors(), null, border(border),
            if (mask.d(8)) ButtonDefaults.ContentPadding else contentPadding!!,
            if (mask.d(3)) remember { MutableInteractionSource() } else interactionSource!!) { invoke3(content, y0.j0_2.a, currentComposer) }
    }

    @JvmStatic fun c(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
                     elevation: Any?, shape: Shape?, border: Any?, colors: ButtonColors?, contentPadding: PaddingValues?,
                     content: Any, c: Composer, changed: Int, mask: Int) = call(c) {
        // The default shape and border are material3's outlined ones, not Material 2's.
        OutlinedButton(onClick, if (mask.d(1)) Modifier else modifier!!, mask.d(2) || enabled,
            if (mask.d(5)) ButtonDefaults.outlinedShape else shape!!,
            colors?.let { ButtonDefaults.outlinedButtonColors(it.background.color(), it.content.color(), it.disabledBackground.color(), it.disabledContent.color()) }
                ?: ButtonDefaults.outlinedButtonColors(), null, if (mask.d(6)) ButtonDefaults.outlinedButtonBorder else border(border),
            if (mask.d(8)) ButtonDefaults.ContentPadding else contentPadding!!,
            if (mask.d(3)) remember { MutableInteractionSource() } else interactionSource!!) { invoke3(content, y0.j0_2.a, currentComposer) }
    }
}
