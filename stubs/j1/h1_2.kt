// Stand-in for androidx.compose.material.IconKt (shortened j1.h1_2): a draws a painter, b a vector, handed on to material3's Icon.
package j1

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object h1_2 {
    /**
     * The default tint is material3's LocalContentColor, without the LocalContentAlpha that
     * Material 2's Icon applies to it.
     */
    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, c: Composer, changed: Int, mask: Int) =
        call(c) { Icon(painter, description, if (mask.d(2)) Modifier else modifier!!, if (mask.d(3)) LocalContentColor.current else tint.color()) }

    @JvmStatic fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, c: Composer, changed: Int, mask: Int) =
        call(c) { Icon(vector, description, if (mask.d(2)) Modifier else modifier!!, if (mask.d(3)) LocalContentColor.current else tint.color()) }
}
