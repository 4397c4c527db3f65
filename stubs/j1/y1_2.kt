// Stand-in for androidx.compose.material.ScaffoldKt (shortened j1.y1_2): a is Scaffold, handed on to material3's Scaffold; the content gets its padding as a y0.a0_2.
package j1

import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.content2
import androidx.compose.ui.d
import androidx.compose.ui.invoke3

object y1_2 {
    @JvmStatic fun a(modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
                     floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
                     drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float,
                     drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
                     contentColor: Long, content: Any, c: Composer, changed: Int, changed1: Int, mask: Int) = call(c) {
        val bg = if (mask.d(15)) MaterialTheme.colorScheme.background else backgroundColor.color()
        // scaffoldState, docking and every drawer argument are ignored, so no drawer appears, and
        // a defaulted snackbarHost shows nothing instead of Material 2's host. The background and
        // content colour defaults are material3's.
        Scaffold(if (mask.d(0)) Modifier else modifier!!,
            if (mask.d(2) || topBar == null) ({}) else content2(topBar),
            if (mask.d(3) || bottomBar == null) ({}) else content2(bottomBar),
            if (mask.d(4) || snackbarHost == null) ({}) else content2(snackbarHost),
            if (mask.d(5) || floatingActionButton == null) ({}) else content2(floatingActionButton),
            if (mask.d(6) || floatingActionButtonPosition == 1) FabPosition.End else FabPosition.Center, bg,
            if (mask.d(16)) contentColorFor(bg) else contentColor.color()) { padding ->
            invoke3(content, y0.a0_2(padding), currentComposer)
        }
    }
}
