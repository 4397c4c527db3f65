/*
 * Registers four callbacks on the p0_2 under keys 0, 10, 20 and 100: keys 0 and 10 pass 1.0f, keys
 * 20 and 100 pass 0.0f.
 */
package app.shortcuts.ui

import x3.p0_2

object KeyFadeIn {
    fun apply(attributes: p0_2) {
        attributes.d(0, FrameAlphaOpaque::apply)
        attributes.d(10, FrameAlphaOpaqueLate::apply)
        attributes.d(20, FrameAlphaClear::apply)
        attributes.d(100, FrameAlphaClearLate::apply)
    }
}
