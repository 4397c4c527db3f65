// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (shortened j2.h0_2): c is the Android canvas under a Compose canvas.
package j2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object h0_2 {
    @JvmStatic fun c(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
