/*
 * Holds the lambdas used by the topic members screen as single shared instances: a three-argument
 * item renderer plus two-argument progress and empty-state renderers. Each is passed to c_2.c with
 * the same integer key that the lambda itself reports to n_2.P.
 */
package app.channeldetails.topicmembers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import y1.c_2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function3 itemComposable =
            c_2.c(330130710, false, ItemComposable.INSTANCE);

    public static Function2 progressComposable =
            c_2.c(-1250759435, false, ProgressComposable.INSTANCE);

    public static Function2 emptyStateComposable =
            c_2.c(-1971678857, false, EmptyStateComposable.INSTANCE);

    public final Function3 getItemComposable() {
        return itemComposable;
    }

    public final Function2 getProgressComposable() {
        return progressComposable;
    }

    public final Function2 getEmptyStateComposable() {
        return emptyStateComposable;
    }

}
