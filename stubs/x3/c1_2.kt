// Plain stand-in for androidx.constraintlayout.compose.MotionScene (shortened x3.c1_2): the constraint sets a scene defines, start and end of its transition; key frames and swipes are kept but not animated.
package x3

import androidx.constraintlayout.compose.ConstraintTask

class c1_2 {
    internal val sets = mutableListOf<MutableList<ConstraintTask>>()
    internal var start: Int = -1
    internal var end: Int = -1

    /** The constraints for a progress: the start set before half way, the end set after. */
    internal fun tasksAt(progress: Float): List<ConstraintTask> {
        val i = if (progress < 0.5f) start else end
        return sets.getOrNull(if (i >= 0) i else sets.lastIndex) ?: emptyList()
    }
}
