// Stand-in for androidx.compose.ui.semantics.SemanticsProperties_androidKt (shortened d3.u_2): a sets testTagsAsResourceId.
package d3

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object u_2 {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.testTagsAsResourceId = value
    }
}
