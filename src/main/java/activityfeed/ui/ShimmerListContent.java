/*
 * Supplies the list body used by FeedsLoadingAnimatedShimmer: when invoked with the list scope, it
 * passes a count of 2 and FeedsLoadingSingletons' content to z0.x_2.d.
 */
package activityfeed.ui;

public final class ShimmerListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ShimmerListContent INSTANCE = new ShimmerListContent();

    public ShimmerListContent() {
        super(1);
    }

    /**
     * Throws on a null scope before z0.x_2.d is reached.
     */
    public final void addShimmerItems(z0.x_2 LazyColumn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        z0.x_2.d(LazyColumn, 2, null, null, FeedsLoadingSingletons.INSTANCE.getFeedsLoadingContent(), 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        addShimmerItems((z0.x_2) obj);
        return kotlin.Unit.INSTANCE;
    }
}
