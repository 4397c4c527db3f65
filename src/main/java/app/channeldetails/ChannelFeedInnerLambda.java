/*
 * Draws the inner part of the channel feed: one layout node, measured by the policy from y0.e_2.h,
 * whose only child is the captured fragment's baseFeedFragmentComposeView. The body opens composer
 * groups and creates or reuses the node. It then writes the measure policy, local map and key hash
 * into it, runs the child and closes the groups.
 */
package app.channeldetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;

import w2.f0_2;

// Inner composable: a Box layout that renders the base feed content
public final class ChannelFeedInnerLambda extends Lambda implements Function2 {
    /**
     * The fragment whose base feed content is drawn; it is set once, in the constructor.
     */
    public final ChannelFeedFragment $feedFragment;

    public ChannelFeedInnerLambda(ChannelFeedFragment channelFeedFragment) {
        super(2);
        this.$feedFragment = channelFeedFragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((q1.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(q1.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(-1213668244, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ChannelFeedFragment.kt:32)");
        }
        ChannelFeedFragment channelFeedFragment = this.$feedFragment;
        composer.D(733328855);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        f0_2 measurePolicy = y0.e_2.h(d2.b_2.a.m(), false, composer, 0);
        composer.D(-1323940314);
        int compositeKeyHash = q1.i_2.a(composer, 0);
        CompositionLocalMap localMap = composer.r();
        y2.g_2.a_2 uiNode = y2.g_2.s;
        Function0 nodeFactory = uiNode.a();
        Function3 materializer = w2.v_2.c(modifier);
        // When composer.m() is not a Compose Applier, q1.i_2.c() is called before the node is set
        // up.
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        // composer.f() picks the path: when it is true the node is created with nodeFactory
        // through q, otherwise s is called instead.
        if (composer.f()) {
            composer.q(nodeFactory);
        } else {
            composer.s();
        }
        q1.l_2 updater = o3_2.a(composer);
        o3_2.c(updater, measurePolicy, uiNode.e());
        o3_2.c(updater, localMap, uiNode.g());
        Function2 setCompositeKeyHash = uiNode.b();
        // The key hash is written only when updater.f() is true or the value from updater.F()
        // differs from compositeKeyHash, so an unchanged hash is not set again.
        if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
            updater.u(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        // The three composer.D calls are matched by the three T calls after the content, and K by
        // w; keep them paired when editing this sequence.
        composer.D(2058660585);
        channelFeedFragment.baseFeedFragmentComposeView(composer, 0);
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
    }
}
