// Stand-in for androidx.compose.material's ExposedDropdownMenuBox and DropdownMenuItem (Material 2, not served): handed on to material3's, the box's content anchoring the menu.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ExposedDropdownMenuBoxScope internal constructor(private val s: androidx.compose.material3.ExposedDropdownMenuBoxScope) {
    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        s.ExposedDropdownMenu(expanded, onDismissRequest, modifier, content = content)
    }
}

@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) = androidx.compose.material3.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier) {
    val scope = ExposedDropdownMenuBoxScope(this)
    Box(Modifier.menuAnchor()) { scope.content() }
}

/**
 * The content lands in Material 3's text slot, so it takes that item's label text style and 12 dp
 * side padding, where Material 2 uses subtitle1 and 16 dp.
 */
@Composable
fun DropdownMenuItem(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.DropdownMenuItem({ Row(verticalAlignment = Alignment.CenterVertically) { content() } }, onClick, modifier, enabled = enabled)
