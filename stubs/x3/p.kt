// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutBaseScope (shortened x3.p): b_2 is its HorizontalAnchor, c_2 its VerticalAnchor.
package x3

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class p {
    class b_2(id: Any, side: Int) : ConstraintLayoutBaseScope.HorizontalAnchor(id, side)
    class c_2(id: Any, side: Int) : ConstraintLayoutBaseScope.VerticalAnchor(id, side)
}
