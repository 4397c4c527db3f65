// Stand-in for androidx.compose.material.SurfaceKt under its own name in the shortened package j1: a is Surface (j1.k2_2).
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, Object border, float elevation,
            Object content, Composer composer, int changed, int mask) {
        k2_2.a(modifier, shape, color, contentColor, border, elevation, content, composer, changed, mask);
    }
}
