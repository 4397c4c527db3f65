/*
 * Key function for the lazy row: invoke reads the item at the given index, so an out-of-range
 * index throws, and always returns null.
 */
package activityfeed.ui;

import java.util.List;

public final class LinkItemKeyFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List items;

    public LinkItemKeyFunction(List items) {
        super(1);
        this.items = items;
    }

    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
