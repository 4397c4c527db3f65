/*
 * Fills the dot row by asking z0.x_2.d for $dotCount items, each drawn by a DotIndicatorItem that
 * receives the selected index and the same count.
 */
package activityfeed.ui;

import y1.c_2;

public final class DotsLazyRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $dotCount;
    public final int $selectedIndex;

    public DotsLazyRowContent(int dotCount, int selectedIndex) {
        super(1);
        this.$dotCount = dotCount;
        this.$selectedIndex = selectedIndex;
    }

    public final void invoke(z0.x_2 LazyRow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        // The mask 6 marks the two null arguments as defaulted, and the key 1228610889 matches the
        // number DotIndicatorItem reports.
        z0.x_2.d(LazyRow, this.$dotCount, null, null, c_2.c(1228610889, true, new DotIndicatorItem(this.$selectedIndex, this.$dotCount)), 6, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((z0.x_2) o);
        return kotlin.Unit.INSTANCE;
    }
}
