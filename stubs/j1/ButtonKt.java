// Stand-in for androidx.compose.material.ButtonKt under its own name in the shortened package j1: Button (j1.q_2.a).
package j1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Object elevation, Shape shape, Object border, ButtonColors colors, PaddingValues contentPadding, Object content,
            Composer composer, int changed, int mask) {
        q_2.a(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, mask);
    }
}
