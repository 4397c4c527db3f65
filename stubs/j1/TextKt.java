// Stand-in for androidx.compose.material.TextKt under its own name in the shortened package j1: b is Text (j1.x2_2).
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class TextKt {
    private TextKt() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, k3.d0_2 fontWeight,
            k3.o_2 fontFamily, long letterSpacing, TextDecoration textDecoration, q3.j_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, f3.TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        x2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
