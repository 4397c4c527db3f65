// Stand-in for androidx.compose.ui.ComposedModifierKt (shortened c_2): b is composed, whose factory gets the modifier as an e_2 and the composer as a q1.l_2.
package androidx.compose.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(m: Modifier, inspectorInfo: ((InspectorInfo) -> Unit)?, factory: Function3<*, *, *, *>, mask: Int, marker: Any?): e_2 =
        m.composed(if (mask.d(0)) NoInspectorInfo else inspectorInfo!!) {
            (factory as Function3<Any, Any, Int, Modifier>)(w(), q1.l_2.wrap(currentComposer), 0)
        }.w()
}
