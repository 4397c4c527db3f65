// Stand-in for androidx.compose.ui.res.PrimitiveResources_androidKt under its own name in the shortened package c3.
package c3;

import androidx.compose.runtime.Composer;

public final class PrimitiveResources_androidKt {
    private PrimitiveResources_androidKt() {
    }

    public static float dimensionResource(int id, Composer composer, int changed) {
        return f_2.a(id, composer, changed);
    }
}
