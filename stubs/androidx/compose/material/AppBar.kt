// Stand-in for androidx.compose.material's TopAppBar (Material 2, not served): a Surface holding a row of navigation icon, title and actions.
package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TopAppBar(
    title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}, backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
    contentColor: Color = contentColorFor(backgroundColor), elevation: Dp = 4.dp,
) = Surface(modifier, color = backgroundColor, contentColor = contentColor, elevation = elevation) {
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon?.invoke()
        // Material 2 styles the title as h6 and sets the icon in a fixed-width slot; this stub
        // does neither, and gives the title only a 12 dp inset.
        Box(Modifier.weight(1f).padding(horizontal = 12.dp)) { title() }
        actions()
    }
}
