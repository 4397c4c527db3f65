/*
 * Passes 0.0f to e() on the given o0_2; KeyFadeOut registers it at key 20.
 */
package app.shortcuts.ui

import x3.o0_2

object FrameAlphaClearOut {
    fun apply(data: o0_2) {
        data.e(0.0f)
    }
}
