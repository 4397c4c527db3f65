// Stand-in for androidx.activity.compose.ComponentActivityKt (shortened d.a_2): b is setContent with a default mask.
package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.content2
import androidx.compose.ui.d

object a_2 {
    @JvmStatic fun b(activity: ComponentActivity, parent: CompositionContext?, content: Any, mask: Int, marker: Any?) =
        activity.setContent(if (mask.d(0)) null else parent, content2(content))
}
