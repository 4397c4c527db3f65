/*
 * Shows a channel's about page as Jetpack Compose content inside a Hilt-injected fragment.
 * onCreate reads channel_id from the arguments and gets ChannelAboutPageViewModel. It marks the
 * view model's ui state as loading, then either calls loadChannel or switches the state to error
 * when no id is present. onCreateView installs a ComposeView whose ViewContent reads the ui state
 * and hands it to renderComposeView, which gives ExploreContract a content lambda, a shimmer
 * loading lambda and an error lambda. AboutPageContent pulls attributes and statistics out of the
 * state and draws them through renderPageContent and renderPageStats, which build on
 * renderHtmlText, renderStatisticsItem and getLimitedCount. The viewModel field is shared between
 * the lifecycle methods and the composables, so onCreate must assign it before any composition
 * reads it.
 */
package app.channeldetails;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.v0_2;
import androidx.lifecycle.ViewModelProvider;

import activityfeed.ui.FeedsShimmer;

import app.channel.SubmissionRepository;
import app.compose.util.ComposeUtilsKt;
import app.compose.util.DateFormatter;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.channels.AboutPage;
import com.weldatra.advodroid.api.model.channels.AboutPageAttributes;
import com.weldatra.advodroid.api.model.channels.AboutPageStats;
import com.weldatra.advodroid.api.model.channels.TopicAboutPageDataModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Navigation;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.channeldetails.ChannelAboutPageViewModel;
import com.weldatra.advodroid.explore.ExploreContract;

import dagger.hilt.android.AndroidEntryPoint;

import f3.g0_2;

import javax.inject.Inject;

import j1.n1_2;
import j1.x2_2;

import j2.o4_2;
import j2.u1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q1.i2_2;
import androidx.compose.runtime.State;
import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import u0.w0_2;

import w2.f0_2;

import y0.h0_2;
import y0.m0_2;

@AndroidEntryPoint
public final class ChannelAboutFragment extends HiltBaseFragment {

    /**
     * Single holder for newInstance; callers build the fragment through it rather than through the
     * constructor, so the arguments are always set.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;

    /**
     * Filled by Hilt field injection; the field must stay non-private and non-final for that
     * injection to work.
     */
    @Inject
    public SubmissionRepository eventTracker;

    /**
     * Assigned in onCreate from a ViewModelProvider scoped to this fragment. Every read site
     * throws UninitializedPropertyAccessException, naming mViewModel, if it is still null, so no
     * composable may run before onCreate.
     */
    public ChannelAboutPageViewModel viewModel;
    /**
     * Copied from the channel_id argument in onCreate. It stays null when the arguments are
     * missing or lack that key, and onCreate then moves the ui state to error instead of loading.
     */
    public String channelId;

    static {
        STABILITY = 8;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Delegates to the private constructor and ignores the marker argument.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null Bundle throws from checkNotNullParameter. The bundle becomes the fragment's
         * arguments, so the platform can recreate the fragment with the same channel_id, which
         * onCreate reads back under the key channel_id.
         */
        public final ChannelAboutFragment newInstance(Bundle params) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
            ChannelAboutFragment fragment = new ChannelAboutFragment();
            fragment.setArguments(params);
            return fragment;
        }
    }

    /**
     * Static forwarders used by the restart lambdas and by AboutPageContent, which holds only a
     * fragment reference and calls through these.
     */
    public static final void showAboutContent(ChannelAboutFragment channelAboutFragment, AboutPageAttributes aboutPageAttributes, q1.l_2 composer, int changed) {
        channelAboutFragment.renderPageContent(aboutPageAttributes, composer, changed);
    }

    public static final void showStatsContent(ChannelAboutFragment channelAboutFragment, AboutPageStats aboutPageStats, q1.l_2 composer, int changed) {
        channelAboutFragment.renderPageStats(aboutPageStats, composer, changed);
    }

    /**
     * Lets the static ViewContent class read viewModel; the result is null until onCreate has run.
     */
    public static final ChannelAboutPageViewModel getViewModel(ChannelAboutFragment channelAboutFragment) {
        return channelAboutFragment.viewModel;
    }

    // Shimmer placeholders shown while the about page is loading.
    public final void renderLoadingStates(q1.l_2 composer, final int changed) {
        q1.l_2 group = composer.i(1078382761);
        // The body is skipped through group.N() only when bit 1 of changed is clear and group.k()
        // is true. LoadingContent passes 8, which has bit 1 clear, while the restart lambda always
        // ors changed with 1 before passing it through z1_2.a.
        if ((changed & 1) == 0 && group.k()) {
            group.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(1078382761, changed, -1,
                        "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.AboutMultiStateLoadingStates (ChannelAboutFragment.kt:331)");
            }
            // rootModifier wraps the whole loading view: a full-width chain over the empty
            // modifier, given colors.h(), holding both placeholder cards stacked vertically.
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fullWidth = androidx.compose.foundation.layout.g_2.h(modifier, 0.0F, 1, null);
            u1_2.a_2 colors = u1_2.b;
            androidx.compose.ui.e_2 rootModifier = androidx.compose.foundation.c_2.d(fullWidth, colors.h(), null, 2, null);
            group.D(-483455358);
            y0.b_2 arrangement = y0.b_2.a;
            y0.b_2.m_2 top = arrangement.f();
            d2.b_2.a_2 alignment = d2.b_2.a;
            // The root column's measure policy comes from arrangement.f() and alignment.i(). The
            // same pattern, with a node created through group.q(factory) when group.f() is true
            // and group.s() otherwise, repeats for each card below.
            f0_2 rootPolicy = y0.j_2.a(top, alignment.i(), group, 0);
            group.D(-1323940314);
            int rootHash = q1.i_2.a(group, 0);
            CompositionLocalMap rootLocals = group.r();
            y2.g_2.a_2 node = y2.g_2.s;
            kotlin.jvm.functions.Function0 rootFactory = node.a();
            Function3 rootContent = w2.v_2.c(rootModifier);
            if (!(group.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            group.K();
            if (group.f()) {
                group.q(rootFactory);
            } else {
                group.s();
            }
            q1.l_2 rootUpdater = o3_2.a(group);
            o3_2.c(rootUpdater, rootPolicy, node.e());
            o3_2.c(rootUpdater, rootLocals, node.g());
            Function2 rootSetHash = node.b();
            // rootSetHash is applied only when rootUpdater.f() holds or the stored rootUpdater.F()
            // differs from rootHash, so an unchanged hash triggers no second write.
            if (rootUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(rootUpdater.F(), rootHash)) {
                rootUpdater.u(rootHash);
                rootUpdater.j(rootHash, rootSetHash);
            }
            rootContent.invoke(k2_2.a(k2_2.b(group)), group, 0);
            group.D(2058660585);
            // First placeholder card. It chains full width, double_padding, colors.h() and
            // standard_padding in exactly the same order as secondCardModifier, so both cards line
            // up.
            androidx.compose.ui.e_2 firstCardModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.h(modifier,
                    0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeUtilsKt.getDimen(R.dimen.double_padding, group, 6), 7, null), colors.h(), null,
                    2, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, group, 6));
            group.D(-483455358);
            f0_2 firstPolicy = y0.j_2.a(arrangement.f(), alignment.i(), group, 0);
            group.D(-1323940314);
            int firstHash = q1.i_2.a(group, 0);
            CompositionLocalMap firstLocals = group.r();
            kotlin.jvm.functions.Function0 firstFactory = node.a();
            Function3 firstContent = w2.v_2.c(firstCardModifier);
            if (!(group.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            group.K();
            if (group.f()) {
                group.q(firstFactory);
            } else {
                group.s();
            }
            q1.l_2 firstUpdater = o3_2.a(group);
            o3_2.c(firstUpdater, firstPolicy, node.e());
            o3_2.c(firstUpdater, firstLocals, node.g());
            Function2 firstSetHash = node.b();
            if (firstUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(firstUpdater.F(), firstHash)) {
                firstUpdater.u(firstHash);
                firstUpdater.j(firstHash, firstSetHash);
            }
            firstContent.invoke(k2_2.a(k2_2.b(group)), group, 0);
            group.D(2058660585);
            // titleWidth 100 and lineHeight 16 size the title bar. It is shaped with o4_2.a() and
            // given FeedsShimmer.brushForShimmer, like every bar in both cards.
            float titleWidth = 100;
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.g_2.t(modifier, s3.h_2.f(titleWidth));
            float lineHeight = 16;
            y0.e_2.a(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(titleModifier,
                    s3.h_2.f(lineHeight)), o4_2.a()), FeedsShimmer.brushForShimmer(0, null, group, 0, 3), null, 0.0F, 6, null), group, 0);
            // A gap of lineHeight (16) between the title bar and the body lines.
            m0_2.a(androidx.compose.foundation.layout.g_2.i(modifier, s3.h_2.f(lineHeight)), group, 6);
            group.D(1396404641);
            // Six body bars of lineHeight 16, each followed by a 4-unit gap, so the body spans 6 ×
            // (16 + 4) = 120 units. With the 16 title, two 16 gaps and the 24 footer, each card's
            // content is 192 units tall before padding.
            for (int line = 0; line < 6; line++) {
                androidx.compose.ui.e_2.a_2 lineModifier = androidx.compose.ui.e_2.a_5;
                y0.e_2.a(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.h(lineModifier,
                        0.0F, 1, null), s3.h_2.f(lineHeight)), o4_2.a()), FeedsShimmer.brushForShimmer(0, null, group, 0, 3), null, 0.0F, 6, null), group,
                        0);
                m0_2.a(androidx.compose.foundation.layout.g_2.i(lineModifier, s3.h_2.f(4)), group, 6);
            }
            // Closes the group opened at 186 for the loop; the key 1396404641 and this close must
            // stay paired.
            group.T();
            androidx.compose.ui.e_2.a_2 sectionModifier = androidx.compose.ui.e_2.a_5;
            m0_2.a(androidx.compose.foundation.layout.g_2.i(sectionModifier, s3.h_2.f(lineHeight)), group, 6);
            androidx.compose.ui.e_2 footerModifier = androidx.compose.foundation.layout.g_2.h(sectionModifier, 0.0F, 1, null);
            // footerHeight 24 makes the last bar taller than the 16-unit lines, so it stands apart
            // from the text lines.
            float footerHeight = 24;
            y0.e_2.a(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(footerModifier,
                    s3.h_2.f(footerHeight)), o4_2.a()), FeedsShimmer.brushForShimmer(0, null, group, 0, 3), null, 0.0F, 6, null), group, 0);
            // These four calls close, in reverse order, what the D at 150, the K at 164, the D at
            // 156 and the D at 154 opened. Adding or removing a level means changing both sides.
            group.T();
            group.w();
            group.T();
            group.T();
            // Second card, built from the same chain as the first so both skeleton cards take the
            // same size.
            androidx.compose.ui.e_2 secondCardModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.h(sectionModifier,
                    0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeUtilsKt.getDimen(R.dimen.double_padding, group, 6), 7, null), u1_2.b.h(),
                    null, 2, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, group, 6));
            group.D(-483455358);
            f0_2 secondPolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), group, 0);
            group.D(-1323940314);
            int secondHash = q1.i_2.a(group, 0);
            CompositionLocalMap secondLocals = group.r();
            y2.g_2.a_2 secondNode = y2.g_2.s;
            kotlin.jvm.functions.Function0 secondFactory = secondNode.a();
            Function3 secondContent = w2.v_2.c(secondCardModifier);
            if (!(group.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            group.K();
            if (group.f()) {
                group.q(secondFactory);
            } else {
                group.s();
            }
            q1.l_2 secondUpdater = o3_2.a(group);
            o3_2.c(secondUpdater, secondPolicy, secondNode.e());
            o3_2.c(secondUpdater, secondLocals, secondNode.g());
            Function2 secondSetHash = secondNode.b();
            if (secondUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(secondUpdater.F(), secondHash)) {
                secondUpdater.u(secondHash);
                secondUpdater.j(secondHash, secondSetHash);
            }
            secondContent.invoke(k2_2.a(k2_2.b(group)), group, 0);
            group.D(2058660585);
            y0.e_2.a(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.t(sectionModifier,
                    s3.h_2.f(titleWidth)), s3.h_2.f(lineHeight)), o4_2.a()), FeedsShimmer.brushForShimmer(0, null, group, 0, 3), null, 0.0F, 6, null), group, 0);
            m0_2.a(androidx.compose.foundation.layout.g_2.i(sectionModifier, s3.h_2.f(lineHeight)), group, 6);
            group.D(1396405905);
            // Repeats the first card's six lines under its own group key 1396405905.
            for (int line = 0; line < 6; line++) {
                androidx.compose.ui.e_2.a_2 secondLineModifier = androidx.compose.ui.e_2.a_5;
                y0.e_2.a(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.h(secondLineModifier,
                        0.0F, 1, null), s3.h_2.f(lineHeight)), o4_2.a()), FeedsShimmer.brushForShimmer(0, null, group, 0, 3), null, 0.0F, 6, null), group,
                        0);
                m0_2.a(androidx.compose.foundation.layout.g_2.i(secondLineModifier, s3.h_2.f(4)), group, 6);
            }
            group.T();
            androidx.compose.ui.e_2.a_2 secondSectionModifier = androidx.compose.ui.e_2.a_5;
            m0_2.a(androidx.compose.foundation.layout.g_2.i(secondSectionModifier, s3.h_2.f(lineHeight)), group, 6);
            y0.e_2.a(androidx.compose.foundation.c_2.b(g2.f_2.a(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.h(secondSectionModifier,
                    0.0F, 1, null), s3.h_2.f(footerHeight)), o4_2.a()), FeedsShimmer.brushForShimmer(0, null, group, 0, 3), null, 0.0F, 6, null), group, 0);
            // Closes the second card's levels, then the run from 255 closes the root column's
            // levels from 121 to 150 in reverse.
            group.T();
            group.w();
            group.T();
            group.T();
            group.T();
            group.w();
            group.T();
            group.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // group.n() may return null. When it does not, RestartLoadingStates is registered with it
        // so that renderLoadingStates can be called again with the original changed value ored
        // with 1.
        i2_2 scope = group.n();
        if (scope != null) {
            final class RestartLoadingStates extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartLoadingStates() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int restartChanged) {
                    ChannelAboutFragment.this.renderLoadingStates(restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new RestartLoadingStates());
        }
    }

    /**
     * uiState must be non-null, since checkNotNullParameter throws otherwise. This method owns no
     * layout; it only builds the ExploreContract and calls Content on it, so all screen-state
     * choices live there and in the three lambdas it supplies.
     */
    public final void renderComposeView(final State uiState, q1.l_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        q1.l_2 group = composer.i(-505544335);
        if (q1.n_2.D()) {
            q1.n_2.P(-505544335, changed, -1,
                    "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.ChannelAboutPageComposeView (ChannelAboutFragment.kt:126)");
        }
        final class LoadingContent extends kotlin.jvm.internal.Lambda implements Function2 {
            public LoadingContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((q1.l_2) obj, ((Number) obj2).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 contentComposer, int contentChanged) {
                // The skip branch is taken only when the masked bits equal 2 and
                // contentComposer.k() is true; otherwise the shimmer skeleton is drawn with
                // changed 8.
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(1198509903, contentChanged, -1,
                                "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.ChannelAboutPageComposeView.<anonymous> (ChannelAboutFragment.kt:151)");
                    }
                    ChannelAboutFragment.this.renderLoadingStates(contentComposer, 8);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }
        // uiState goes to ExploreContract and to AboutPageContent, so both see the same State. The
        // content and loading lambdas are wrapped by y1.c_2.b under keys 436628592 and 1198509903.
        // The error lambda is shared from ChannelAboutComposables rather than built here.
        ExploreContract exploreContract = new ExploreContract(uiState, y1.c_2.b(group, 436628592, true, new AboutPageContent(uiState, this)),
                y1.c_2.b(group, 1198509903, true, new LoadingContent()), ChannelAboutComposables.INSTANCE.getErrorViewLambda(), null, null, false, null, 240, null);
        // Content is called with the same group, so everything ExploreContract draws lies inside
        // this method's group.
        exploreContract.Content(group, 8);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Registers RestartComposeView, when group.n() is non-null, so that this method can be
        // called again with the captured uiState and changed ored with 1.
        i2_2 scope = group.n();
        if (scope != null) {
            final class RestartComposeView extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartComposeView() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int restartChanged) {
                    ChannelAboutFragment.this.renderComposeView(uiState, restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new RestartComposeView());
        }
    }

    /**
     * Draws the about card: a bold about title, then the HTML preview when one exists, then the
     * link button when a usable about_page_url exists. Either optional part can be missing on its
     * own.
     */
    public final void renderPageContent(final AboutPageAttributes aboutPageAttributes, q1.l_2 composer, final int changed) {
        q1.l_2 group = composer.i(-1563661395);
        if (q1.n_2.D()) {
            q1.n_2.P(-1563661395, changed, -1,
                    "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.ChannelAboutPageContent (ChannelAboutFragment.kt:164)");
        }
        // The Context is read during composition and captured by OpenLinkAction, because the click
        // runs later, outside composition, and needs it for AssistantActionHandler.
        Context context = group.E(v0_2.g());
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.h(modifier,
                0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeUtilsKt.getDimen(R.dimen.double_padding, group, 6), 7, null);
        u1_2.a_2 colors = u1_2.b;
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.c_2.d(padded,
                colors.h(), null, 2, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, group, 6));
        group.D(-483455358);
        f0_2 columnPolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), group, 0);
        group.D(-1323940314);
        int compositeHash = q1.i_2.a(group, 0);
        CompositionLocalMap localMap = group.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 nodeFactory = node.a();
        Function3 skippableContent = w2.v_2.c(columnModifier);
        if (!(group.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        group.K();
        if (group.f()) {
            group.q(nodeFactory);
        } else {
            group.s();
        }
        q1.l_2 updater = o3_2.a(group);
        o3_2.c(updater, columnPolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        Function2 setHash = node.b();
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeHash)) {
            updater.u(compositeHash);
            updater.j(compositeHash, setHash);
        }
        skippableContent.invoke(k2_2.a(k2_2.b(group)), group, 0);
        group.D(2058660585);
        String title = c3.i_2.a(R.string.about, group, 6);
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.layout.g_2.h(modifier,
                0.0F, 1, null), 0.0F, ComposeUtilsKt.getDimen(R.dimen.half_padding, group, 6), 1, null);
        // The title style starts from the theme text style selected through n1_2 and swaps in
        // fontFamily and k3.d0_2.b.f(); the statistics title at 481 builds the identical style.
        g0_2 baseStyle = n1_2.a.c(group, n1_2.b).i();
        k3.f0_2 fontFamily = k3.o_2.b.d();
        x2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                g0_2.c(baseStyle, 0L, 0L, k3.d0_2.b.f(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null,
                null, null, 0L, null, null, null, null, null, null, 16777179, null), group, 0, 0, 65532);
        // Only null suppresses the HTML block here. A blank preview is still passed to
        // renderHtmlText: for example, a blank preview with a non-blank URL survives
        // AboutPageContent's filter and draws an empty text view above the button.
        String preview_content = aboutPageAttributes.getPreview_content();
        group.D(-703520093);
        if (preview_content != null) {
            // changed 512 leaves bits 0xe and 0x70 clear, so renderHtmlText works out the html and
            // modifier bits itself. Defaults 0 means the modifier built here is used rather than
            // the empty one.
            this.renderHtmlText(preview_content,
                    androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.h(modifier,
                    0.0F, 1, null), colors.h(), null, 2, null), 0.0F, 0.0F, 0.0F,
                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, group, 6), 7, null), group, 512, 0);
        }
        group.T();
        String about_page_url = aboutPageAttributes.getAbout_page_url();
        // A null about_page_url, or one for which xm.m_2.x is true, is treated as absent and the
        // button is skipped.
        if (about_page_url == null || xm.m_2.x(about_page_url)) {
            about_page_url = null;
        }
        group.D(1382466288);
        if (about_page_url != null) {
            // str is not drawn. It becomes OpenLinkAction's title, used both in the Navigation and
            // as the last argument of handleAction; the visible label comes from
            // getOutlinedButtonLambda.
            String str = c3.i_2.a(R.string.about, group, 6) + " " + aboutPageAttributes.getTopic_name();
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.g_2.h(modifier, 0.0F, 1, null);
            // Tapping routes through OpenLinkAction and AssistantActionHandler, with the URL
            // marked internal, instead of starting an intent from this fragment.
            j1.q_2.c(new OpenLinkAction(context, about_page_url, str), buttonModifier, false, null, null, null, null, null, null,
                    ChannelAboutComposables.INSTANCE.getOutlinedButtonLambda(), group, 805306416, 508);
        }
        group.T();
        group.T();
        group.w();
        group.T();
        group.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Registers RestartPageContent, which calls back through showAboutContent with the
        // captured attributes and changed ored with 1.
        i2_2 scope = group.n();
        if (scope != null) {
            final class RestartPageContent extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartPageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int restartChanged) {
                    ChannelAboutFragment.showAboutContent(ChannelAboutFragment.this, aboutPageAttributes, restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new RestartPageContent());
        }
    }

    /**
     * Draws the statistics card: a bold title followed by up to five label/value rows from
     * renderStatisticsItem. A null field skips its row, so the card can hold only the title.
     */
    public final void renderPageStats(final AboutPageStats aboutPageStats, q1.l_2 composer, final int changed) {
        q1.l_2 group = composer.i(-1851318825);
        if (q1.n_2.D()) {
            q1.n_2.P(-1851318825, changed, -1,
                    "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.ChannelAboutPageStats (ChannelAboutFragment.kt:230)");
        }
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.h(modifier,
                0.0F, 1, null), 0.0F, 0.0F, 0.0F, ComposeUtilsKt.getDimen(R.dimen.double_padding, group, 6), 7, null), u1_2.b.h(), null,
                2, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, group, 6));
        group.D(-483455358);
        f0_2 columnPolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), group, 0);
        group.D(-1323940314);
        int compositeHash = q1.i_2.a(group, 0);
        CompositionLocalMap localMap = group.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 nodeFactory = node.a();
        Function3 skippableContent = w2.v_2.c(columnModifier);
        if (!(group.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        group.K();
        if (group.f()) {
            group.q(nodeFactory);
        } else {
            group.s();
        }
        q1.l_2 updater = o3_2.a(group);
        o3_2.c(updater, columnPolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        Function2 setHash = node.b();
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeHash)) {
            updater.u(compositeHash);
            updater.j(compositeHash, setHash);
        }
        skippableContent.invoke(k2_2.a(k2_2.b(group)), group, 0);
        group.D(2058660585);
        String title = c3.i_2.a(R.string.topic_landing_statistic_title, group, 6);
        androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.layout.g_2.h(modifier,
                0.0F, 1, null), 0.0F, ComposeUtilsKt.getDimen(R.dimen.half_padding, group, 6), 1, null);
        g0_2 baseStyle = n1_2.a.c(group, n1_2.b).i();
        k3.f0_2 fontFamily = k3.o_2.b.d();
        x2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                g0_2.c(baseStyle, 0L, 0L, k3.d0_2.b.f(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null,
                null, null, 0L, null, null, null, null, null, null, 16777179, null), group, 0, 0, 65532);
        // Each optional row is wrapped in its own group keyed by a distinct number, so a row
        // appearing or disappearing does not shift the groups of the rows after it.
        String created = aboutPageStats.getCreated();
        group.D(-449838482);
        if (created != null) {
            // The raw created value is parsed by parseIsoDateOnly and reformatted with the pattern
            // MMM dd, yyyy. last_updated uses the same parse and pattern, so the two dates always
            // look alike.
            String createdText = DateFormatter.formatDate(DateFormatter.INSTANCE.parseIsoDateOnly(created), "MMM dd, yyyy");
            renderStatisticsItem(c3.i_2.a(R.string.created, group, 6), createdText, group, 512);
        }
        group.T();
        String last_updated = aboutPageStats.getLast_updated();
        group.D(-449838192);
        if (last_updated != null) {
            String lastUpdatedText = DateFormatter.formatDate(DateFormatter.INSTANCE.parseIsoDateOnly(last_updated), "MMM dd, yyyy");
            // The label comes from a format resource filled with one empty-string argument, so any
            // single placeholder in R.string.last_updated renders as nothing.
            renderStatisticsItem(c3.i_2.b(R.string.last_updated, new Object[]{""}, group, 70), lastUpdatedText, group, 512);
        }
        group.T();
        // posts_per_week is a Number cut down by intValue, for example 3.8 becomes 3. That one
        // integer both picks the plural form and fills its argument; 518 is passed as the composer
        // bits.
        Number posts_per_week = aboutPageStats.getPosts_per_week();
        group.D(-449837891);
        if (posts_per_week != null) {
            renderStatisticsItem(c3.i_2.a(R.string.per_week, group, 6), ComposeUtilsKt.pluralResource(R.plurals.posts_count_text, posts_per_week.intValue(), new Object[]{Integer.valueOf(posts_per_week.intValue())}, group, 518, 0), group, 512);
        }
        group.T();
        Number follower_count = aboutPageStats.getFollower_count();
        group.D(-449837695);
        if (follower_count != null) {
            // 560 goes to getLimitedCount, which computes (560 >> 3) & 0xe = 6 and ors in 0x200 to
            // get 518, the same bits the posts row passes to pluralResource directly.
            this.renderStatisticsItem(c3.i_2.a(R.string.members, group, 6), getLimitedCount(Integer.valueOf(follower_count.intValue()), R.plurals.members_count_text, group, 560), group, 512);
        }
        group.T();
        Number contributor_count = aboutPageStats.getContributor_count();
        group.D(535256227);
        if (contributor_count != null) {
            // The contributor value is the integer, a space and the people string, with no plural
            // resource, so 1 and 40 use the same word. Fractional counts are cut down by intValue.
            renderStatisticsItem(c3.i_2.a(R.string.contributors, group, 6), contributor_count.intValue() + " " + c3.i_2.a(R.string.people, group, 6), group, 512);
        }
        group.T();
        group.T();
        group.w();
        group.T();
        group.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Registers RestartPageStats, which calls back through showStatsContent with the captured
        // stats and changed ored with 1.
        i2_2 scope = group.n();
        if (scope != null) {
            final class RestartPageStats extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartPageStats() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int restartChanged) {
                    ChannelAboutFragment.showStatsContent(ChannelAboutFragment.this, aboutPageStats, restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new RestartPageStats());
        }
    }

    /**
     * Renders HTML through a TextView made by LinkTextViewFactory. Bit 1 of defaults marks html as
     * defaulted and bit 2 marks modifier as defaulted. Bits 0xe and 0x70 of changed carry html's
     * and modifier's states, which are then folded into dirty.
     */
    public final void renderHtmlText(final String html, androidx.compose.ui.e_2 modifier, q1.l_2 composer, final int changed, final int defaults) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(html, "html");
        q1.l_2 group = composer.i(-323414470);
        // With html defaulted, its bits are forced to 6. Otherwise, when 0xe of changed is clear,
        // they become 4 if group.U(html) is true and 2 if it is false; any bits the caller set are
        // kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.U(html) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With modifier defaulted, its bits become 0x30 and the empty modifier replaces it at 567.
        // Otherwise, when 0x70 of changed is clear, they become 32 or 16 from group.U(modifier).
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.U(modifier) ? 32 : 16;
        }
        // Worked case: changed 512 with both group.U calls false gives dirty = 512 | 2 | 16.
        // Masking with 0x5b leaves 18, so the body is skipped when group.k() is also true. Either
        // U returning true gives 4 or 32, so 18 is no longer matched.
        if ((dirty & 0x5b) == 18 && group.k()) {
            group.N();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_5;
            }
            if (q1.n_2.D()) {
                q1.n_2.P(-323414470, dirty, -1,
                        "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.HtmlText (ChannelAboutFragment.kt:307)");
            }
            LinkTextViewFactory factory = LinkTextViewFactory.INSTANCE;
            group.D(-1208701929);
            // htmlChanged is 1 only when the html bits are exactly 4. In that case, or when
            // group.F() returns the q1.l_2.a.a() marker, a new HtmlTextBinder for the current html
            // is stored with group.u; otherwise the stored binder is reused.
            int htmlChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object binder = group.F();
            if (htmlChanged != 0 || binder == q1.l_2.a.a()) {
                binder = new HtmlTextBinder(html);
                group.u(binder);
            }
            kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) binder;
            group.T();
            // LinkTextViewFactory supplies the TextView and the binder sets its text. dirty & 0x70
            // | 6 forwards the modifier's bits unchanged and fixes the lowest bits at 6 for the
            // factory argument.
            v3.e_2.b(factory, modifier, update, group, dirty & 0x70 | 6, 0);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // The modifier parameter may have been reassigned at 567, so it cannot be captured by the
        // local class. This final copy holds the resolved value for RestartHtmlText.
        final androidx.compose.ui.e_2 currentModifier = modifier;
        i2_2 scope = group.n();
        if (scope != null) {
            final class RestartHtmlText extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartHtmlText() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int restartChanged) {
                    ChannelAboutFragment.this.renderHtmlText(html, currentModifier, restartComposer, z1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartHtmlText());
        }
    }

    /**
     * Draws one statistics row: a key label in grey_60 and a value in grey_90 and a heavier
     * weight. Both strings must be non-null, since checkNotNullParameter throws otherwise.
     */
    public final void renderStatisticsItem(final String key, final String value, q1.l_2 composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        q1.l_2 group = composer.i(-283825822);
        // Bits 0xe track key and bits 0x70 track value. Each is computed from group.U only when
        // the caller left it clear: 4 or 2 for key, 32 or 16 for value. Callers here pass 512, so
        // both are always computed.
        if ((changed & 0xe) == 0) {
            dirty = changed | (group.U(key) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.U(value) ? 32 : 16;
        }
        // As in renderHtmlText, 18 means both U checks were false (2 | 16). The row is skipped
        // only then and when group.k() is true.
        if ((dirty & 0x5b) == 18 && group.k()) {
            group.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-283825822, dirty, -1,
                        "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.StatisticsItem (ChannelAboutFragment.kt:279)");
            }
            // Each row gets half_padding from rowModifier. Children are placed by y0.b_2.a.d()
            // with vertical alignment d2.b_2.a.j(), which puts key and value at opposite ends in
            // the row policy built below.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_5,
                    0.0F, 1, null), 0.0F, ComposeUtilsKt.getDimen(R.dimen.half_padding, group, 6), 1, null);
            y0.b_2.f_2 horizontalArrangement = y0.b_2.a.d();
            group.D(693286680);
            f0_2 rowPolicy = h0_2.a(horizontalArrangement, d2.b_2.a.j(), group, 6);
            group.D(-1323940314);
            int compositeHash = q1.i_2.a(group, 0);
            CompositionLocalMap localMap = group.r();
            y2.g_2.a_2 node = y2.g_2.s;
            kotlin.jvm.functions.Function0 nodeFactory = node.a();
            Function3 skippableContent = w2.v_2.c(rowModifier);
            if (!(group.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            group.K();
            if (group.f()) {
                group.q(nodeFactory);
            } else {
                group.s();
            }
            q1.l_2 updater = o3_2.a(group);
            o3_2.c(updater, rowPolicy, node.e());
            o3_2.c(updater, localMap, node.g());
            Function2 setHash = node.b();
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeHash)) {
                updater.u(compositeHash);
                updater.j(compositeHash, setHash);
            }
            skippableContent.invoke(k2_2.a(k2_2.b(group)), group, 0);
            group.D(2058660585);
            n1_2 theme = n1_2.a;
            int themeKey = n1_2.b;
            // Both styles start from the same theme entry (b()) and take fontFamilies.d(). Only
            // valueStyle also sets k3.d0_2.b.f(), which is why its mask differs from keyStyle's.
            g0_2 keyBaseStyle = theme.c(group, themeKey).b();
            k3.o_2.a_2 fontFamilies = k3.o_2.b;
            g0_2 keyStyle = g0_2.c(keyBaseStyle, 0L, 0L, null, null, null, fontFamilies.d(), null, 0L, null, null, null, 0L, null, null, null,
                    null, null, 0L, null, null, null, null, null, null, 16777183, null);
            // dirty & 0xe passes key's own bits through to the text call as its first-argument
            // state.
            x2_2.b(key, null, c3.b_2.a(R.color.grey_60, group, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, keyStyle, group, dirty & 0xe, 0, 65530);
            g0_2 valueBaseStyle = theme.c(group, themeKey).b();
            k3.f0_2 valueFontFamily = fontFamilies.d();
            g0_2 valueStyle = g0_2.c(valueBaseStyle, 0L, 0L, k3.d0_2.b.f(), null, null, valueFontFamily, null, 0L, null, null, null, 0L, null,
                    null, null, null, null, 0L, null, null, null, null, null, null, 16777179, null);
            // dirty >> 3 & 0xe moves value's bits from the 0x70 slot into 0xe, matching how key's
            // bits are passed at 666. For example 32 >> 3 = 4 and 16 >> 3 = 2.
            x2_2.b(value, null, c3.b_2.a(R.color.grey_90, group, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, valueStyle, group, dirty >> 3 & 0xe, 0, 65530);
            group.T();
            group.w();
            group.T();
            group.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // Registers RestartStatisticsItem, which calls back with the captured key and value and
        // changed ored with 1.
        i2_2 scope = group.n();
        if (scope != null) {
            final class RestartStatisticsItem extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartStatisticsItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((q1.l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 restartComposer, int restartChanged) {
                    ChannelAboutFragment.this.renderStatisticsItem(key, value, restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new RestartStatisticsItem());
        }
    }

    // Counts above 999 are shown in thousands with a "K" suffix.
    public final String getLimitedCount(Integer count, int pluralsRes, q1.l_2 composer, int changed) {
        // Unlike the render methods, this one opens with composer.D, closes with composer.T just
        // before returning its string, and registers no restart lambda, because the caller's own
        // restart covers it.
        composer.D(-1510787152);
        if (q1.n_2.D()) {
            q1.n_2.P(-1510787152, changed, -1,
                    "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.getLimitedCount (ChannelAboutFragment.kt:318)");
        }
        String suffix = "";
        int limitedCount;
        // Null counts show as 0 with no suffix. 999 stays 999, 1000 becomes 1 with K, and 15999
        // becomes 15 with K, because integer division drops the remainder instead of rounding.
        if (count != null) {
            count.intValue();
            if (count.intValue() > 999) {
                limitedCount = count.intValue() / 1000;
                suffix = "K";
            } else {
                limitedCount = count.intValue();
            }
        } else {
            limitedCount = 0;
        }
        // limitedCount picks the plural form and is also the first format argument, with suffix as
        // the second. 15999 members therefore yield quantity 15 and the arguments 15 and K. The
        // composer bits come from changed shifted right by 3, masked with 0xe and ored with 0x200.
        String pluralResource = ComposeUtilsKt.pluralResource(pluralsRes, limitedCount, new Object[]{Integer.valueOf(limitedCount), suffix}, composer, ((changed >> 3) & 0xe) | 0x200, 0);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        composer.T();
        return pluralResource;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        kotlin.Unit unit;
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not built through newInstance; channelId
        // then stays null and the error branch below runs.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.channelId = arguments.getString("channel_id");
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // configuration change instead of being rebuilt per view.
        ChannelAboutPageViewModel model = new ViewModelProvider(this).get(ChannelAboutPageViewModel.class);
        this.viewModel = model;
        // throwUninitializedPropertyAccessException always throws, so nothing below runs with a
        // null model.
        if (model == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            model = null;
        }
        ((ChannelAboutPageViewModel.AboutUiState.AboutState) model.getUiState().getValue())
                .setMultistateViewState(ExploreContract.ExploreViewState.VIEW_STATE_LOADING);
        // By this point LOADING has been set in place on the current ui state value, and that
        // value must be an AboutState or the cast throws ClassCastException. With an id,
        // loadChannel(id) runs and unit becomes non-null; without one, unit stays null.
        String id = this.channelId;
        if (id != null) {
            ChannelAboutPageViewModel loadingModel = this.viewModel;
            if (loadingModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                loadingModel = null;
            }
            loadingModel.loadChannel(id);
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Only a missing channelId reaches here. LOADING on the same state object is overwritten
        // with ERROR, so the screen does not stay in the loading state with no load started.
        if (unit == null) {
            ChannelAboutPageViewModel errorModel = this.viewModel;
            if (errorModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                errorModel = null;
            }
            ((ChannelAboutPageViewModel.AboutUiState.AboutState) errorModel.getUiState().getValue())
                    .setMultistateViewState(ExploreContract.ExploreViewState.VIEW_STATE_ERROR);
        }
    }

    /**
     * requireContext() throws IllegalStateException when the fragment is not attached; during
     * onCreateView it is attached, so the ComposeView always gets a Context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        final class ScreenContent extends kotlin.jvm.internal.Lambda implements Function2 {
            public ScreenContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((q1.l_2) obj, ((Number) obj2).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                // Same skip rule as the other lambdas: only masked bits of exactly 2, together
                // with composer.k(), skip the body.
                if ((changed & 0xb) == 2 && composer.k()) {
                    composer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(-43136752, changed, -1,
                                "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.onCreateView.<anonymous>.<anonymous> (ChannelAboutFragment.kt:104)");
                    }
                    // The outer j1.k2_2.a call gets a modifier chain that starts with a
                    // nestedscroll modifier built from androidx.compose.ui.platform.i2_2.h. Its
                    // content is ViewContent under key 78375764, so all of the screen sits inside
                    // that chain.
                    j1.k2_2.a(androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.input.nestedscroll.a_2.b(androidx.compose.ui.e_2.a_5,
                            androidx.compose.ui.platform.i2_2.h(null, composer, 0, 1), null, 2, null), 0.0F, 1, null), null,
                            0L, 0L, null, 0.0F, y1.c_2.b(composer, 78375764, true, new ViewContent(ChannelAboutFragment.this)), composer, 1572864, 62);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }
        // setContent receives ScreenContent wrapped under key -43136752, the same key the lambda
        // reports at 792.
        composeView.setContent(y1.c_2.c(-43136752, true, new ScreenContent()));
        return composeView;
    }

    /**
     * Content lambda given to ExploreContract. It holds the shared uiState and the fragment and
     * builds a column from a grey_2, standard_padding and w0_2.d chain. The about card and the
     * statistics card are both optional and drawn in that order.
     */
    public static final class AboutPageContent extends kotlin.jvm.internal.Lambda implements Function2 {
        public final State uiState;
        public final ChannelAboutFragment fragment;

        public AboutPageContent(State uiState, ChannelAboutFragment channelAboutFragment) {
            super(2);
            this.uiState = uiState;
            this.fragment = channelAboutFragment;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((q1.l_2) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(q1.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                if (q1.n_2.D()) {
                    q1.n_2.P(436628592, changed, -1,
                            "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.ChannelAboutPageComposeView.<anonymous> (ChannelAboutFragment.kt:130)");
                }
                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                // Stays null unless the whole chain, from content through aboutPage and attributes
                // down to getTopic_statistics(), is non-null.
                AboutPageStats stats = null;
                androidx.compose.ui.e_2 scrollModifier = w0_2.d(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.f(modifier,
                        0.0F, 1, null), c3.b_2.a(R.color.grey_2, composer, 6), null, 2, null), 0.0F,
                        ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 0.0F, 13, null), w0_2.a(0, composer, 0, 1), false, null,
                        false, 14, null);
                State state = this.uiState;
                ChannelAboutFragment owner = this.fragment;
                composer.D(-483455358);
                f0_2 columnPolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), composer, 0);
                composer.D(-1323940314);
                int compositeHash = q1.i_2.a(composer, 0);
                CompositionLocalMap localMap = composer.r();
                y2.g_2.a_2 node = y2.g_2.s;
                kotlin.jvm.functions.Function0 nodeFactory = node.a();
                Function3 skippableContent = w2.v_2.c(scrollModifier);
                if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                    q1.i_2.c();
                }
                composer.K();
                if (composer.f()) {
                    composer.q(nodeFactory);
                } else {
                    composer.s();
                }
                q1.l_2 updater = o3_2.a(composer);
                o3_2.c(updater, columnPolicy, node.e());
                o3_2.c(updater, localMap, node.g());
                Function2 setHash = node.b();
                if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeHash)) {
                    updater.u(compositeHash);
                    updater.j(compositeHash, setHash);
                }
                skippableContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
                composer.D(2058660585);
                // Read from state.getValue() during composition, so this lambda sees whatever
                // AboutState the State holds when it runs; the cast throws if the value is another
                // type.
                TopicAboutPageDataModel content = ((ChannelAboutPageViewModel.AboutUiState.AboutState) state.getValue()).getContent();
                AboutPageAttributes attributes;
                // Attributes are only shown when there is preview content or an about page link.
                if (content != null) {
                    AboutPage aboutPage = content.getAboutPage();
                    if (aboutPage != null) {
                        attributes = aboutPage.getAttributes();
                        if (attributes != null) {
                            String preview_content = attributes.getPreview_content();
                            // Worked cases: preview and url both null or blank set attributes to
                            // null and skip the card. A null preview with a non-blank url keeps
                            // the card with only its title and button.
                            if (preview_content == null || xm.m_2.x(preview_content)) {
                                String about_page_url = attributes.getAbout_page_url();
                                if (about_page_url == null || xm.m_2.x(about_page_url)) {
                                    attributes = null;
                                }
                            }
                        } else {
                            attributes = null;
                        }
                    } else {
                        attributes = null;
                    }
                } else {
                    attributes = null;
                }
                composer.D(450197191);
                if (attributes != null) {
                    ChannelAboutFragment.showAboutContent(owner, attributes, composer, 72);
                }
                composer.T();
                // getContent() is read a second time instead of being reused. The statistics come
                // from the page attributes even when the filter above nulled them for the about
                // card, so statistics still show when the about card is hidden.
                TopicAboutPageDataModel statsContent = ((ChannelAboutPageViewModel.AboutUiState.AboutState) state.getValue()).getContent();
                if (statsContent != null) {
                    AboutPage aboutPage = statsContent.getAboutPage();
                    if (aboutPage != null) {
                        AboutPageAttributes statsAttributes = aboutPage.getAttributes();
                        if (statsAttributes != null) {
                            stats = statsAttributes.getTopic_statistics();
                        }
                    }
                }
                composer.D(-1867431198);
                if (stats != null) {
                    ChannelAboutFragment.showStatsContent(owner, stats, composer, 72);
                }
                composer.T();
                composer.T();
                composer.w();
                composer.T();
                composer.T();
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }
        }
    }

    /**
     * Stateless, so a single INSTANCE serves every renderHtmlText call. It creates the TextView
     * that HtmlTextBinder later fills.
     */
    public static final class LinkTextViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final LinkTextViewFactory INSTANCE = new LinkTextViewFactory();

        public LinkTextViewFactory() {
            super(1);
        }

        public final TextView createTextView(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            TextView textView = new TextView(context);
            // LinkMovementMethod lets taps on link spans in the parsed HTML reach their click
            // handlers; without it the links would render but not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return textView;
        }

        @Override
        public Object invoke(Object obj) {
            return createTextView((Context) obj);
        }
    }

    /**
     * Binds one html string to a TextView. renderHtmlText stores a new instance whenever the html
     * bits show a change, so the text is reset only through a fresh binder.
     */
    public static final class HtmlTextBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final String html;

        public HtmlTextBinder(String html) {
            super(1);
            this.html = html;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((TextView) obj);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(TextView it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // HtmlCompat.fromHtml parses the markup into styled text with flags 63, and the
            // TextView from LinkTextViewFactory makes any links in it clickable.
            it.setText(androidx.core.text.HtmlCompat.fromHtml(this.html, 63));
        }
    }

    /**
     * Click action for the about-page button; it captures the Context, URL and title at
     * composition time and does nothing until invoked.
     */
    public static final class OpenLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Context context;
        public final String url;
        public final String title;

        public OpenLinkAction(Context context, String url, String title) {
            super(0);
            this.context = context;
            this.url = url;
            this.title = title;
        }

        public final void openLink() {
            // Builds an Action of type navigation whose Navigation carries the URL, the string
            // internal and the title, and passes null as the Action's third argument. The title is
            // also given to handleAction as its last argument.
            AssistantActionHandler.handleAction(
                    this.context,
                    new Action(
                            "navigation",
                            new Navigation(this.url, "internal", this.title),
                            null),
                    this.title);
        }

        @Override
        public Object invoke() {
            openLink();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Bridges the ComposeView content and renderComposeView. It holds only the fragment and reads
     * viewModel through getViewModel at composition time, after onCreate has assigned it.
     */
    public static final class ViewContent extends kotlin.jvm.internal.Lambda implements Function2 {
        public final ChannelAboutFragment fragment;

        public ViewContent(ChannelAboutFragment channelAboutFragment) {
            super(2);
            this.fragment = channelAboutFragment;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((q1.l_2) obj, ((Number) obj2).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(q1.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                if (q1.n_2.D()) {
                    q1.n_2.P(78375764, changed, -1,
                            "com.weldatra.advodroid.channeldetails.fragments.ChannelAboutFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ChannelAboutFragment.kt:109)");
                }
                // A null viewModel means composition started before onCreate; that throws
                // UninitializedPropertyAccessException naming mViewModel.
                ChannelAboutPageViewModel viewModel = ChannelAboutFragment.getViewModel(this.fragment);
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    viewModel = null;
                }
                // getUiState() is turned into a State by z2_2.b and handed to renderComposeView
                // with changed 64, so ExploreContract and AboutPageContent read the same State.
                State state = z2_2.b(viewModel.getUiState(), null, composer, 8, 1);
                this.fragment.renderComposeView(state, composer, 64);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }
        }
    }
}
