package app.explore.ui;

import a1.c0_2;

import am.d0_2;

import nm.l_2;

import om.q_2;

public final class GridSpacingConfigurer extends q_2 implements l_2 {

    public static final GridSpacingConfigurer INSTANCE = new GridSpacingConfigurer();

    public GridSpacingConfigurer() {
        super(1);
    }

    /**
     * Calls c0_2.b with 8 and the shared item function from DiscoverMultiStateSingletons, so every
     * grid entry is the same shimmer cell.
     */
    public final void configureGrid(c0_2 LazyVerticalGrid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        c0_2.b(LazyVerticalGrid, 8, null, null, null, DiscoverMultiStateSingletons.INSTANCE.getLambda1(), 14, null);
    }

    @Override
    public Object invoke(Object scope) {
        configureGrid((c0_2) scope);
        return d0_2.a;
    }
}
