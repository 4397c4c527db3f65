// Stand-in for androidx.constraintlayout.compose.ConstrainedLayoutReference (shortened x3.m_2): the anchors of a child: c bottom, d end, e start, f top.
package x3

open class m_2(@JvmField val id: Any) {
    fun c() = p.b_2(id, 1)
    fun d() = p.c_2(id, 1)
    fun e() = p.c_2(id, 0)
    fun f() = p.b_2(id, 0)

    override fun equals(other: Any?) = other is m_2 && other.id == id
    override fun hashCode() = id.hashCode()
}
