// Stand-in for androidx.compose.ui.layout.MeasurePolicy (shortened name): the real interface, whose measure hands the runtime's scope and constraints on to d.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

fun interface f0_2 : MeasurePolicy {
    /** measure, with the scope as h0_2 and the constraints as their packed value. */
    fun d(scope: h0_2, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(this as? h0_2 ?: Scope(this), measurables, constraints.value)
}

/** The runtime's measure scope under the type h0_2. */
private class Scope(scope: MeasureScope) : h0_2, MeasureScope by scope
