// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutKt's designInfoProvider (shortened x3.r1_2): it only feeds the IDE's layout inspector, so here it leaves the semantics as they are.
package x3

object r1_2 {
    @JvmStatic fun a(receiver: Any, measurer: t0_2) {
    }
}
