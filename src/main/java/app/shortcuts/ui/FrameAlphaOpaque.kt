/*
 * Passes 1.0f to e() on the given o0_2; KeyFadeIn registers it at key 0.
 */
package app.shortcuts.ui

import x3.o0_2

object FrameAlphaOpaque {
    fun apply(data: o0_2) {
        data.e(1.0f)
    }
}
