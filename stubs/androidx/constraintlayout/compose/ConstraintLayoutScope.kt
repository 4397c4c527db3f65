// Stand-in for androidx.constraintlayout.compose's ConstraintLayoutScope, ConstraintSetScope, ConstraintSetForInlineDsl and ToolingUtils (constraintlayout-compose, not served): references made in composition, constraints recorded for the measurer.
@file:JvmName("ToolingUtilsKt")
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.w

open class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    internal val tasks = mutableListOf<ConstraintTask>()
    private var refs = 0

    /** helpersHashCode: changes when the recorded constraints do. */
    fun g() = tasks.size * 31 + refs

    fun getHelpersHashCode() = g()

    /** reset */
    fun h() {
        tasks.clear()
        refs = 0
    }

    fun reset() = h()

    open fun l() = ConstrainedLayoutReferences(this)

    fun createRefs() = l()

    fun createRef(): ConstrainedLayoutReference = ref()

    /** Links the elements top to bottom into one vertical chain of the given style. */
    fun createVerticalChain(vararg elements: LayoutReference, chainStyle: ChainStyle = ChainStyle.Spread) {
        val ids = elements.map { it.id }.toTypedArray()
        tasks.add { state, _ ->
            val chain = state.verticalChain(*ids).style(chainStyle.style)
            chainStyle.bias?.let { chain.bias(it) }
        }
    }

    internal fun ref() = x3.m_2("ref" + refs++)

    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: Function1<*, *>): e_2 {
        (constrainBlock as Function1<ConstrainScope, Any?>).invoke(x3.l_2(ref.id, tasks))
        return modifier.layoutId(ref.id).w()
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier = j(this, ref, constrainBlock)

    /** The references made by createRefs: a() to d() (component1 to component4) are the first four. */
    open class ConstrainedLayoutReferences(private val scope: ConstraintLayoutScope) {
        private val made = mutableListOf<x3.m_2>()

        private fun at(i: Int): x3.m_2 {
            while (made.size <= i) made.add(scope.ref())
            return made[i]
        }

        fun a() = at(0)
        fun b() = at(1)
        fun c() = at(2)
        fun d() = at(3)
        operator fun component1() = a()
        operator fun component2() = b()
        operator fun component3() = c()
        operator fun component4() = d()
        operator fun component5() = at(4)
        operator fun component6() = at(5)
        operator fun component7() = at(6)
    }
}

/** The scope of ConstraintSet { }: constrain records a child's constraints by its reference. */
class ConstraintSetScope internal constructor(internal val tasks: MutableList<ConstraintTask>) : ConstraintLayoutBaseScope() {
    fun createRefFor(id: Any) = x3.m_2(id)

    fun constrain(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit) {
        x3.l_2(ref.id, tasks).constrainBlock()
    }

    /** constrain, as the shortened callers name it. */
    fun c(ref: ConstrainedLayoutReference, constrainBlock: (x3.l_2) -> Unit) = constrainBlock(x3.l_2(ref.id, tasks))
}

open class ConstraintSetForInlineDsl(@JvmField val scope: ConstraintLayoutScope) {
    @JvmField var dirty = true

    fun i(dirty: Boolean) {
        this.dirty = dirty
    }

    fun setKnownDirty(dirty: Boolean) = i(dirty)
}

/** designInfoProvider: only the IDE's layout inspector reads it, so the semantics are left as they are. */
fun a(receiver: Any, measurer: Measurer) {
}

fun setDesignInfoProvider(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, measurer: Measurer) = a(receiver, measurer)
