// Stand-in for androidx.compose.foundation.layout.ColumnKt under its own name in the shortened package y0.
package y0;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical vertical,
            androidx.compose.ui.Alignment.Horizontal horizontal, Composer composer, int changed) {
        return j_2.a(vertical, horizontal, composer, changed);
    }
}
