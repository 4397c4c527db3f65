// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (shortened j2.o4_2): a is RectangleShape.
package j2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object o4_2 {
    @JvmStatic fun a(): Shape = RectangleShape
}
