// Stand-in for androidx.compose.foundation.CanvasKt (shortened u0.j_2): a is Canvas, whose drawing gets an l2.f_2.
package u0

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>, c: Composer, changed: Int) = call(c) {
        Canvas(modifier) { (onDraw as Function1<l2.f_2, Any?>).invoke(l2.f_2(this)) }
    }
}
