// Stand-in for androidx.compose.material's Scaffold and Switch (Material 2, not served): handed on to material3.
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Has no scaffoldState, snackbarHost, drawer or floating-button position parameters, unlike
 * Material 2's.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(backgroundColor), content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(modifier, topBar, bottomBar, floatingActionButton = floatingActionButton,
    containerColor = backgroundColor, contentColor = contentColor, content = content)

/**
 * Takes no colors parameter, so material3's default switch colours are used.
 */
@Composable
fun Switch(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = androidx.compose.material3.Switch(checked, onCheckedChange, modifier, enabled = enabled, interactionSource = interactionSource)
