// Stand-in for androidx.constraintlayout.compose's ConstraintLayout composable (constraintlayout-compose, not served): its children, laid out by the stand-in Measurer.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity

@Suppress("DEPRECATION")
@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, optimizationLevel: Int = 257, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val density = LocalDensity.current
    val measurer = remember(density) { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    MultiMeasureLayout(modifier, {
        scope.h()
        scope.content()
    }) { measurables, constraints ->
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        layout((size shr 32).toInt(), size.toInt()) { with(measurer) { performLayout(measurables) } }
    }
}
