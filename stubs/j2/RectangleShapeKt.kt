// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under its own name in the shortened package j2.
package j2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object RectangleShapeKt {
    @JvmStatic fun getRectangleShape(): Shape = RectangleShape
}
