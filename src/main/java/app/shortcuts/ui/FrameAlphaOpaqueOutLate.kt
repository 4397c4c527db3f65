/*
 * Passes 1.0f to e() on the given o0_2; KeyFadeOut registers it at key 10.
 */
package app.shortcuts.ui

import x3.o0_2

object FrameAlphaOpaqueOutLate {
    fun apply(data: o0_2) {
        data.e(1.0f)
    }
}
