// Stand-in for androidx.compose.material's CircularProgressIndicator (Material 2, not served): material3's.
package androidx.compose.material

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default colour comes from material3's theme, not from a Material 2 MaterialTheme as in
 * androidx.compose.material.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor, strokeWidth: Dp = 4.dp,
    backgroundColor: Color = Color.Transparent, strokeCap: StrokeCap = StrokeCap.Square,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

@Composable
fun CircularProgressIndicator(
    progress: Float, modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor, strokeWidth: Dp = 4.dp,
    backgroundColor: Color = Color.Transparent, strokeCap: StrokeCap = StrokeCap.Butt,
) = androidx.compose.material3.CircularProgressIndicator({ progress }, modifier, color, strokeWidth, backgroundColor, strokeCap)
