/*
 * Makes the BelowHeader calls without the h_2.f(8) argument: reference f() goes with toolbar c(),
 * e() and c() with reference.d().
 */
package app.shortcuts.ui

import x3.j0_2
import x3.l_2
import x3.m_2
import x3.w1_2

class BelowToolbar(private val toolbar: m_2) {
    fun apply(reference: l_2) {
        j0_2.a(reference.f(), toolbar.c())
        w1_2.a(reference.e(), reference.d().e())
        w1_2.a(reference.c(), reference.d().d())
    }
}
