// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutBaseScope (shortened x3.p): b_2 is a horizontal anchor, c_2 a vertical one, each a side of a reference.
package x3

class p {
    /** A top (side 0) or bottom (side 1) of the reference with this id. */
    class b_2(@JvmField val id: Any, @JvmField val side: Int)

    /** A start (side 0) or end (side 1) of the reference with this id. */
    class c_2(@JvmField val id: Any, @JvmField val side: Int)
}
