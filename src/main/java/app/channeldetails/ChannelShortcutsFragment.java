/*
 * Shows a channel's shortcuts as a Compose grid inside a fragment view, with a shimmer placeholder
 * and an error panel that carries a pull-to-refresh state. onCreate reads the channel id from the
 * arguments. It then either initializes the fragment-scoped ChannelShortcutsViewModel with that id
 * or puts the model straight into the error view state. onCreateView hosts ScreenContent in a
 * ComposeView; ScreenContent wraps SurfaceContent, which turns the model's shortcuts and view
 * state into State objects and hands them to ChannelShortcutsComposeView. That method gives
 * ExploreContract the view state together with list, loading, error and empty content. A tapped
 * grid cell goes to AssistantActionHandler with that item's action and name, and the refresh
 * action wired into the error panel sets the model's loading flag and reloads.
 */
package app.channeldetails;

import a1.c0_2;
import a1.i0_2;
import a1.j0_2;

import activityfeed.ui.FeedsShimmer;
import activityfeed.ui.TlcCardView;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.i4_2;
import androidx.compose.ui.platform.v0_2;
import androidx.lifecycle.ViewModelProvider;

import com.page.society.android.R;
import com.weldatra.advodroid.assistant.AssistantActionHandler;
import com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel;
import com.weldatra.advodroid.explore.ExploreContract;

import app.compose.util.ComposeUtilsKt;

import dagger.hilt.android.AndroidEntryPoint;

import j1.n1_2;
import j1.x2_2;

import j2.k1_2;
import j2.u1_2;

import java.util.List;

import app.explore.ui.MultiStateViewKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import topic.ShortcutsDataModel;

import u0.w0_2;

import w2.f0_2;

import y0.m0_2;

/**
 * Fragment to display channel shortcuts using Jetpack Compose
 * Shows a grid of shortcut items with icons and labels
 */
@AndroidEntryPoint
public final class ChannelShortcutsFragment extends HiltFragmentBase {
    /**
     * The only instance of the factory holder, since the Companion constructor is private.
     */
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onCreate; every Compose lambda here reads it through this field or a captured
     * fragment reference, so it must be set before the ComposeView from onCreateView composes.
     */
    public ChannelShortcutsViewModel mViewModel;
    /**
     * Stays null when the arguments are missing or carry no "channel_id" string, and onCreate uses
     * that null to choose the error state.
     */
    public String mChannelId;

    /**
     * Runs before onCreateView in the fragment lifecycle, so the model and its first view state
     * exist by the time the composed UI reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null when the fragment was built without a bundle; mChannelId then
        // keeps its value, which is null on a new instance.
        if (getArguments() != null) {
            // Extract channel ID from arguments
            String channelId = getArguments().getString("channel_id");
            // A bundle without the key yields null here, which lands in the same error branch as
            // missing arguments.
            mChannelId = channelId;
        }

        // ViewModelProvider(this) scopes the model to this fragment, so after a configuration
        // change the recreated fragment gets the same instance and initialize runs on it again.
        mViewModel = new ViewModelProvider(this).get(ChannelShortcutsViewModel.class);

        // Set the channel ID if provided
        if (mChannelId != null) {
            mViewModel.initialize(mChannelId);
        } else {
            // Set error state if channel ID is null
            mViewModel.setViewState(ExploreContract.ExploreViewState.VIEW_STATE_ERROR);
        }
    }

    /**
     * Builds a new ComposeView on each call. The inflater, container and saved state are not used,
     * and everything shown comes from the composition set on it below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());

        // Root content: it calls j1.k2_2.a with a modifier chain over a grey_2 background and a
        // standard_padding inset, and composes SurfaceContent inside it.
        final class ScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
            ScreenContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((q1.l_2) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                // When the 0xb bits of changed equal 2 and composer.k() returns true, N() is
                // called and nothing below runs. Every two-argument content lambda in this file
                // uses this same test.
                if ((changed & 0xb) == 2 && composer.k()) {
                    composer.N();
                } else {
                    // The P call here and the O call after the body both run only when D() is
                    // true, so they stay paired; the key 1176429136 matches the one passed to
                    // setContent.
                    if (q1.n_2.D()) {
                        q1.n_2.P(1176429136, changed, -1,
                                "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.onCreateView.<anonymous>.<anonymous> (ChannelShortcutsFragment.kt:86)");
                    }
                    // Only the second of the four values passed to f_2.m is non-zero, so the
                    // surface gets a single standard_padding inset. SurfaceContent is wrapped
                    // under key -1471643500, the same key its own P call uses.
                    j1.k2_2.a(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.input.nestedscroll.a_2.b(androidx.compose.ui.e_2.a_5,
                            androidx.compose.ui.platform.i2_2.h(null, composer, 0, 1), null, 2, null), 0.0F, 1, null),
                            c3.b_2.a(R.color.grey_2, composer, 6), null, 2, null), 0.0F,
                            ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 0.0F, 13, null), null, 0L, 0L, null, 0.0F,
                            y1.c_2.b(composer, -1471643500, true, new SurfaceContent(ChannelShortcutsFragment.this)), composer, 1572864, 62);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }

        // The key 1176429136 given here is the same one ScreenContent passes to P.
        view.setContent(y1.c_2.c(1176429136, true, new ScreenContent()));

        return view;
    }

    /**
     * Both inputs arrive as State objects. shortcutsItems is read only inside the header and grid
     * lambdas, and multiStateViewState is only handed on to ExploreContract, not read at the top
     * of this method.
     */
    public final void ChannelShortcutsComposeView(State shortcutsItems, State multiStateViewState, q1.l_2 composer, int changed) {
        // restartComposer is used for the rest of the method, including the scope lookup at the
        // end; changed goes to P and is reused, or'd with 1, by the re-invocation lambda.
        q1.l_2 restartComposer = composer.i(1475935613);

        if (q1.n_2.D()) {
            q1.n_2.P(1475935613,
                    changed,
                    -1,
                    "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ChannelShortcutsComposeView (ChannelShortcutsFragment.kt:108)");
        }

        // The context comes from the composition through v0_2.g() rather than requireContext(). It
        // is captured by the header text and by every click action.
        Context context = restartComposer.E(v0_2.g());

        restartComposer.D(-689101707);

        Object value = restartComposer.F();

        // Remember the view model's refreshing state across recompositions
        if (value == q1.l_2.a.a()) {
            // What gets stored is whatever isLoading() returns, cast to MutableState below. Its
            // Boolean is read when pullRefreshState is built, not here.
            value = mViewModel.isLoading();
            restartComposer.u(value);
        }

        MutableState refreshing = (MutableState) value;

        // Closes the group opened by D(-689101707) above; the two calls must stay paired around
        // the slot read and write.
        restartComposer.T();

        // Refresh callback given to the pull-refresh state. It sets the model's loading flag to
        // true before calling loadShortcuts, so the indicator that ErrorViewContent draws from
        // isLoading() reads true as soon as a refresh starts.
        final class RefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
            RefreshAction() {
                super(0);
            }

            public final void refresh() {
                mViewModel.isLoading().setValue(Boolean.TRUE);
                mViewModel.loadShortcuts();
            }

            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }
        }

        // Built from the current refreshing value and RefreshAction. It is shared only with
        // ErrorViewContent, which attaches it to its box and draws the indicator from it.
        o1.g_2 pullRefreshState = o1.h_2.a((Boolean) refreshing.getValue(), new RefreshAction(), 0.0F, 0.0F, restartComposer, 0, 12);

        // Created here, outside the content lambda, and used only by the list grid; the loading
        // grid passes null instead.
        i0_2 gridState = j0_2.a(0, 0, restartComposer, 0, 3);

        // List state: a full-size column with a count header above the shortcuts grid.
        final class ShortcutsContent extends Lambda implements kotlin.jvm.functions.Function2 {
            ShortcutsContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((q1.l_2) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(-2052145604, contentChanged, -1,
                                "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ChannelShortcutsComposeView.<anonymous> (ChannelShortcutsFragment.kt:119)");
                    }
                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                    androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null);
                    // Opens the column with D(-483455358), D(-1323940314), K() and later
                    // D(2058660585). The run T, w, T, T after the grid mirrors these calls, so new
                    // children belong between D(2058660585) and that closing run.
                    contentComposer.D(-483455358);
                    y0.b_2 arrangement = y0.b_2.a;
                    f0_2 measurePolicy = y0.j_2.a(arrangement.f(), d2.b_2.a.i(), contentComposer, 0);
                    contentComposer.D(-1323940314);
                    int compositeKeyHash = q1.i_2.a(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.r();
                    y2.g_2.a_2 nodeCompanion = y2.g_2.s;
                    kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                    kotlin.jvm.functions.Function3 skippableContent = w2.v_2.c(columnModifier);
                    // q1.i_2.c() is called when m() is not an Applier. After K(), the node is
                    // created with factory only when f() is true; otherwise s() is called.
                    if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                        q1.i_2.c();
                    }
                    contentComposer.K();
                    if (contentComposer.f()) {
                        contentComposer.q(factory);
                    } else {
                        contentComposer.s();
                    }
                    q1.l_2 updater = o3_2.a(contentComposer);
                    // The measure policy and local map are set on every pass. The key hash is
                    // written only when f() is true or the stored value differs from
                    // compositeKeyHash, so an unchanged hash is not written again.
                    o3_2.c(updater, measurePolicy, nodeCompanion.e());
                    o3_2.c(updater, localMap, nodeCompanion.g());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                        updater.u(compositeKeyHash);
                        updater.j(compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableContent.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.D(2058660585);
                    // The header is rebuilt from the current list size each time this lambda runs.
                    // For example, 5 items give whatever plural form the device locale picks for
                    // 5.
                    String shortcutsText = formatShortcutsCount(context, ((List) shortcutsItems.getValue()).size());
                    x2_2.b(shortcutsText,
                            androidx.compose.foundation.layout.f_2.i(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6)),
                            c3.b_2.a(R.color.grey_60, contentComposer, 6), n1_2.a.c(contentComposer, n1_2.b).d().l(), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131056);
                    // spacing is used in three places: half of it as padding around the grid, and
                    // the full value as both arrangement gaps. If standard_padding resolves to 16,
                    // the grid has 8 around it and 16 between cells.
                    float spacing = ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6);
                    // The grid uses gridState from the enclosing method, and ShortcutsGridContent
                    // supplies its items from shortcutsItems and the composition context.
                    a1.i_2.a(new a1.b_2.a_2(3), androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null), gridState,
                            androidx.compose.foundation.layout.f_2.a(s3.h_2.f(spacing / 2)), false, arrangement.m(spacing), arrangement.m(spacing), null,
                            false, new ShortcutsGridContent(shortcutsItems, context), contentComposer, 48, 400);
                    contentComposer.T();
                    contentComposer.w();
                    contentComposer.T();
                    contentComposer.T();
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }

        // Loading state: it hands all drawing to ShortcutsLoadingState.
        final class LoadingContent extends Lambda implements kotlin.jvm.functions.Function2 {
            LoadingContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((q1.l_2) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(-869912869, contentChanged, -1,
                                "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ChannelShortcutsComposeView.<anonymous> (ChannelShortcutsFragment.kt:156)");
                    }
                    ShortcutsLoadingState(contentComposer, 8);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
            }
        }

        // The four content arguments are, by the classes used, the grid, the shimmer, the error
        // panel and ChannelShortcutsComposables' empty lambda. Content(restartComposer, 8) does
        // the composing.
        new ExploreContract(multiStateViewState, y1.c_2.b(restartComposer, -2052145604, true, new ShortcutsContent()),
                y1.c_2.b(restartComposer, -869912869, true, new LoadingContent()),
                y1.c_2.b(restartComposer, 312319866, true, new ErrorViewContent(pullRefreshState, this)),
                ChannelShortcutsComposables.INSTANCE.getShortcutsEmptyLambda(), null, false, null, 224, null).Content(restartComposer, 8);

        if (q1.n_2.D()) {
            q1.n_2.O();
        }

        // n() may return null, in which case no re-invocation lambda is handed over.
        i2_2 scope = restartComposer.n();

        if (scope != null) {
            // Calls this method again with the captured State objects and changed | 1 passed
            // through z1_2.a, so a re-run gets the same inputs as the first call. The force
            // argument is not used.
            final class ChannelShortcutsComposeViewRetry extends Lambda implements kotlin.jvm.functions.Function2 {
                ChannelShortcutsComposeViewRetry() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((q1.l_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 retryComposer, int force) {
                    ChannelShortcutsComposeView(shortcutsItems, multiStateViewState, retryComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new ChannelShortcutsComposeViewRetry());
        }
    }

    /**
     * Shimmer loading state that displays a grid of shimmer items.
     */
    public final void ShortcutsLoadingState(q1.l_2 composer, int changed) {
        q1.l_2 restartComposer = composer.i(1283330742);
        if (q1.n_2.D()) {
            q1.n_2.P(
                    1283330742,
                    changed,
                    -1,
                    "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ShortcutsLoadingState (ChannelShortcutsFragment.kt:193)"
            );
        }

        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // Same column pattern as the list state. This one is tagged "loading_view", painted with
        // u1_2.b.h(), and holds a header bar and a grid of placeholder cells.
        androidx.compose.ui.e_2 loadingModifier = i4_2.a(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.g_2.h(modifierCompanion,
                0.0F, 1, null), u1_2.b.h(), null, 2, null), "loading_view");
        restartComposer.D(-483455358);
        y0.b_2 arrangement = y0.b_2.a;
        f0_2 measurePolicy = y0.j_2.a(arrangement.f(), d2.b_2.a.i(), restartComposer, 0);
        restartComposer.D(-1323940314);
        int compositeKeyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        y2.g_2.a_2 nodeCompanion = y2.g_2.s;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 skippableContent = w2.v_2.c(loadingModifier);
        if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        restartComposer.K();
        if (restartComposer.f()) {
            restartComposer.q(factory);
        } else {
            restartComposer.s();
        }
        q1.l_2 updater = o3_2.a(restartComposer);
        o3_2.c(updater, measurePolicy, nodeCompanion.e());
        o3_2.c(updater, localMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
            updater.u(compositeKeyHash);
            updater.j(compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);

        // One brush is made per pass and given both to the header bar and, through
        // ShimmerGridItems, to every cell, so all placeholders are painted with the same brush.
        final k1_2 brush = FeedsShimmer.brushForShimmer(0, null, restartComposer, 0, 3);

        // The header bar gets standard_padding on three sides and 0 on the third slot, and is
        // sized tlc_text_width by standard_padding, in the place the count header takes in the
        // list state.
        float topPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6);
        float bottomPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6);
        float startPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6);
        m0_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.g_2.q(androidx.compose.foundation.layout.f_2.m(modifierCompanion,
                startPadding, topPadding, 0.0F, bottomPadding, 4, null), ComposeUtilsKt.getDimen(R.dimen.tlc_text_width, restartComposer, 6),
                ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6)), brush, null, 0.0F, 6, null), restartComposer, 0);

        // Same spacing rule and the same a1.b_2.a_2(3) as the list grid, so the placeholder layout
        // matches the list layout.
        float spacing = ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6);

        // Always asks for 12 cells, whatever the real list size; each cell is drawn by
        // ShimmerGridItems with the shared brush.
        final class ShimmerGridContent extends Lambda implements kotlin.jvm.functions.Function1 {
            ShimmerGridContent() {
                super(1);
            }

            public final void buildGrid(c0_2 lazyVerticalGrid) {
                c0_2.b(lazyVerticalGrid, 12, null, null, null,
                        y1.c_2.c(2128547489, true, new ShimmerGridItems(ChannelShortcutsFragment.this, brush)), 14, null);
            }

            @Override
            public Object invoke(Object o) {
                buildGrid((c0_2) o);
                return Unit.INSTANCE;
            }
        }

        // No grid state is passed here (null), unlike gridState in the list grid.
        a1.i_2.a(new a1.b_2.a_2(3), androidx.compose.foundation.layout.g_2.f(modifierCompanion, 0.0F, 1, null), null,
                androidx.compose.foundation.layout.f_2.a(s3.h_2.f(spacing / 2)), false, arrangement.m(spacing), arrangement.m(spacing), null, false,
                new ShimmerGridContent(), restartComposer, 48, 404);
        // These closing calls match the column's D, D, K, D. They must come after the grid so the
        // grid stays a child of the column.
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();

        if (q1.n_2.D()) {
            q1.n_2.O();
        }

        // ShortcutsLoadingState has no other parameter, so the re-run only passes changed | 1
        // through z1_2.a.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            final class ShortcutsLoadingStateRetry extends Lambda implements kotlin.jvm.functions.Function2 {
                ShortcutsLoadingStateRetry() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((q1.l_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 retryComposer, int force) {
                    ShortcutsLoadingState(retryComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new ShortcutsLoadingStateRetry());
        }
    }

    /**
     * Shimmer item for individual shortcut grid item loading state.
     * Shows a rounded shimmer for the icon and a rectangular shimmer for the text.
     */
    public final void ShortcutsShimmerGridItem(k1_2 brush, q1.l_2 composer, int changed) {
        // dirty starts as changed and gains 4 or 2 from U(brush) only when the 0xe bits of changed
        // are all clear. ShimmerGridItems passes 64, which leaves them clear, so with that caller
        // U(brush) is always consulted.
        int dirty = changed;
        q1.l_2 restartComposer = composer.i(-1585747875);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.U(brush) ? 4 : 2) | changed;
        }
        // With 64 as input, U(brush) false gives 66 and 66 & 0xb = 2, so the skip path is
        // possible. U(brush) true gives 68 and 68 & 0xb = 0, so the cell is always drawn.
        if ((dirty & 0xb) == 2 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-1585747875, dirty, -1,
                        "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ShortcutsShimmerGridItem (ChannelShortcutsFragment.kt:233)");
            }
            // A centered box wraps a column; the box's groups are opened first and closed last,
            // after both bars.
            d2.b_2.a_2 alignmentCompanion = d2.b_2.a;
            d2.b_2 center = alignmentCompanion.c();
            restartComposer.D(733328855);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            f0_2 boxMeasurePolicy = y0.e_2.h(center, false, restartComposer, 6);
            restartComposer.D(-1323940314);
            int boxKeyHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.r();
            y2.g_2.a_2 nodeCompanion = y2.g_2.s;
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 boxContent = w2.v_2.c(modifierCompanion);
            if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            restartComposer.K();
            if (restartComposer.f()) {
                restartComposer.q(boxFactory);
            } else {
                restartComposer.s();
            }
            q1.l_2 boxUpdater = o3_2.a(restartComposer);
            o3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            o3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.b();
            if (boxUpdater.f() || !Intrinsics.areEqual(boxUpdater.F(), boxKeyHash)) {
                boxUpdater.u(boxKeyHash);
                boxUpdater.j(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            restartComposer.D(-483455358);
            // The column reuses the same node companion as the box, but builds its own measure
            // policy, key hash and local map.
            f0_2 columnMeasurePolicy = y0.j_2.a(y0.b_2.a.f(), alignmentCompanion.i(), restartComposer, 0);
            restartComposer.D(-1323940314);
            int columnKeyHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.r();
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(modifierCompanion);
            if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            restartComposer.K();
            if (restartComposer.f()) {
                restartComposer.q(columnFactory);
            } else {
                restartComposer.s();
            }
            q1.l_2 columnUpdater = o3_2.a(restartComposer);
            o3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            o3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.F(), columnKeyHash)) {
                columnUpdater.u(columnKeyHash);
                columnUpdater.j(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            // Icon block: a tlc_icon_size square filled with the brush, with
            // f1.h_2.d(mini_half_padding) as its shape argument.
            m0_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.g_2.q(modifierCompanion,
                    ComposeUtilsKt.getDimen(R.dimen.tlc_icon_size, restartComposer, 6), ComposeUtilsKt.getDimen(R.dimen.tlc_icon_size, restartComposer, 6)), brush,
                    f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.mini_half_padding, restartComposer, 6)), 0.0F, 4, null), restartComposer, 0);
            // Text block: tlc_icon_size wide and standard_padding high. mini_padding sits in the
            // second of the four padding slots, the slot the header bar's code names topPadding,
            // so it separates this block from the icon.
            m0_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.g_2.q(androidx.compose.foundation.layout.f_2.m(modifierCompanion,
                    0.0F, ComposeUtilsKt.getDimen(R.dimen.mini_padding, restartComposer, 6), 0.0F, 0.0F, 13, null),
                    ComposeUtilsKt.getDimen(R.dimen.tlc_icon_size, restartComposer, 6), ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6)), brush, null, 0.0F,
                    6, null), restartComposer, 0);

            // This closing run ends the column and the one below ends the box; they must stay in
            // this order to match the nesting.
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();

            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();

            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }

        i2_2 scope = restartComposer.n();
        if (scope != null) {
            final class ShortcutsShimmerGridItemRetry extends Lambda implements kotlin.jvm.functions.Function2 {
                ShortcutsShimmerGridItemRetry() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((q1.l_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 retryComposer, int force) {
                    ShortcutsShimmerGridItem(brush, retryComposer, z1_2.a(changed | 1));
                }
            }
            // The re-run reuses the captured brush with changed | 1 passed through z1_2.a.
            scope.a(new ShortcutsShimmerGridItemRetry());
        }
    }

    // Formats the shortcuts count text with proper pluralization.
    public final String formatShortcutsCount(Context context, int count) {
        // count both selects the plural form and fills the format argument. The form used for 0
        // follows the locale's plural rules, which in English select "other" rather than a "zero"
        // entry.
        String text = context.getResources().getQuantityString(R.plurals.shortcuts_count_text,
                count,
                Integer.valueOf(count));

        return text;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The bundle is set as given. With null, or without a "channel_id" string, onCreate puts
         * the model into the error view state instead of initializing it.
         */
        public final ChannelShortcutsFragment newInstance(Bundle params) {
            ChannelShortcutsFragment fragment = new ChannelShortcutsFragment();
            fragment.setArguments(params);
            return fragment;
        }
    }

    /**
     * Grid builder for the list state. The item count is read from shortcutsItems when the builder
     * runs, and each cell's content is ShortcutsGridItems with the same state and context.
     */
    public static final class ShortcutsGridContent extends Lambda implements kotlin.jvm.functions.Function1 {
        public final State shortcutsItems;
        public final Context context;

        public ShortcutsGridContent(State shortcutsItems, Context context) {
            super(1);
            this.shortcutsItems = shortcutsItems;
            this.context = context;
        }

        public final void buildGrid(c0_2 lazyVerticalGrid) {
            c0_2.b(lazyVerticalGrid, ((List) shortcutsItems.getValue()).size(), null, null, null,
                    y1.c_2.c(155505329, true, new ShortcutsGridItems(shortcutsItems, context)), 14, null);
        }

        @Override
        public Object invoke(Object o) {
            buildGrid((c0_2) o);
            return Unit.INSTANCE;
        }
    }

    public static final class ShortcutsGridItems extends Lambda implements kotlin.jvm.functions.Function4 {
        public final State shortcutsItems;
        public final Context context;

        public ShortcutsGridItems(State shortcutsItems, Context context) {
            super(4);
            this.shortcutsItems = shortcutsItems;
            this.context = context;
        }

        public final void itemContent(a1.r_2 itemScope, int index, q1.l_2 composer, int changed) {
            if ((changed & 0x70) == 0) {
                // When the 0x70 bits of changed are clear, 32 or 16 is added depending on
                // d(index). The skip test below then needs the 0x2d1 bits to equal 144 and k() to
                // return true.
                changed |= composer.d(index) ? 32 : 16;
            }
            if ((changed & 0x2d1) == 144 && composer.k()) {
                composer.N();
            } else {
                if (q1.n_2.D()) {
                    q1.n_2.P(155505329, changed, -1,
                            "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ChannelShortcutsComposeView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChannelShortcutsFragment.kt:139)");
                }
                // The list is read twice by index, once for the name and once for the icon URL.
                // The click action gets the state and index rather than the item, so it looks the
                // item up again when tapped.
                TlcCardView.ShortcutItemView(((ShortcutsDataModel) ((List) shortcutsItems.getValue()).get(index)).getName(),
                        ((ShortcutsDataModel) ((List) shortcutsItems.getValue()).get(index)).getIconUrl(),
                        new ShortcutClickAction(context, shortcutsItems, index), composer, 0);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            itemContent((a1.r_2) o, ((Number) o1).intValue(), (q1.l_2) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Resolves the item from shortcutsItems at click time, so the action and name sent come from
     * the list the state holds at that moment.
     */
    public static final class ShortcutClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
        public final Context context;
        public final State shortcutsItems;
        public final int index;

        public ShortcutClickAction(Context context, State shortcutsItems, int index) {
            super(0);
            this.context = context;
            this.shortcutsItems = shortcutsItems;
            this.index = index;
        }

        public final void open() {
            AssistantActionHandler.handleAction(context, ((ShortcutsDataModel) ((List) shortcutsItems.getValue()).get(index)).getAction(),
                    ((ShortcutsDataModel) ((List) shortcutsItems.getValue()).get(index)).getName());
        }

        @Override
        public Object invoke() {
            open();
            return Unit.INSTANCE;
        }
    }

    /**
     * Error state: a centered box carrying the pull-refresh modifier, with the info panel and the
     * refresh indicator inside it.
     */
    public static final class ErrorViewContent extends Lambda implements kotlin.jvm.functions.Function2 {
        public final o1.g_2 pullRefreshState;
        public final ChannelShortcutsFragment fragment;

        public ErrorViewContent(o1.g_2 pullRefreshState, ChannelShortcutsFragment fragment) {
            super(2);
            this.pullRefreshState = pullRefreshState;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((q1.l_2) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(q1.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                if (q1.n_2.D()) {
                    q1.n_2.P(312319866, changed, -1,
                            "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ChannelShortcutsComposeView.<anonymous> (ChannelShortcutsFragment.kt:159)");
                }
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                // The box modifier applies o1.e_2.d with pullRefreshState, then w0_2.d with
                // w0_2.a(0); that state is the one built from RefreshAction.
                androidx.compose.ui.e_2 boxModifier = w0_2.d(o1.e_2.d(modifierCompanion, pullRefreshState, false, 2, null), w0_2.a(0, composer, 0, 1), false, null,
                        false, 14, null);
                d2.b_2.a_2 alignmentCompanion = d2.b_2.a;
                d2.b_2 center = alignmentCompanion.c();
                composer.D(733328855);
                f0_2 boxMeasurePolicy = y0.e_2.h(center, false, composer, 6);
                composer.D(-1323940314);
                int compositeKeyHash = q1.i_2.a(composer, 0);
                CompositionLocalMap localMap = composer.r();
                y2.g_2.a_2 nodeCompanion = y2.g_2.s;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 skippableContent = w2.v_2.c(boxModifier);
                if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                    q1.i_2.c();
                }
                composer.K();
                if (composer.f()) {
                    composer.q(factory);
                } else {
                    composer.s();
                }
                q1.l_2 updater = o3_2.a(composer);
                o3_2.c(updater, boxMeasurePolicy, nodeCompanion.e());
                o3_2.c(updater, localMap, nodeCompanion.g());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                    updater.u(compositeKeyHash);
                    updater.j(compositeKeyHash, setCompositeKeyHash);
                }
                skippableContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
                composer.D(2058660585);
                y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                // Shows R.drawable.empty_doc with the two title_webview_load_error strings and
                // tags the panel "error_view", mirroring "loading_view" in the loading state.
                MultiStateViewKt.showInfoWithAction(R.drawable.empty_doc, c3.i_2.a(R.string.title_webview_load_error2, composer, 6),
                        c3.i_2.a(R.string.title_webview_load_error3, composer, 6), null, null, i4_2.a(modifierCompanion, "error_view"), composer,
                        196614, 24);
                // The indicator's value is read straight from the model's isLoading(), the same
                // flag RefreshAction sets to true, not from the refreshing value held in
                // ChannelShortcutsComposeView.
                ChannelShortcutsViewModel model = fragment.mViewModel;
                // Drawn after the panel inside the box, placed through boxScope.e with
                // alignmentCompanion.k(), in the actionbar_tab_text color.
                o1.c_2.d(model.isLoading().getValue(), pullRefreshState, boxScope.e(modifierCompanion, alignmentCompanion.k()), 0L,
                        c3.b_2.a(R.color.actionbar_tab_text, composer, 6), false, composer, o1.g_2.j << 3, 40);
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
     * Cell content for the loading grid. index is not used, so all 12 cells are the same
     * placeholder drawn with the shared brush.
     */
    public static final class ShimmerGridItems extends Lambda implements kotlin.jvm.functions.Function4 {
        public final ChannelShortcutsFragment fragment;
        public final k1_2 brush;

        public ShimmerGridItems(ChannelShortcutsFragment fragment, k1_2 brush) {
            super(4);
            this.fragment = fragment;
            this.brush = brush;
        }

        public final void itemContent(a1.r_2 itemScope, int index, q1.l_2 composer, int changed) {
            if ((changed & 0x281) == 128 && composer.k()) {
                composer.N();
            } else {
                if (q1.n_2.D()) {
                    q1.n_2.P(2128547489, changed, -1,
                            "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.ShortcutsLoadingState.<anonymous>.<anonymous>.<anonymous> (ChannelShortcutsFragment.kt:226)");
                }
                // 64 leaves the 0xe bits clear, so ShortcutsShimmerGridItem works out the brush
                // bits itself.
                fragment.ShortcutsShimmerGridItem(brush, composer, 64);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            itemContent((a1.r_2) o, ((Number) o1).intValue(), (q1.l_2) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Links the model to Compose. On each pass it turns getShortcuts() and getViewState() into
     * State objects through z2_2.b and passes them to ChannelShortcutsComposeView.
     */
    public static final class SurfaceContent extends Lambda implements kotlin.jvm.functions.Function2 {
        public final ChannelShortcutsFragment fragment;

        public SurfaceContent(ChannelShortcutsFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((q1.l_2) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(q1.l_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                if (q1.n_2.D()) {
                    q1.n_2.P(-1471643500, changed, -1,
                            "com.weldatra.advodroid.channeldetails.fragments.ChannelShortcutsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ChannelShortcutsFragment.kt:95)");
                }
                // mViewModel is read through the fragment reference during composition, so
                // onCreate must have assigned it before this runs.
                State shortcutsItems = z2_2.b(fragment.mViewModel.getShortcuts(), null, composer, 8, 1);
                State viewState = z2_2.b(fragment.mViewModel.getViewState(), null, composer, 8, 1);
                fragment.ChannelShortcutsComposeView(shortcutsItems, viewState, composer, 512);
                if (q1.n_2.D()) {
                    q1.n_2.O();
                }
            }
        }
    }
}
