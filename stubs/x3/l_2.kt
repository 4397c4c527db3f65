// Stand-in for androidx.constraintlayout.compose.ConstrainScope (shortened x3.l_2): the constraints of one child, recorded as tasks on the solver's state: a bottom, c end, d parent, e start, f top, i visibility, j width.
package x3

import androidx.constraintlayout.core.state.State

class l_2(@JvmField val id: Any, private val tasks: MutableList<(State, (Float) -> Int) -> Unit>) {
    internal fun task(t: (State, (Float) -> Int) -> Unit) {
        tasks.add(t)
    }

    fun a() = j0_2(this, 1)
    fun c() = w1_2(this, 1)
    fun d() = m_2(State.PARENT)
    fun e() = w1_2(this, 0)
    fun f() = j0_2(this, 0)

    fun i(visibility: y1_2) = task { state, _ -> state.constraints(id).visibility(visibility.value) }

    fun j(width: d0_2) = task { state, _ -> state.constraints(id).width(width.make()) }
}
