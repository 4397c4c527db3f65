// Stand-in for androidx.constraintlayout.compose.ConstraintSetForInlineDsl (shortened x3.v_2).
package x3

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class v_2(scope: ConstraintLayoutScope) : ConstraintSetForInlineDsl(scope)
