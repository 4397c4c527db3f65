package activityfeed.ui;

import com.weldatra.advodroid.ui.common.SctlcItemDataModel;

/**
 * Click handler for one carousel item. It sends the item's button and its index in the list to
 * onItemClick.
 */
public final class LinkItemClickAction extends om.q_2 implements nm.a_2 {
    public final int $index;
    public final SctlcItemDataModel $item;
    public final nm.p onItemClick;

    public LinkItemClickAction(nm.p onItemClick, SctlcItemDataModel item, int index) {
        super(0);
        this.onItemClick = onItemClick;
        this.$item = item;
        this.$index = index;
    }

    public final void onClick() {
        this.onItemClick.invoke(this.$item.getActionButton(), Integer.valueOf(this.$index));
    }

    @Override
    public Object invoke() {
        onClick();
        return am.d0_2.a;
    }
}
