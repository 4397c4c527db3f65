// Stand-in for androidx.constraintlayout.compose (constraintlayout-compose, which no registry serves): the anchors of a child, its reference and the constrain scope whose links are recorded as tasks on constraintlayout-core's solver state; short member names (a, c, d, e, f, i, j) are those that decompiled callers use.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.state.State

/** A task run on the solver's state at measure time, with dp turned into pixels. */
typealias ConstraintTask = (State, (Float) -> Int) -> Unit

abstract class ConstraintLayoutBaseScope {
    /** A top (side 0) or bottom (side 1) of the reference with this id. */
    open class HorizontalAnchor(@JvmField val id: Any, @JvmField val side: Int)

    /** A start (side 0) or end (side 1) of the reference with this id. */
    open class VerticalAnchor(@JvmField val id: Any, @JvmField val side: Int)
}

/** A child or helper of the layout, by its id. */
abstract class LayoutReference(@JvmField val id: Any)

/** How a chain spreads its children: the solver's chain style, and a bias for packed chains. */
class ChainStyle(@JvmField val style: State.Chain, @JvmField val bias: Float? = null) {
    companion object {
        @JvmField val Spread = ChainStyle(State.Chain.SPREAD)
        @JvmField val SpreadInside = ChainStyle(State.Chain.SPREAD_INSIDE)
        @JvmField val Packed = ChainStyle(State.Chain.PACKED)

        /** Packed, as decompiled callers name it. */
        fun b() = Packed
    }
}

open class ConstrainedLayoutReference(id: Any) : LayoutReference(id) {
    val top get() = x3.p.b_2(id, 0)
    val bottom get() = x3.p.b_2(id, 1)
    val start get() = x3.p.c_2(id, 0)
    val end get() = x3.p.c_2(id, 1)

    fun c() = bottom
    fun d() = end
    fun e() = start
    fun f() = top

    override fun equals(other: Any?) = other is ConstrainedLayoutReference && other.id == id
    override fun hashCode() = id.hashCode()
}

interface HorizontalAnchorable {
    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)

    companion object {
        /** linkTo with defaults, as Java callers name it. */
        @JvmStatic @JvmName("linkTo\$default")
        fun linkToDefault(from: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            x3.j0_2.a(from, anchor, margin, goneMargin, mask, marker)
    }
}

interface VerticalAnchorable {
    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)

    companion object {
        /** linkTo with defaults, as Java callers name it. */
        @JvmStatic @JvmName("linkTo\$default")
        fun linkToDefault(from: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float, mask: Int, marker: Any?) =
            x3.w1_2.a(from, anchor, margin, goneMargin, mask, marker)
    }
}

interface Dimension {
    /** The solver's dimension for this one. */
    fun make(px: (Float) -> Int): androidx.constraintlayout.core.state.Dimension

    companion object {
        val fillToConstraints: Dimension = x3.d0_2 { androidx.constraintlayout.core.state.Dimension.Suggested(androidx.constraintlayout.core.state.Dimension.SPREAD_DIMENSION) }
        val wrapContent: Dimension = x3.d0_2 { androidx.constraintlayout.core.state.Dimension.Wrap() }
        val matchParent: Dimension = x3.d0_2 { androidx.constraintlayout.core.state.Dimension.Parent() }
        val preferredWrapContent: Dimension = x3.d0_2 { androidx.constraintlayout.core.state.Dimension.Suggested(androidx.constraintlayout.core.state.Dimension.WRAP_DIMENSION) }
        fun value(dp: Dp): Dimension = x3.d0_2 { px -> androidx.constraintlayout.core.state.Dimension.Fixed(px(dp.value)) }
    }
}

/** Visibility of a child: its solver value. */
open class Visibility(@JvmField val value: Int) {
    companion object {
        val Visible = Visibility(androidx.constraintlayout.core.widgets.ConstraintWidget.VISIBLE)
        val Invisible = Visibility(androidx.constraintlayout.core.widgets.ConstraintWidget.INVISIBLE)
        val Gone = Visibility(androidx.constraintlayout.core.widgets.ConstraintWidget.GONE)
    }
}

open class ConstrainScope(@JvmField val id: Any, private val tasks: MutableList<ConstraintTask>) {
    internal fun task(t: ConstraintTask) {
        tasks.add(t)
    }

    val parent = ConstrainedLayoutReference(State.PARENT)
    val top: HorizontalAnchorable get() = x3.j0_2(this, 0)
    val bottom: HorizontalAnchorable get() = x3.j0_2(this, 1)
    val start: VerticalAnchorable get() = x3.w1_2(this, 0)
    val end: VerticalAnchorable get() = x3.w1_2(this, 1)

    var width: Dimension = Dimension.wrapContent
        set(value) {
            field = value
            task { state, px -> state.constraints(id).width(value.make(px)) }
        }

    var height: Dimension = Dimension.wrapContent
        set(value) {
            field = value
            task { state, px -> state.constraints(id).height(value.make(px)) }
        }

    var visibility: Visibility = Visibility.Visible
        set(value) {
            field = value
            task { state, _ -> state.constraints(id).visibility(value.value) }
        }

    fun centerTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
        start.linkTo(other.start)
        end.linkTo(other.end)
    }

    fun a() = x3.j0_2(this, 1)
    fun c() = x3.w1_2(this, 1)
    fun d() = x3.m_2(State.PARENT)
    fun e() = x3.w1_2(this, 0)
    fun f() = x3.j0_2(this, 0)
    fun i(visibility: Visibility) {
        this.visibility = visibility
    }
    fun j(width: Dimension) {
        this.width = width
    }
}
