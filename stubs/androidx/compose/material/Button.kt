// Stand-in for androidx.compose.material's Button, ButtonDefaults and ButtonColors (Material 2, not served): handed on to material3.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ButtonColors(val backgroundColor: Color, val contentColor: Color, val disabledBackgroundColor: Color, val disabledContentColor: Color)

/**
 * These defaults are Material 3's: the fully rounded shape and 24 dp side padding replace Material
 * 2's 4 dp corners and 16 dp. Button ignores its elevation argument and passes none, so buttons
 * draw no shadow, unlike Material 2's 2 dp default.
 */
object ButtonDefaults {
    /** Stability flags, as decompiled callers pass them. */
    @JvmField val stable = 0

    val ContentPadding = androidx.compose.material3.ButtonDefaults.ContentPadding

    @JvmName("buttonColors")
    @Composable
    fun buttonColors(
        backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = androidx.compose.material3.ButtonDefaults.buttonColors().disabledContainerColor,
        disabledContentColor: Color = androidx.compose.material3.ButtonDefaults.buttonColors().disabledContentColor,
    ) = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}

/** The content gets the row scope as a y0.i0_2, as decompiled content lambdas take it. */
@Composable
fun Button(
    onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, elevation: Any? = null,
    shape: Shape = androidx.compose.material3.ButtonDefaults.shape, border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(), contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(onClick, modifier, enabled, shape,
    androidx.compose.material3.ButtonDefaults.buttonColors(colors.backgroundColor, colors.contentColor,
        colors.disabledBackgroundColor, colors.disabledContentColor),
    null, border, contentPadding, interactionSource) { content(y0.j0_2.a) }
