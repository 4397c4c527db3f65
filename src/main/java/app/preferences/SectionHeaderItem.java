/*
 * Renders a section's heading inside the list from one map entry of the settings sections. The
 * entry key is read as an integer string resource, resolved to text through c3.i_2.a, and passed
 * to SectionHeader.
 */
package app.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class SectionHeaderItem extends Lambda implements Function3 {
    public final Map.Entry $entry;

    public SectionHeaderItem(Map.Entry entry) {
        super(3);
        this.$entry = entry;
    }

    public final void content(z0.c_2 lazyItemScope, q1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Only (changed & 81) == 16 can reach the early branch: changed 16 qualifies when k() is
        // true, while changed 0 gives 0 and always resolves and draws the heading.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-1160637888, changed, -1, "com.weldatra.advodroid.preferences.PrimarySettings.<anonymous>.<anonymous>.<anonymous> (PrimarySettings.kt:42)");
            }
            // A key that is not a Number makes the cast throw ClassCastException before any text
            // is resolved.
            PrimarySettingsKt.SectionHeader(c3.i_2.a(((Number) $entry.getKey()).intValue(), composer, 0), composer, 0);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object composerObject, Object changedObject) {
        content((z0.c_2) receiver, (q1.l_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
