// Stand-in for androidx.compose.foundation.layout.RowKt under its own name in the shortened package y0.
package y0;

import androidx.compose.runtime.Composer;

public final class RowKt {
    private RowKt() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.ui.Alignment.Vertical vertical, Composer composer, int changed) {
        return h0_2.a(horizontal, vertical, composer, changed);
    }
}
