/*
 * Draws the topic members empty state. It loads the two empty-state strings through i_2.a and
 * shows them with the share icon through MultiStateViewKt.showInfoWithAction, passing null for the
 * remaining three arguments.
 */
package app.channeldetails.topicmembers;

import kotlin.Unit;

import app.explore.ui.MultiStateViewKt;

import c3.i_2;

import com.page.society.android.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class EmptyStateComposable extends Lambda implements Function2 {

    public static final EmptyStateComposable INSTANCE = new EmptyStateComposable();

    public EmptyStateComposable() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // Mask 11 (binary 1011) keeps bits 0, 1 and 3 of changed. When they equal 2 and
        // composer.k() returns true, drawing is skipped and composer.N() runs instead. Example:
        // changed 6 masks to 2 and may skip, while changed 3 masks to 3 and always draws.
        int skipBits = changed & 11;
        if (skipBits != 2 || !composer.k()) {
            // n_2.P and n_2.O are paired, each behind n_2.D(), and the key here matches this
            // lambda's key in ComposableSingletons.
            if (n_2.D()) {
                n_2.P(
                        -1971678857,
                        changed,
                        -1,
                        "com.weldatra.advodroid.channeldetails.fragments.composeUi.ComposableSingletons$TopicMembersComposeKt.lambda-3.<anonymous> (TopicMembersCompose.kt:162)"
                );
            }

            String primaryText = i_2.a(R.string.topic_members_empty_primary_text, composer, 6);
            String secondaryText = i_2.a(R.string.topic_members_empty_secondary_text, composer, 6);

            MultiStateViewKt.showInfoWithAction(
                    R.drawable.ic_share,
                    primaryText,
                    secondaryText,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    56
            );

            if (n_2.D()) {
                n_2.O();
            }

        } else {
            composer.N();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the second argument to an int; the result is always Unit.
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
