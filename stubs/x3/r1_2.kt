// Stand-in for androidx.constraintlayout.compose.ToolingUtilsKt (shortened x3.r1_2): a is designInfoProvider, which only the IDE's layout inspector reads.
package x3

import androidx.constraintlayout.compose.Measurer

object r1_2 {
    @JvmStatic fun a(receiver: Any, measurer: Measurer) = androidx.constraintlayout.compose.a(receiver, measurer)
}
