/*
 * Pairs reference e(), c() and f() with reference.d()'s e(), d() and f() respectively, each with
 * no extra argument.
 */
package app.shortcuts.ui

import x3.j0_2
import x3.l_2
import x3.w1_2

object ConstrainEdgesToParent {
    fun apply(reference: l_2) {
        w1_2.a(reference.e(), reference.d().e())
        w1_2.a(reference.c(), reference.d().d())
        j0_2.a(reference.f(), reference.d().f())
    }
}
