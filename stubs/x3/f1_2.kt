// Plain stand-in for androidx.constraintlayout.compose.MotionSceneScope (shortened x3.f1_2): d makes a reference by id, c a constraint set, e the transition between two.
package x3

import androidx.constraintlayout.compose.ConstraintSetScope

class f1_2 internal constructor(private val scene: c1_2) {
    fun d(id: String) = m_2(id)

    fun c(block: ConstraintSetScope.() -> Unit): Int {
        val tasks = mutableListOf<androidx.constraintlayout.compose.ConstraintTask>()
        ConstraintSetScope(tasks).block()
        scene.sets.add(tasks)
        return scene.sets.lastIndex
    }

    fun e(start: Int, end: Int, block: Transition.() -> Unit) {
        scene.start = start
        scene.end = end
        Transition().block()
    }

    /** TransitionScope: d sets the swipe that drives it, c the key attributes of a child; both only recorded. */
    class Transition internal constructor() {
        var onSwipe: i1_2? = null
            private set

        fun d(swipe: i1_2) {
            onSwipe = swipe
        }

        fun c(ref: m_2, block: p0_2.() -> Unit) = p0_2().block()
    }
}
