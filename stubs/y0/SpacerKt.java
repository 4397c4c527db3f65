// Stand-in for androidx.compose.foundation.layout.SpacerKt under its own name in the shortened package y0.
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        m0_2.a(modifier, composer, changed);
    }
}
