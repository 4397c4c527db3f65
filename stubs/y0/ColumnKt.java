// Stand-in for androidx.compose.foundation.layout.ColumnKt under its own name in the shortened package y0.
package y0;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static w2.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical vertical,
            androidx.compose.ui.Alignment.Horizontal horizontal, Composer composer, int changed) {
        return (w2.MeasurePolicy) j_2.a(vertical, horizontal, composer, changed);
    }
}
