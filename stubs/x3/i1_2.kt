// Plain stand-in for androidx.constraintlayout.compose.OnSwipe (shortened x3.i1_2): the child, side, direction and release of a swipe.
package x3

class i1_2(val anchor: m_2, val side: p1_2, val direction: n1_2, val onTouchUp: q1_2 = q1_2.b.a())
