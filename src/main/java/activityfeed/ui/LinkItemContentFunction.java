/*
 * Draws one lazy-row cell: invoke unboxes index and flags, then itemContent takes the
 * SctlcItemDataModel at that index from the shared list and passes its title, image URL and a new
 * LinkItemClickAction to TlcCardView.ShortcutItemView.
 */
package activityfeed.ui;

import com.weldatra.advodroid.ui.common.SctlcItemDataModel;

import java.util.List;

import z0.c_2;

public final class LinkItemContentFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function2 $onItemClick;

    public LinkItemContentFunction(List items, kotlin.jvm.functions.Function2 onItemClick) {
        super(4);
        this.items = items;
        this.$onItemClick = onItemClick;
    }

    public final void itemContent(c_2 itemScope, int index, q1.l_2 composer, int changed) {
        SctlcItemDataModel item;
        // Bits 1–3 of changed describe itemScope and bits 4–6 the index; a slot the caller left at
        // zero gets 4 or 2 (32 or 16) from the composer's comparison.
        if ((changed & 14) == 0) {
            changed |= composer.U(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 731) != 146 || !composer.k()) {
            if (q1.n_2.D()) {
                q1.n_2.P(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }
            item = (SctlcItemDataModel) this.items.get(index);
            // The literal 0 makes ShortcutItemView compute all three of its argument slots itself.
            TlcCardView.ShortcutItemView(item.getTitle(), item.getImageUrl(), new LinkItemClickAction(this.$onItemClick, item, index), composer, 0);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        } else {
            composer.N();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        itemContent((c_2) itemScope, ((Number) index).intValue(), (q1.l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
