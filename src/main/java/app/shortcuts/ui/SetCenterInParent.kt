/*
 * Passes y1_2.b.a() to the reference's i(), the same call CenterInParent makes.
 */
package app.shortcuts.ui

import x3.l_2
import x3.y1_2

object SetCenterInParent {
    fun apply(reference: l_2) {
        reference.i(y1_2.b.a())
    }
}
