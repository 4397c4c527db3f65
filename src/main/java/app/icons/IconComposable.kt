package app.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The app's icon composable: material3's Icon, under a name that the decompiled callers reach.
 */
object IconComposable {
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        Icon(painter, contentDescription, modifier, tint)
    }
}
