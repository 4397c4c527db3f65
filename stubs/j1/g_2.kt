// Stand-in for androidx.compose.material.AppBarKt (shortened j1.g_2): b is TopAppBar, the Material 2 stand-in's.
package j1

import androidx.compose.material.TopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.content2
import androidx.compose.ui.d
import androidx.compose.ui.invoke3
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic fun b(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long,
                     elevation: Float, c: Composer, changed: Int, mask: Int) = call(c) {
        // The default background is material3's primary colour, where Material 2's TopAppBar takes
        // primarySurface from its own colours.
        val bg = if (mask.d(4)) MaterialTheme.colorScheme.primary else backgroundColor.color()
        TopAppBar(content2(title), if (mask.d(1)) Modifier else modifier!!, if (mask.d(2) || navigationIcon == null) null else content2(navigationIcon),
            { if (!mask.d(3) && actions != null) invoke3(actions, y0.j0_2.a, currentComposer) }, bg,
            if (mask.d(5)) contentColorFor(bg) else contentColor.color(), Dp(if (mask.d(6)) 4f else elevation))
    }
}
