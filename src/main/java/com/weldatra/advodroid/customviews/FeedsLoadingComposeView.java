/*
 * Compose-backed view whose only content is the feed loading shimmer from FeedsShimmer. Content
 * opens a restart group on the wrapped composer, then either takes the skip branch or emits the
 * shimmer, with D()-guarded tracing around it. It finally registers a lambda with the scope
 * updater, so that the same Content call can be run again later with the flags it captured.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AbstractComposeView;

import activityfeed.ui.FeedsShimmer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import q1.l_2;
import q1.n_2;
import q1.z1_2;

public final class FeedsLoadingComposeView extends AbstractComposeView {

    public FeedsLoadingComposeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void Content(androidx.compose.runtime.Composer composer, int changed) {
        l_2 restartComposer = l_2.wrap(composer).i(-259764898);
        // With bit 0 of changed clear and k() true, N() is called instead of emitting the shimmer;
        // every other case draws it.
        if ((changed & 1) == 0 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (n_2.D()) {
                n_2.P(-259764898, changed, -1, "com.weldatra.advodroid.customviews.FeedsLoadingComposeView.Content (FeedsLoadingComposeView.kt:12)");
            }
            FeedsShimmer.FeedsLoadingAnimatedShimmer(restartComposer, 0);
            if (n_2.D()) {
                n_2.O();
            }
        }
        i2_2 scopeUpdater = restartComposer.n();
        if (scopeUpdater != null) {
            // Re-runs this content when the composition restarts
            final class ContentLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(l_2 innerComposer, int changedFlags) {
                    // The lambda ignores its own flags and passes the captured changed, with bit 0
                    // set, through z1_2.a.
                    FeedsLoadingComposeView.this.Content(innerComposer, z1_2.a(changed | 1));
                }

                public ContentLambda() {
                    super(2);
                }
            }

            scopeUpdater.a(new ContentLambda());
        }
    }
}
