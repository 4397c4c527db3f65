/*
 * Shows the topic members loading state by calling
 * LikesMultiStateViewStatesKt.LikesMultiStateLoadingStates with the composer. invoke(Object,
 * Object) unboxes the int flags and returns Unit.
 */
package app.channeldetails.topicmembers;

import kotlin.Unit;

import app.explore.ui.LikesMultiStateViewStatesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class ProgressComposable extends Lambda implements Function2 {

    public static final ProgressComposable INSTANCE = new ProgressComposable();

    public ProgressComposable() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // With mask 11 the call is skipped only when the kept bits equal 2 and composer.k()
        // returns true, and composer.N() runs instead. For example, changed 2 or 6 may skip, while
        // 3 never does.
        int skipBits = changed & 11;
        if (skipBits != 2 || !composer.k()) {
            if (n_2.D()) {
                n_2.P(
                        -1250759435,
                        changed,
                        -1,
                        "com.weldatra.advodroid.channeldetails.fragments.composeUi.ComposableSingletons$TopicMembersComposeKt.lambda-2.<anonymous> (TopicMembersCompose.kt:136)"
                );
            }

            // Passes 0 as its own flags instead of forwarding changed.
            LikesMultiStateViewStatesKt.LikesMultiStateLoadingStates(composer, 0);

            if (n_2.D()) {
                n_2.O();
            }

        } else {
            composer.N();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
