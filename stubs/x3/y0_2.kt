// Plain stand-in for androidx.constraintlayout.compose.MotionLayoutScope (shortened x3.y0_2): the receiver of a MotionLayout's content.
package x3

class y0_2 internal constructor()
