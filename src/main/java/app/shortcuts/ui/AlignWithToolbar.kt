/*
 * Ties reference f() and a() to toolbar f() and c() through j0_2.a, e() and c() to reference.d()
 * with h_2.f(60) and h_2.f(16), then calls j.
 */
package app.shortcuts.ui

import s3.h_2
import x3.d0_2
import x3.j0_2
import x3.l_2
import x3.m_2
import x3.w1_2

class AlignWithToolbar(private val toolbar: m_2) {
    fun apply(reference: l_2) {
        j0_2.a(reference.f(), toolbar.f())
        w1_2.a(reference.e(), reference.d().e(), h_2.f(60))
        w1_2.a(reference.c(), reference.d().d(), h_2.f(16))
        j0_2.a(reference.a(), toolbar.c())
        reference.j(d0_2.a.a())
    }
}
