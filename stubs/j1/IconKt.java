// Stand-in for androidx.compose.material.IconKt under its own name in the shortened package j1: a is Icon of a painter (j1.h1_2).
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconKt {
    private IconKt() {
    }

    public static void a(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        h1_2.a(painter, description, modifier, tint, composer, changed, mask);
    }
}
