// Stand-in for androidx.compose.ui.text.TextStyle (shortened f3.g0_2): wraps a real TextStyle; c is its copy with a default mask, l its font size.
package f3

import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.packed
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.textUnit
import k3.d0_2
import k3.o_2

class g0_2(t: TextStyle) : f3.TextStyle(t) {
    /** The constructor as decompiled code calls it: the TextStyle parameters, a default mask and a marker. */
    constructor(color: Long, fontSize: Long, fontWeight: d0_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: o_2?,
                fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
                localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Any?,
                textDirection: Any?, lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?,
                lineBreak: Any?, hyphens: Any?, textMotion: Any?, mask: Int, marker: Any?) :
        this(c(g0_2(TextStyle.Default), color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
            letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle,
            textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion,
            mask, marker).t)

    fun l(): Long = t.fontSize.packed()

    companion object {
        /** TextStyle.copy with its default mask: only the color, size, weight, family, letter spacing, alignment and line height are set by callers. */
        @JvmStatic fun c(s: g0_2, color: Long, fontSize: Long, fontWeight: d0_2?, fontStyle: Any?, fontSynthesis: Any?,
                         fontFamily: o_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
                         textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
                         drawStyle: Any?, textAlign: Any?, textDirection: Any?, lineHeight: Long, textIndent: Any?,
                         platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, textMotion: Any?,
                         mask: Int, marker: Any?): g0_2 {
            val t = s.t
            return g0_2(t.copy(
                color = if (mask.d(0)) t.color else color.color(),
                fontSize = if (mask.d(1)) t.fontSize else fontSize.textUnit(),
                fontWeight = if (mask.d(2)) t.fontWeight else fontWeight?.w,
                fontFamily = if (mask.d(5)) t.fontFamily else fontFamily?.f,
                letterSpacing = if (mask.d(7)) t.letterSpacing else letterSpacing.textUnit(),
                background = if (mask.d(11)) t.background else background.color(),
                textAlign = if (mask.d(15)) t.textAlign else (textAlign as q3.j_2?)?.a ?: TextAlign.Unspecified,
                lineHeight = if (mask.d(17)) t.lineHeight else lineHeight.textUnit()))
        }
    }
}
