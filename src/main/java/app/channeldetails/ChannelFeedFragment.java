/*
 * Shows a channel's feed as a Compose screen. onCreateView builds a ComposeView whose content is
 * FeedContent, which places ChannelFeedInnerLambda inside a k2_2.a container. The inner lambda
 * then draws this fragment's base feed content. Injection comes through HiltFeedFragmentBase, and
 * Companion.newInstance tags the caller's bundle with a feed type before setting it as the
 * fragment's arguments.
 */
package app.channeldetails;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.i2_2;

import com.weldatra.advodroid.AppConstants;

import dagger.hilt.android.AndroidEntryPoint;

import j1.k2_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint
public final class ChannelFeedFragment extends HiltFeedFragmentBase {

    public static final Companion Companion = new Companion(null);

    @Override
    public String getFeedKey() {
        // A fixed feed key: every instance of this fragment returns the same value.
        return "channel";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws when the fragment is not attached, so this view can only be built
        // while the fragment is attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        // Outer composable: a nested-scroll surface hosting the feed content
        final class FeedContent extends Lambda implements Function2 {
            public FeedContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((q1.l_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                // Worked check: changed=2 gives 2 & 11 = 2, so if composer.k() is also true the
                // body stops after composer.N(). With changed=0 or 3 the masked value is 0 or 3,
                // and the body runs.
                if ((changed & 11) == 2 && composer.k()) {
                    composer.N();
                    return;
                }
                if (q1.n_2.D()) {
                    q1.n_2.P(-847314648, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment.onCreateView.<anonymous>.<anonymous> (ChannelFeedFragment.kt:29)");
                }
                // The fragment is captured so that the inner lambda can call
                // baseFeedFragmentComposeView on this same instance.
                final ChannelFeedFragment channelFeedFragment = ChannelFeedFragment.this;
                k2_2.a(androidx.compose.ui.input.nestedscroll.a_2.b(androidx.compose.ui.e_2.a_5, i2_2.h(null, composer, 0, 1), null, 2, null), null, 0L, 0L, null, 0.0f, y1.c_2.b(composer, -1213668244, true, new ChannelFeedInnerLambda(channelFeedFragment)), composer, 1572864, 62);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }
        }
        composeView.setContent(y1.c_2.c(-847314648, true, new FeedContent()));
        return composeView;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ChannelFeedFragment newInstance(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            ChannelFeedFragment channelFeedFragment = new ChannelFeedFragment();
            // The caller's own bundle is changed: any feed_type already in it is overwritten with
            // LinkSource.COMMON, and the same object becomes the fragment's arguments.
            bundle.putSerializable("feed_type", AppConstants.LinkSource.COMMON);
            channelFeedFragment.setArguments(bundle);
            return channelFeedFragment;
        }
    }
}
