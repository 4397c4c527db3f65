package app.explore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The full-size surface and box of MotionLayoutWrapperKt around real composable content. */
@Composable
fun MotionLayoutWrapper(motionLayout: @Composable () -> Unit) {
    val content = object : Function2<q1.l_2, Int, Unit> {
        override fun invoke(composer: q1.l_2, changed: Int) {
            androidx.compose.ui.call(composer) { motionLayout() }
        }
    }
    MotionLayoutWrapperKt.MotionLayoutWrapper(content, q1.l_2.wrap(currentComposer), 0)
}
