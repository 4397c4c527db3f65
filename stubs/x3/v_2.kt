// Stand-in for androidx.constraintlayout.compose.ConstraintSetForInlineDsl (shortened x3.v_2): the constraints of a scope; i marks them changed.
package x3

class v_2(@JvmField val scope: s_2) {
    @JvmField var dirty = true

    fun i(dirty: Boolean) {
        this.dirty = dirty
    }
}
