// Stand-in for androidx.compose.material's Surface and Card (Material 2, not served): material3's Surface.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * elevation becomes only material3's shadow elevation, with tonal elevation 0, so Material 2's
 * dark-theme elevation overlay on the colour is not applied.
 */
@JvmName("Surface")
@Composable
fun Surface(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null, elevation: Dp = 0.dp, content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, 0.dp, elevation, border, content)

@Composable
fun Card(
    modifier: Modifier = Modifier, shape: Shape = androidx.compose.material3.MaterialTheme.shapes.medium,
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor), border: BorderStroke? = null, elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, backgroundColor, contentColor, border, elevation, content)
