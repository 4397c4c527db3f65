/*
 * Grid content lambda handed to the grid in DiscoverLoadingState; invoke casts its scope and
 * forwards to configureGrid, which calls c0_2.b with the shimmer lambda from
 * DiscoverMultiStateSingletons.
 */
package app.explore.ui;

import a1.c0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GridSpacingConfigurer extends Lambda implements Function1 {

    public static final GridSpacingConfigurer INSTANCE = new GridSpacingConfigurer();

    public GridSpacingConfigurer() {
        super(1);
    }

    public final void configureGrid(c0_2 LazyVerticalGrid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // 14 sets bits 1 to 3, matching the three null arguments after 8.
        c0_2.b(LazyVerticalGrid, 8, null, null, null, DiscoverMultiStateSingletons.INSTANCE.getLambda1(), 14, null);
    }

    @Override
    public Object invoke(Object scope) {
        configureGrid((c0_2) scope);
        return Unit.INSTANCE;
    }
}
