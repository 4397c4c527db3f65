/*
 * Runs the placement step of a constraint layout. During the placement pass it hands the
 * measurables to the measurer's performLayout, called with the placement scope as receiver.
 */
package app.shortcuts.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class LayoutScopeApplier(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
