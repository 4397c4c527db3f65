// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutScope (shortened x3.s_2): makes references (l), ties a child to one (j) and records its constraints; g and h count and reset them.
package x3

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.w
import androidx.constraintlayout.core.state.State

class s_2 {
    internal val tasks = mutableListOf<(State, (Float) -> Int) -> Unit>()
    private var refs = 0

    fun g() = tasks.size * 31 + refs

    fun h() {
        tasks.clear()
        refs = 0
    }

    fun l() = b_2(this)

    internal fun ref() = m_2("ref" + refs++)

    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, ref: m_2, constrainBlock: Function1<*, *>): e_2 {
        (constrainBlock as Function1<l_2, Any?>).invoke(l_2(ref.id, tasks))
        return modifier.layoutId(ref.id).w()
    }

    /** ConstrainedLayoutReferences: a() to d() are its first four references. */
    class b_2(private val scope: s_2) {
        private val made = mutableListOf<m_2>()

        private fun at(i: Int): m_2 {
            while (made.size <= i) made.add(scope.ref())
            return made[i]
        }

        fun a() = at(0)
        fun b() = at(1)
        fun c() = at(2)
        fun d() = at(3)
    }
}
