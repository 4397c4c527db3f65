// Stand-in for androidx.compose.material.TextKt (shortened j1.x2_2): b is Text, handed on to material3's Text.
package j1

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.call
import androidx.compose.ui.color
import androidx.compose.ui.d
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.textUnit
import androidx.compose.ui.unit.TextUnit
import k3.d0_2
import k3.o_2

object x2_2 {
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: d0_2?,
                     fontFamily: o_2?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: q3.j_2?,
                     lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                     onTextLayout: Function1<TextLayoutResult, Unit>?, style: f3.TextStyle?, c: Composer, changed: Int,
                     changed1: Int, mask: Int) = call(c) {
        // fontStyle is dropped and null is passed, so the argument has no effect. The default
        // style is material3's LocalTextStyle, and no Material 2 content alpha applies.
        Text(text, if (mask.d(1)) Modifier else modifier!!, if (mask.d(2)) Color.Unspecified else color.color(),
            if (mask.d(3)) TextUnit.Unspecified else fontSize.textUnit(), null, fontWeight?.w, fontFamily?.f,
            if (mask.d(7)) TextUnit.Unspecified else letterSpacing.textUnit(), textDecoration, textAlign?.a,
            if (mask.d(10)) TextUnit.Unspecified else lineHeight.textUnit(), q3.t_2.of(if (mask.d(11)) 0 else overflow),
            mask.d(12) || softWrap, if (mask.d(13)) Int.MAX_VALUE else maxLines, if (mask.d(14)) 1 else minLines,
            onTextLayout ?: {}, if (mask.d(16)) LocalTextStyle.current else style!!.t)
    }
}
