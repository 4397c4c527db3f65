package activityfeed.ui;

import java.util.List;

public final class CarouselItemAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List $items;

    public CarouselItemAccessor(List items) {
        super(1);
        this.$items = items;
    }

    // Content type of the item at the given index; always null.
    public final Object invoke(int index) {
        // The get() only checks the index: an index outside the list throws before null is
        // returned.
        this.$items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
