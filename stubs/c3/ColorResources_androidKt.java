// Stand-in for androidx.compose.ui.res.ColorResources_androidKt under its own name in the shortened package c3.
package c3;

import androidx.compose.runtime.Composer;

public final class ColorResources_androidKt {
    private ColorResources_androidKt() {
    }

    public static long colorResource(int id, Composer composer, int changed) {
        return b_2.a(id, composer, changed);
    }
}
