// Stand-in for androidx.compose.ui.res.StringResources_androidKt under its own name in the shortened package c3.
package c3;

import androidx.compose.runtime.Composer;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return i_2.a(id, composer, changed);
    }

    public static String stringResource(int id, Object[] args, Composer composer, int changed) {
        return i_2.b(id, args, composer, changed);
    }
}
