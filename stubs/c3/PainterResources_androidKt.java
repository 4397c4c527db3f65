// Stand-in for androidx.compose.ui.res.PainterResources_androidKt under its own name in the shortened package c3.
package c3;

import androidx.compose.runtime.Composer;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer, int changed) {
        return e_2.d(id, composer, changed);
    }
}
