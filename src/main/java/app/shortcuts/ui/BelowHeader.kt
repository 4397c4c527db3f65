/*
 * Passes reference f(), header c() and h_2.f(8) to j0_2.a, then pairs e() and c() with
 * reference.d()'s e() and d().
 */
package app.shortcuts.ui

import s3.h_2
import x3.j0_2
import x3.l_2
import x3.m_2
import x3.w1_2

class BelowHeader(private val header: m_2) {
    fun apply(reference: l_2) {
        j0_2.a(reference.f(), header.c(), h_2.f(8))
        w1_2.a(reference.e(), reference.d().e())
        w1_2.a(reference.c(), reference.d().d())
    }
}
