// Stand-in for androidx.constraintlayout.compose.ConstrainScope (shortened x3.l_2): the constrain scope of the stand-in package.
package x3

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintTask

class l_2(id: Any, tasks: MutableList<ConstraintTask>) : ConstrainScope(id, tasks)
