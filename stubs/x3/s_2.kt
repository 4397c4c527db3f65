// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutScope (shortened x3.s_2): the scope of the stand-in package; b_2 its ConstrainedLayoutReferences.
package x3

import androidx.constraintlayout.compose.ConstraintLayoutScope

class s_2 : ConstraintLayoutScope() {
    override fun l() = b_2(this)

    class b_2(scope: s_2) : ConstrainedLayoutReferences(scope)
}
