// Stand-in for androidx.constraintlayout.compose.Measurer (constraintlayout-compose, not served): solves the recorded constraints with constraintlayout-core, measuring the children on the solver's request (r), and places them where it put them (q).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.compose

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

open class Measurer(private val density: Density) : BasicMeasure.Measurer {
    private val root = ConstraintWidgetContainer(0, 0)
    private val placeables = HashMap<Measurable, Placeable>()
    private val widgets = HashMap<Measurable, ConstraintWidget>()
    private var maxWidth = Constraints.Infinity
    private var maxHeight = Constraints.Infinity

    fun r(constraints: Long, layoutDirection: LayoutDirection, constraintSet: ConstraintSetForInlineDsl, measurables: List<Measurable>, optimizationLevel: Int): Long {
        val c = Constraints(constraints)
        maxWidth = c.maxWidth
        maxHeight = c.maxHeight
        // A fresh solver state is built and every recorded task is applied on each measure,
        // whatever dirty holds, whereas the library's Measurer rebuilds its state only when the
        // constraint set is dirty.
        val state = State()
        state.width(dimension(c.hasFixedWidth, c.minWidth, c.maxWidth, c.hasBoundedWidth))
        state.height(dimension(c.hasFixedHeight, c.minHeight, c.maxHeight, c.hasBoundedHeight))
        val px: (Float) -> Int = { with(density) { Dp(it).roundToPx() } }
        constraintSet.scope.tasks.forEach { it(state, px) }
        constraintSet.dirty = false
        widgets.clear()
        measurables.forEachIndexed { i, m ->
            val id = m.layoutId ?: "child$i"
            val widget = state.constraints(id).constraintWidget
            widget.companionWidget = m
            widgets[m] = widget
        }
        root.removeAllChildren()
        state.apply(root)
        root.setRtl(layoutDirection == LayoutDirection.Rtl)
        root.setMeasurer(this)
        root.optimizationLevel = optimizationLevel
        root.measure(optimizationLevel, mode(c.hasFixedWidth, c.hasBoundedWidth), c.maxWidth.bounded(),
            mode(c.hasFixedHeight, c.hasBoundedHeight), c.maxHeight.bounded(), 0, 0, 0, 0)
        // A child whose last measure differs from the size the solver settled on is measured again at that size.
        for ((m, w) in widgets) {
            val placeable = placeables[m]
            if (w.visibility != ConstraintWidget.GONE && (placeable == null || placeable.width != w.width || placeable.height != w.height)) {
                placeables[m] = m.measure(Constraints.fixed(w.width, w.height))
            }
        }
        val width = root.width.coerceIn(c.minWidth, c.maxWidth)
        val height = root.height.coerceIn(c.minHeight, c.maxHeight)
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }

    internal fun performMeasure(c: Constraints, layoutDirection: LayoutDirection, constraintSet: ConstraintSetForInlineDsl, measurables: List<Measurable>, optimizationLevel: Int) =
        r(c.value, layoutDirection, constraintSet, measurables, optimizationLevel)

    fun q(scope: w2.u0_2.a_2, measurables: List<Measurable>) = scope.scope.performLayout(measurables)

    fun q(scope: Placeable.PlacementScope, measurables: List<Measurable>) = scope.performLayout(measurables)

    /**
     * Each child is placed at its solved position only, whereas the library's Measurer also
     * applies the widget frame's transforms, such as rotation and alpha, when it places children.
     */
    fun Placeable.PlacementScope.performLayout(measurables: List<Measurable>) {
        run {
            for (m in measurables) {
                val w = widgets[m] ?: continue
                if (w.visibility == ConstraintWidget.GONE) continue
                placeables[m]?.place(w.x, w.y)
            }
        }
    }

    override fun measure(widget: ConstraintWidget, measure: BasicMeasure.Measure) {
        val m = widget.companionWidget as? Measurable ?: return
        val given = measure.measureStrategy != BasicMeasure.Measure.SELF_DIMENSIONS
        val (minW, maxW) = range(measure.horizontalBehavior, measure.horizontalDimension, given, root.width, maxWidth)
        val (minH, maxH) = range(measure.verticalBehavior, measure.verticalDimension, given, root.height, maxHeight)
        val placeable = m.measure(Constraints(minW, maxW, minH, maxH))
        placeables[m] = placeable
        measure.measuredWidth = placeable.width
        measure.measuredHeight = placeable.height
        val baseline = placeable[FirstBaseline]
        measure.measuredHasBaseline = baseline != androidx.compose.ui.layout.AlignmentLine.Unspecified
        measure.measuredBaseline = if (measure.measuredHasBaseline) baseline else placeable.height
    }

    override fun didMeasures() {
    }

    /** A child sized by its content gets at most the layout's own maximum. */
    private fun range(behaviour: DimensionBehaviour, dimension: Int, given: Boolean, parent: Int, max: Int) = when (behaviour) {
        DimensionBehaviour.FIXED -> dimension to dimension
        DimensionBehaviour.MATCH_PARENT -> parent to parent
        DimensionBehaviour.MATCH_CONSTRAINT -> if (given) dimension to dimension else 0 to max
        else -> 0 to max
    }

    private fun dimension(fixed: Boolean, min: Int, max: Int, bounded: Boolean): Dimension = when {
        fixed -> Dimension.Fixed(max)
        bounded -> Dimension.Wrap().min(min).max(max)
        else -> Dimension.Wrap().min(min)
    }

    private fun mode(fixed: Boolean, bounded: Boolean) = when {
        fixed -> BasicMeasure.EXACTLY
        bounded -> BasicMeasure.AT_MOST
        else -> BasicMeasure.UNSPECIFIED
    }

    private fun Int.bounded() = if (this == Constraints.Infinity) 0 else this

}
