/*
 * Registers the same key sequence as KeyFadeIn through separate objects: keys 0 and 10 pass 1.0f,
 * keys 20 and 100 pass 0.0f.
 */
package app.shortcuts.ui

import x3.p0_2

object KeyFadeOut {
    fun apply(attributes: p0_2) {
        attributes.d(0, FrameAlphaOpaqueOut::apply)
        attributes.d(10, FrameAlphaOpaqueOutLate::apply)
        attributes.d(20, FrameAlphaClearOut::apply)
        attributes.d(100, FrameAlphaClearOutLate::apply)
    }
}
