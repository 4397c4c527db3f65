// Plain stand-in for androidx.constraintlayout.compose.MotionLayoutKt (shortened x3.x0_2): b lays the content out with the scene's start or end constraints, the nearer to the progress, without animating between them.
package x3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.invoke3
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

object x0_2 {
    @Suppress("DEPRECATION")
    @JvmStatic fun b(motionScene: c1_2, progress: Float, transitionName: String, optimizationLevel: Int, debugFlags: a0_2,
                     modifier: Modifier, contentTracker: Any?, compositionSource: Any?, invalidationStrategy: k0_2, content: Any,
                     c: Composer, changed: Int) = call(c) {
        // transitionName, debugFlags and invalidationStrategy go unused here, whereas the real
        // MotionLayout picks its transition by transitionName and draws debug aids as debugFlags
        // ask.
        val density = LocalDensity.current
        val measurer = remember(density) { Measurer(density) }
        val scope = remember { ConstraintLayoutScope() }
        val set = remember { ConstraintSetForInlineDsl(scope) }
        MultiMeasureLayout(modifier, { invoke3(content, y0_2(), currentComposer) }) { measurables, constraints ->
            scope.h()
            scope.tasks.addAll(motionScene.tasksAt(progress))
            val size = measurer.performMeasure(constraints, layoutDirection, set, measurables, optimizationLevel)
            layout((size shr 32).toInt(), size.toInt()) { with(measurer) { performLayout(measurables) } }
        }
    }
}
