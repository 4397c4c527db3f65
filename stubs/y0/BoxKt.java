// Stand-in for androidx.compose.foundation.layout.BoxKt under its own name in the shortened package y0.
package y0;

import androidx.compose.runtime.Composer;

public final class BoxKt {
    private BoxKt() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints,
            Composer composer, int changed) {
        return e_2.h(alignment, propagateMinConstraints, composer, changed);
    }
}
