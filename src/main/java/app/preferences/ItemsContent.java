/*
 * Draws one settings row for a given index of a captured item list. The index picks the item;
 * invisible items emit nothing, and visible ones pass their resolved title, optional icon and a
 * cached click wrapper to SettingItem.
 */
package app.preferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemsContent extends Lambda implements Function4 {
    public final List<SettingsItem> $this_items;

    public ItemsContent(List list) {
        super(4);
        this.$this_items = list;
    }

    public final void content(z0.c_2 lazyItemScope, int index, q1.l_2 composer, int changed) {
        int dirty;
        // Dirty flags: 2 or 4 describe the scope and 16 or 32 the index, each filled in only when
        // the caller left that slot at zero.
        if ((changed & 14) == 0) {
            dirty = (composer.U(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 731 masks the flag bits and 146 is 128+16+2, so the early branch needs bit 128 from
        // changed; e.g. changed 128 with both checks false gives 2|128|16 = 146.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            SettingsItem settingsItem = $this_items.get(index);
            if (settingsItem.isVisible()) {
                String title = c3.i_2.a(settingsItem.getTitleResource(), composer, 0);
                Integer iconResource = settingsItem.getIconResource();
                composer.D(2069872542);
                boolean itemChanged = composer.U(settingsItem);
                Object cached = composer.F();
                // The EntryClickWrapper is rebuilt only when composer.U returns true for this item
                // or the slot holds q1.l_2.a.a(), so an unchanged item keeps its wrapper.
                if (itemChanged || cached == q1.l_2.a.a()) {
                    cached = new EntryClickWrapper(settingsItem);
                    composer.u(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.T();
                PrimarySettingsKt.SettingItem(title, iconResource, onClick, composer, 0);
            }
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        content((z0.c_2) obj, ((Number) obj2).intValue(), (q1.l_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
