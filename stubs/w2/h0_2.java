// Stand-in for androidx.compose.ui.layout.MeasureScope (shortened name): the real interface; O is layout with its defaults.
package w2;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface h0_2 extends androidx.compose.ui.layout.MeasureScope {
    /** layout: alignment lines none when bit 4 of defaults is set; block places with the scope as u0_2.a_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static androidx.compose.ui.layout.MeasureResult O(h0_2 scope, int width, int height, Map alignmentLines, Function1 block, int defaults, Object marker) {
        return scope.layout(width, height,
                (defaults & 4) != 0 ? Collections.emptyMap() : alignmentLines, placement -> {
                    block.invoke(new u0_2.a_2(placement));
                    return Unit.INSTANCE;
                });
    }
}
