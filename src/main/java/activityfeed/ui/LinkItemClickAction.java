/*
 * Zero-argument click callback for one carousel cell: invoking it calls the two-argument
 * onItemClick with the item's action button and the cell index, then returns Unit.
 */
package activityfeed.ui;

import com.weldatra.advodroid.ui.common.SctlcItemDataModel;

public final class LinkItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $index;
    public final SctlcItemDataModel $item;
    public final kotlin.jvm.functions.Function2 onItemClick;

    public LinkItemClickAction(kotlin.jvm.functions.Function2 onItemClick, SctlcItemDataModel item, int index) {
        super(0);
        this.onItemClick = onItemClick;
        this.$item = item;
        this.$index = index;
    }

    public final void onClick() {
        // The arguments go to ButtonClickLambda when wired by TlcCard, which casts the first to
        // ApiButtonModel and unboxes the second as a Number.
        this.onItemClick.invoke(this.$item.getActionButton(), Integer.valueOf(this.$index));
    }

    @Override
    public Object invoke() {
        onClick();
        return kotlin.Unit.INSTANCE;
    }
}
