/*
 * Feed fragment that is built by Companion factories, renders its screen with Jetpack Compose and
 * reacts to bus events. The factories fill the argument bundle, and getFeedKey derives the feed
 * key from the feed type. onCreateView hosts ScreenContent, which draws the inherited feed view
 * and, for guest sessions, a join button whose JoinNowClick opens login. Between onViewCreated and
 * onDestroyView the fragment is registered on the default EventBus. While registered, an
 * UpdateFeedEvent can trigger a paging refresh and a failed SubmitAnswerEvent is pushed into the
 * refresh flow.
 */
package com.weldatra.advodroid.activityfeed.filters;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.fragment.app.Fragment;

import c3.ColorResources_androidKt;
import c3.PrimitiveResources_androidKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;

import d2.Alignment;

import dagger.hilt.android.AndroidEntryPoint;

import j1.ButtonColors;
import j1.ButtonDefaults;
import j1.ButtonKt;
import j1.SurfaceKt;

import j2.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import app.analytics.EventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.userprofile.SessionStateChecks;

import androidx.compose.runtime.Applier;
import q1.ComposablesKt;
import q1.Composer;
import q1.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import q1.SkippableUpdater;
import q1.Updater;

import w2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import y0.BoxKt;

import y1.ComposableLambdaKt;

import y2.ComposeUiNode;

/**
 * Injection is run by the HiltFilteredFeedsFragment superclass when the fragment attaches, so
 * injected members are not set before attach.
 */
@AndroidEntryPoint
public final class FilteredFeedsFragment extends HiltFilteredFeedsFragment {

    /**
     * Single shared factory holder; the two static methods below only forward to it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut that takes the same arguments as Companion.newDeepLinkInstance and returns
     * its result.
     */
    public static final FilteredFeedsFragment newDeepLinkInstance(String itemKey, String feedKey) {
        return Companion.newDeepLinkInstance(itemKey, feedKey);
    }

    /**
     * Static shortcut that takes the same arguments as Companion.newFilteredInstance and returns
     * its result.
     */
    public static final FilteredFeedsFragment newFilteredInstance(FeedFilter channelModel, String profileId, String channelId) {
        return Companion.newFilteredInstance(channelModel, profileId, channelId);
    }

    public static final class Companion {
        /**
         * Ignores the marker argument and delegates to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker h_) {
            this();
        }

        /**
         * Uses the caller's bundle as the arguments without adding any key, so the fragment
         * receives exactly what the bundle holds, including a missing feed_type.
         */
        public final FilteredFeedsFragment newInstance(Bundle bundle) {
            FilteredFeedsFragment fragment = new FilteredFeedsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Deep-link variant: itemKey goes under feed_item, feedKey under feed_card, and feed_type
         * is DEEP_LINK. Null keys are stored as given, since Bundle.putString accepts null.
         */
        public final FilteredFeedsFragment newDeepLinkInstance(String itemKey, String feedKey) {
            Bundle arguments = new Bundle();
            arguments.putString("feed_item", itemKey);
            arguments.putString("feed_card", feedKey);
            arguments.putSerializable("feed_type", AppConstants.LinkSource.DEEP_LINK);
            FilteredFeedsFragment fragment = new FilteredFeedsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Filtered variant: the FeedFilter is stored as a Parcelable under its class simple name,
         * the ids go under profile_id and channel_id, and feed_type is COMMON. Any reader of the
         * filter must use the same simple-name key.
         */
        public final FilteredFeedsFragment newFilteredInstance(FeedFilter channelModel, String profileId, String channelId) {
            Bundle args = new Bundle();
            args.putParcelable(FeedFilter.class.getSimpleName(), channelModel);
            args.putString("profile_id", profileId);
            args.putString("channel_id", channelId);
            args.putSerializable("feed_type", AppConstants.LinkSource.COMMON);
            FilteredFeedsFragment fragment = new FilteredFeedsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }

    // Common feeds are keyed by the filter type, all others by the feed card.
    @Override
    public String getFeedKey() {
        // Examples: COMMON with a filter whose type is "news" gives "news". COMMON with no filter
        // or a null type gives "". DEEP_LINK with feedCard "abc" gives "abc", and a null feedCard
        // gives "". The result is never null.
        AppConstants.LinkSource source = this.feedType;
        AppConstants.LinkSource common = AppConstants.LinkSource.COMMON;
        String key = "";
        String type;
        if (source == common) {
            FeedFilter filter = getFeedFilter();
            if (filter != null) {
                type = filter.getType();
            } else {
                type = null;
            }
            if (type == null) {
                return key;
            }
        } else {
            type = this.feedCard;
            if (type == null) {
                return key;
            }
        }
        key = type;
        return key;
    }

    /**
     * Calls the inherited refreshPagingIfNeeded with false. It then jumps to position 0 only when
     * scroll is false and the paging list holds at least one item at that moment; with an empty
     * list no scroll is attempted.
     */
    public final void refreshFeed(boolean scroll) {
        refreshPagingIfNeeded(false);
        if (!scroll && getLazyPagingItems().getItemCount() > 0) {
            scrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fails fast on a null inflater. requireContext throws when the fragment is not attached,
        // so the view can only be built while attached.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);

        // Root composable. It passes ScreenContent to SurfaceKt.a with a modifier that links
        // Compose nested scrolling to the hosting view system's nested scrolling.
        final class ComposeContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                // Bridges the untyped Function2 call to the typed overload; the second argument
                // carries flag bits as a Number.
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int it) {
                // When the flag bits masked with 11 equal 2 and the composer reports skipping,
                // nothing is re-emitted and the whole group is skipped.
                if ((it & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-285863570, it, -1, "com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment.onCreateView.<anonymous>.<anonymous> (FilteredFeedsFragment.kt:48)");
                    }

                    // The key -652217166 given to the ScreenContent lambda is the same key
                    // ScreenContent reports in its trace events. The ScreenContent instance
                    // captures this fragment.
                    SurfaceKt.a(NestedScrollModifierKt.nestedScroll(Modifier.Companion,
                                    NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1), null),
                            null, 0L, 0L, null, 0.0F,
                            ComposableLambdaKt.composableLambda(composer, -652217166, true,
                                    new ScreenContent(FilteredFeedsFragment.this)),
                            composer, 1_572_864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public ComposeContent() {
                super(2);
            }
        }

        // The lambda key -285863570 matches the root trace key. The ComposeView is returned as the
        // fragment's whole view.
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-285863570, true, new ComposeContent()));
        return composeView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown so no bus event reaches the fragment while its view
        // is being destroyed. This pairs with the register in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public final void onEvent(UpdateFeedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a non-forced update that shows progress refreshes here. For example, forceRefresh
        // false with showProgress true refreshes, while forceRefresh true or showProgress false
        // does nothing in this fragment.
        if (!event.getForceRefresh() && event.getShowProgress()) {
            refreshPagingIfNeeded(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Base setup runs first, then the fragment joins the bus. Registering once per view pairs
        // with the unregister in onDestroyView, because EventBus throws when the same subscriber
        // registers twice.
        super.onViewCreated(view, savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Subscribe
    public final void onEvent(SubmitAnswerEvent submitAnswerEvent) {
        Intrinsics.checkNotNullParameter(submitAnswerEvent, "submitAnswerEvent");
        // Outcomes other than FAILURE are ignored.
        if (submitAnswerEvent.getStatus() == AppConstants.Outcome.FAILURE) {
            MutableStateFlow refreshFlow = getRefreshFlow();
            Object current;
            // Replace the current value with the failed answer event.
            do {
                Object it;
                // Read, cast, then compareAndSet. If another thread changes the value between the
                // read and the set, the loop rereads and retries until the failed event is stored.
                // Because of the cast, the current value must be null or a SubmitAnswerEvent.
                current = it = refreshFlow.getValue();
                SubmitAnswerEvent it2 = (SubmitAnswerEvent) it;
            } while (!refreshFlow.compareAndSet(current, submitAnswerEvent));
        }
    }

    // Screen content: the base feed view plus, when needed, a full-width join button.
    public static final class ScreenContent extends Lambda implements Function2 {
        /**
         * Fragment whose inherited feed view and session state drive the content; fixed at
         * construction.
         */
        public final FilteredFeedsFragment fragment;

        @Override
        public Object invoke(Object o1, Object o2) {
            invoke((Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int it) {
            // Same skip rule as the root content: skip when the composer is skipping and the
            // masked flags equal 2.
            if ((it & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-652217166, it, -1, "com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (FilteredFeedsFragment.kt:51)");
                }

                FilteredFeedsFragment host = fragment;
                // Opens the outer layout node. Each startReplaceableGroup here is closed by an
                // endReplaceableGroup, and each startReusableNode by an endNode, in reverse order
                // at the end of this method. Changing one side without the other breaks the
                // composition's group structure.
                composer.startReplaceableGroup(733_328_855);
                Modifier.Companion modifier = Modifier.Companion;
                Alignment.Companion alignment = Alignment.Companion;
                // The measure policy is remembered for top-start alignment; the guest node builds
                // its own the same way.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1_323_940_314);
                // The key hash and composition locals are captured before the node starts so they
                // can be written into it below.
                int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);

                // Checks that the current applier is an Applier; otherwise invalidApplier reports
                // the error before any node is touched.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                composer.startReusableNode();

                // On the first composition the node is created from the constructor factory; on
                // recomposition the existing node is reused and only updated.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                Composer updater = Updater.a(composer);

                Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());

                Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());

                Function2 setKeyHash = node.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs. For example, with 42 remembered, a current hash of 42 and no insertion,
                // the apply is skipped.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                    updater.updateRememberedValue(keyHash);
                    updater.apply(keyHash, setKeyHash);
                }

                // The modifier is materialized only after the node's policy, locals and key hash
                // are set.
                materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

                composer.startReplaceableGroup(2_058_660_585);

                // The inherited feed view is emitted first inside the node, so it is present for
                // every user. The join button follows it in the same node only for guests.
                host.baseFeedFragmentComposeView(composer, 0);

                composer.startReplaceableGroup(-535_948_894);

                // The guest check runs on each composition of this group. It needs the activity,
                // and requireActivity throws if the fragment is detached.
                if (SessionStateChecks.isGuest(host.requireActivity())) {
                    Modifier background = c_2.d(g_2.h(modifier, 0.0F, 1, null),
                            ColorResources_androidKt.colorResource(R.color.grey_1, composer, 6),
                            null, 2, null);

                    // The guest node repeats the outer node sequence with its own colour-based
                    // modifier and reuses the same node setters.
                    composer.startReplaceableGroup(733_328_855);

                    MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);

                    composer.startReplaceableGroup(-1_323_940_314);
                    int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Function0 factory2 = node.getConstructor();
                    Function3 materializer2 = LayoutKt.modifierMaterializerOf(background);

                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }

                    Composer updater2 = Updater.a(composer);

                    Updater.c(updater2, measurePolicy2, node.getSetMeasurePolicy());

                    Updater.c(updater2, localMap2, node.getSetResolvedCompositionLocals());

                    Function2 setKeyHash2 = node.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                        updater2.updateRememberedValue(keyHash2);
                        updater2.apply(keyHash2, setKeyHash2);
                    }

                    materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

                    composer.startReplaceableGroup(2_058_660_585);

                    // The colours are built from the user_profile_see_all resource, and the other
                    // colour slots are passed as 0.
                    ButtonColors colors = ButtonDefaults.INSTANCE.a(
                            ColorResources_androidKt.colorResource(
                                    R.color.user_profile_see_all, composer, 6),
                            0L, 0L, 0L, composer, ButtonDefaults.$stable << 12, 14);

                    Shape shape = RectangleShapeKt.getRectangleShape();

                    Modifier joinButton = f_2.i(g_2.h(modifier, 0.0F, 1, null),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.medium_padding, composer, 6));

                    composer.startReplaceableGroup(1_628_986_592);
                    // The click lambda is remembered and rebuilt only when the host changes or
                    // nothing is stored yet. Recompositions therefore reuse one JoinNowClick
                    // instead of allocating a new one each pass.
                    boolean changed = composer.changed(host);
                    Object remembered = composer.rememberedValue();

                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new JoinNowClick(host);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onJoinClick = (Function0) remembered;
                    composer.endReplaceableGroup();

                    // The button gets the remembered click, a rectangle shape and the colours. Its
                    // label comes from the shared join-button lambda in FilteredFeedsComposables.
                    ButtonKt.Button(onJoinClick, joinButton, false, null, null, shape, null, colors, null, FilteredFeedsComposables.instance.getJoinButtonLambda(), composer, 805_527_552, 332);

                    // Closes the guest node in reverse order: its content group, then the node,
                    // then its two outer groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                // Closes the outer guest group, content group, node and its two outer groups,
                // mirroring the opening order.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public ScreenContent(FilteredFeedsFragment fragment) {
            super(2);
            this.fragment = fragment;
        }
    }

    // Opens the login screen when the join button is tapped.
    public static final class JoinNowClick extends Lambda implements Function0 {
        /**
         * Host used both to start the login activity and to supply the Activity for its intent.
         */
        public final FilteredFeedsFragment fragment;

        /**
         * Starts LoginActivity from the host's activity and then records the tap, so a throwing
         * start records no event. requireActivity throws when the fragment is detached.
         */
        public final void openLogin() {
            Fragment host = fragment;
            host.startActivity(LoginActivity.createIntent(host.requireActivity()));
            EventTracker.trackEvent("ADV:JoinNow:tap");
        }

        @Override
        public Object invoke() {
            // Called on each tap; it returns Unit because a Function0 must return a value.
            openLogin();
            return Unit.INSTANCE;
        }

        public JoinNowClick(FilteredFeedsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
