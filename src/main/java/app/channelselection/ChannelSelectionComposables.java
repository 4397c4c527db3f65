/*
 * Holds one reusable composable lambda that wraps SearchIconContent. It uses the same key that the
 * content reports when tracing starts.
 */
package app.channelselection;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ChannelSelectionComposables {
    public static final ChannelSelectionComposables INSTANCE = new ChannelSelectionComposables();
    public static Function2 searchIconLambda = ComposableLambdaKt.composableLambdaInstance(
            1222506037,
            false,
            SearchIconContent.INSTANCE);

    public final Function2 getSearchIconLambda() {
        return searchIconLambda;
    }
}
