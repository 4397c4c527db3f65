/*
 * Compose UI for a link carousel card. TlcCard draws a header through TlcHeaderView and, when the
 * card's data model has a non-null data list, a lazy row of cells through CarouselLinkItems, where
 * LinkItemContentFunction draws each cell with ShortcutItemView. Clicks return through the small
 * Lambda classes: the view-all link reaches cardClickHandler.onViewAllCommands, and a cell click
 * reaches onAssistantButtonClick with the item's action button and index. Each composable ends by
 * registering a Content lambda with the composer's scope that calls it again with the saved
 * arguments and changed | 1.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.v0_2;
import androidx.compose.ui.platform.TestTagKt;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.LinkCarouselCard;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;
import com.weldatra.advodroid.ui.common.SctlcItemDataModel;
import com.weldatra.advodroid.ui.common.SctlcDataModel;
import com.weldatra.advodroid.util.ui.UIUtil;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.u1_2;
import j2.w1_2;

import java.util.List;

import q1.i2_2;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;


import y1.c_2;

public abstract class TlcCardView {
    /**
     * Both arguments are null-checked first. The view-all link is shown only when getDataModel()
     * and its getButtonAction() are both non-null, and the item row only when getDataList() is
     * non-null, so a card without a data model shows just the header. Unlike the other composables
     * here, TlcCard builds no dirty mask and always runs its body.
     */
    public static final void TlcCard(LinkCarouselCard cardDataModel, BaseArticleCardClickHandler cardClickHandler, q1.l_2 parentComposer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardDataModel, "cardDataModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardClickHandler, "cardClickHandler");
        q1.l_2 composer = parentComposer.i(1024016218);
        if (q1.n_2.D()) {
            q1.n_2.P(1024016218, changed, -1, "com.weldatra.advodroid.activityfeed.ui.TlcCardView (TlcCardView.kt:42)");
        }
        // This Context is captured by both click lambdas built below and is later handed to
        // cardClickHandler on every click.
        Context context = composer.E(v0_2.g());
        // listState goes to CarouselLinkItems, which gives it to the lazy row and reads its s
        // field for the indicator, so both follow the same state object.
        z0.a0_2 listState = z0.b0_2.b(0, 0, composer, 0, 3);
        SctlcDataModel tlcModel = cardDataModel.getDataModel();
        List linkItems = null;
        // Example: a data model whose getButtonAction() returns null gives hasViewAll false, and
        // TlcHeaderView then draws only the title.
        boolean hasViewAll = (tlcModel != null ? tlcModel.getButtonAction() : null) != null;
        Modifier rootModifier = g_2.h(androidx.compose.foundation.c_2.d(TestTagKt.testTag(Modifier.Companion, "shortcuts_root_view_tag"), c3.b_2.a(R.color.grey_1, composer, 6), null, 2, null), 0.0f, 1, null);
        // The opening calls D(-483455358), D(-1323940314), K, D(2058660585) and D(93705448) are
        // closed near the end by T, T, w, T, T in reverse order; the code keeps four D with four T
        // and one K with one w, and any added opening call needs its closing call at the matching
        // place.
        composer.D(-483455358);
        w2.f0_2 columnPolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), composer, 0);
        composer.D(-1323940314);
        int compositeKeyHash = q1.i_2.a(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
        y2.g_2.a_2 uiNode = y2.g_2.s;
        kotlin.jvm.functions.Function0 nodeFactory = uiNode.a();
        kotlin.jvm.functions.Function3 skippableUpdate = w2.v_2.c(rootModifier);
        // The node setup repeated in each composable here: when composer.m() is not an
        // androidx.compose.runtime.Applier, q1.i_2.c() runs, then composer.f() chooses between
        // creating the node from nodeFactory and calling s().
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(nodeFactory);
        } else {
            composer.s();
        }
        // The layout policy and the local map are written through the updater; the key hash goes
        // through u and j only when updater.f() is true or the value from F() differs from
        // compositeKeyHash, so an unchanged hash is not applied again.
        q1.l_2 updater = o3_2.a(composer);
        o3_2.c(updater, columnPolicy, uiNode.e());
        o3_2.c(updater, localMap, uiNode.g());
        kotlin.jvm.functions.Function2 setKeyHash = uiNode.b();
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
            updater.u(Integer.valueOf(compositeKeyHash));
            updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        skippableUpdate.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        // The header is drawn whatever the data model holds; ViewAllClick reads feed item,
        // analytics params and card location from the card only when clicked.
        TlcHeaderView(hasViewAll, new ViewAllClick(context, cardDataModel, cardClickHandler), composer, 0);
        // getDataModel() is called a second time here instead of reusing tlcModel; a null model
        // leaves linkItems null and the row is left out.
        SctlcDataModel itemsModel = cardDataModel.getDataModel();
        if (itemsModel != null) {
            linkItems = itemsModel.getDataList();
        }
        composer.D(93705448);
        if (linkItems != null) {
            // The literal 8 is the changed mask for CarouselLinkItems: there 8 & 112 gives 0 and
            // (8 >> 3) & 14 gives 0, so the lazy row receives 6 and the indicator 48.
            CarouselLinkItems(linkItems, listState, new ButtonClickLambda(context, cardDataModel, cardClickHandler), composer, 8);
        }
        composer.T();
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Restart this composable when its scope is invalidated.
        i2_2 scope = composer.n();
        if (scope != null) {
            scope.a(new TlcCardContent(cardDataModel, cardClickHandler, changed));
        }
    }

    /**
     * Bits 1–3 of changed belong to showViewAll and bits 4–6 to onViewAllClick; a zero slot is
     * filled from the composer's comparison with 4 or 2, and 32 or 16, to form dirty.
     */
    public static final void TlcHeaderView(boolean showViewAll, kotlin.jvm.functions.Function0 onViewAllClick, q1.l_2 parentComposer, int changed) {
        int dirty;
        q1.l_2 endComposer;
        q1.l_2 composer = parentComposer.i(-180097584);
        if ((changed & 14) == 0) {
            dirty = (composer.a(showViewAll) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.H(onViewAllClick) ? 32 : 16;
        }
        // 91 masks bit 0 and both argument slots; the body is skipped only when they read exactly
        // 18 and composer.k() is true. Example: changed 0 with both comparisons false gives dirty
        // 2 | 16 = 18, and 18 & 91 = 18. The skipped path still reaches the scope registration at
        // the end.
        if ((dirty & 91) == 18 && composer.k()) {
            composer.N();
            endComposer = composer;
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-180097584, dirty, -1, "com.weldatra.advodroid.activityfeed.ui.TlcHeaderView (TlcCardView.kt:70)");
            }
            Context context = composer.E(v0_2.g());
            d2.b_2.a_2 alignment = d2.b_2.a;
            d2.b_2.c_2 verticalAlignment = alignment.g();
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier.Companion in modifier is the base for both headerModifier and, inside the
            // showViewAll branch, the clickable modifier of the link row.
            Modifier headerModifier = f_2.k(g_2.h(modifier, 0.0f, 1, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0f, 2, null);
            y0.b_2 arrangement = y0.b_2.a;
            y0.b_2.f_2 horizontalArrangement = arrangement.d();
            composer.D(693286680);
            w2.f0_2 rowPolicy = y0.h0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
            composer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            kotlin.jvm.functions.Function0 nodeFactory = uiNode.a();
            kotlin.jvm.functions.Function3 skippableUpdate = w2.v_2.c(headerModifier);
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
            o3_2.c(updater, rowPolicy, uiNode.e());
            o3_2.c(updater, localMap, uiNode.g());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.b();
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableUpdate.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            // Title text comes from R.string.tlc_list_title and its color from R.color.grey_90
            // through ContextCompat, both looked up each time the body runs.
            String title = c3.i_2.a(R.string.tlc_list_title, composer, 6);
            long textColor = w1_2.b(androidx.core.content.ContextCompat.getColor(context, R.color.grey_90));
            n1_2 theme = n1_2.a;
            int themeKey = n1_2.b;
            f3.g0_2 titleStyle = theme.c(composer, themeKey).g();
            k3.d0_2 fontWeight = k3.d0_2.b.f();
            x2_2.b(title, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65498);
            endComposer = composer;
            // This opening is closed by the first of the five closing calls after the if block, so
            // the open and close counts stay equal whether or not the link is drawn.
            endComposer.D(6403233);
            if (showViewAll) {
                d2.b_2.c_2 linkAlignment = alignment.g();
                u0.c0_2 ripple = p1.n_2.e(true, 0.0f, 0L, endComposer, 6, 6);
                endComposer.D(90100601);
                // clickChanged is true when onViewAllClick's slot in dirty reads 32, either from a
                // true composer.H result or passed in by the caller. A ViewAllClickLambda is built
                // and stored through u only then or when F() equals q1.l_2.a.a(); otherwise the
                // stored object is reused, so the link keeps the same callback object across
                // passes.
                boolean clickChanged = (dirty & 112) == 32;
                Object cachedClick = endComposer.F();
                if (clickChanged || cachedClick == q1.l_2.a.a()) {
                    cachedClick = new ViewAllClickLambda(onViewAllClick);
                    endComposer.u(cachedClick);
                }
                endComposer.T();
                Modifier linkModifier = ClickableSingleKt.clickableSingle$default(modifier, false, null, null, ripple, (kotlin.jvm.functions.Function0) cachedClick, 7, null);
                endComposer.D(693286680);
                w2.f0_2 linkRowPolicy = y0.h0_2.a(arrangement.e(), linkAlignment, endComposer, 48);
                endComposer.D(-1323940314);
                int linkKeyHash = q1.i_2.a(endComposer, 0);
                androidx.compose.runtime.CompositionLocalMap linkLocalMap = endComposer.r();
                kotlin.jvm.functions.Function0 linkNodeFactory = uiNode.a();
                kotlin.jvm.functions.Function3 linkSkippableUpdate = w2.v_2.c(linkModifier);
                if (!(endComposer.m() instanceof androidx.compose.runtime.Applier)) {
                    q1.i_2.c();
                }
                endComposer.K();
                if (endComposer.f()) {
                    endComposer.q(linkNodeFactory);
                } else {
                    endComposer.s();
                }
                q1.l_2 linkUpdater = o3_2.a(endComposer);
                o3_2.c(linkUpdater, linkRowPolicy, uiNode.e());
                o3_2.c(linkUpdater, linkLocalMap, uiNode.g());
                kotlin.jvm.functions.Function2 linkSetKeyHash = uiNode.b();
                if (linkUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(linkUpdater.F(), Integer.valueOf(linkKeyHash))) {
                    linkUpdater.u(Integer.valueOf(linkKeyHash));
                    linkUpdater.j(Integer.valueOf(linkKeyHash), linkSetKeyHash);
                }
                linkSkippableUpdate.invoke(k2_2.a(k2_2.b(endComposer)), endComposer, 0);
                endComposer.D(2058660585);
                // The view-all text and the arrow tint use R.color.grey_90 like the title; the
                // icon size comes from the assistant_resource_icon_size_collapsed dimension.
                x2_2.b(c3.i_2.a(R.string.view_all, endComposer, 6), null, w1_2.b(androidx.core.content.ContextCompat.getColor(context, R.color.grey_90)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(endComposer, themeKey).d(), endComposer, 0, 0, 65530);
                h1_2.a(c3.e_2.d(R.drawable.ic_arrow_right, endComposer, 6), null, g_2.p(modifier, ComposeUtilsKt.getDimen(R.dimen.assistant_resource_icon_size_collapsed, endComposer, 6)), w1_2.b(androidx.core.content.ContextCompat.getColor(context, R.color.grey_90)), endComposer, 56, 0);
                endComposer.T();
                endComposer.w();
                endComposer.T();
                endComposer.T();
            }
            endComposer.T();
            endComposer.T();
            endComposer.w();
            endComposer.T();
            endComposer.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // Reached on both the skipped and the drawn path; TlcHeaderViewContent gets the changed
        // value passed in, not dirty, so the next call computes its slots again.
        i2_2 scope = endComposer.n();
        if (scope != null) {
            scope.a(new TlcHeaderViewContent(showViewAll, onViewAllClick, changed));
        }
    }

    /**
     * Draws the lazy row of link items and then CarouselIndicator, both driven by state. It builds
     * no dirty mask and never skips its body; the three arguments are null-checked on every run,
     * including restarts.
     */
    public static final void CarouselLinkItems(final List<SctlcItemDataModel> linkItems, z0.a0_2 state, final kotlin.jvm.functions.Function2 onItemClick, q1.l_2 parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkItems, "linkItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        q1.l_2 composer = parentComposer.i(-294133788);
        if (q1.n_2.D()) {
            q1.n_2.P(-294133788, changed, -1, "com.weldatra.advodroid.activityfeed.ui.CarouselLinkItems (TlcCardView.kt:115)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier rowModifier = g_2.h(modifier, 0.0f, 1, null);
        float miniPadding = ComposeUtilsKt.getDimen(R.dimen.mini_padding, composer, 6);
        // The row's flags are (changed & 112) | 6: state's slot from the caller's mask stays in
        // bits 4–6, and 6 fills the first slot. LazyRowScopeContent receives the list and click
        // callback, and the half_padding and mini_padding dimensions go into the f_2.e value.
        z0.b_2.b(rowModifier, state, f_2.e(ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), miniPadding, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), 0.0f, 8, null), false, null, null, null, false, new LazyRowScopeContent(linkItems, onItemClick), composer, (changed & 112) | 6, 248);
        ButtonColors indicatorColors = CarouselDefaults.INSTANCE.colors(0L, 0L, u1_2.b.f(), 0L, composer, 24960, 11);
        // (changed >> 3) & 14 moves state's slot from bits 4–6 down to bits 1–3, the first slot of
        // CarouselIndicator, which receives state.s first; 48 fills its second slot. Example:
        // changed 40 gives 40 >> 3 = 5, 5 & 14 = 4, then 4 | 48 = 52.
        CarouselIndicatorKt.CarouselIndicator(state.s, g_2.h(modifier, 0.0f, 1, null), 0.0f, 0.0f, indicatorColors, composer, ((changed >> 3) & 14) | 48, 12);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        i2_2 scope = composer.n();
        if (scope != null) {
            // The restart lambda keeps the same list, state and callback references, so a rerun
            // draws from the same objects.
            scope.a(new CarouselLinkItemsContent(linkItems, state, onItemClick, changed));
        }
    }

    /**
     * Draws one cell: an image request built from iconUrl and, when title is non-null, the title
     * text. Only onItemClick is null-checked; title and iconUrl may be null. changed has three
     * slots: title in bits 1–3 (4 or 2), iconUrl in bits 4–6 (32 or 16) and onItemClick in bits
     * 7–9 (256 or 128).
     */
    public static final void ShortcutItemView(final String title, final String iconUrl, final kotlin.jvm.functions.Function0 onItemClick, q1.l_2 parentComposer, final int changed) {
        int dirty;
        q1.l_2 endComposer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        q1.l_2 composer = parentComposer.i(1738972369);
        if ((changed & 14) == 0) {
            dirty = changed | (composer.U(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.U(iconUrl) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.H(onItemClick) ? 256 : 128;
        }
        // 731 masks bit 0 and the three slots, and 146 is 2 | 16 | 128. Example: changed 0 with
        // every comparison false gives dirty 146, so with composer.k() true the body is skipped
        // and only the restart lambda is registered. LinkItemContentFunction passes a new
        // LinkItemClickAction on each run, so the third slot depends on composer.H.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.N();
            endComposer = composer;
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(1738972369, dirty, -1, "com.weldatra.advodroid.activityfeed.ui.ShortcutItemView (TlcCardView.kt:141)");
            }
            Context context = composer.E(v0_2.g());
            UIUtil.dpToPx(s3.h_2.f(6), context);
            d2.b_2.b_3 horizontalAlignment = d2.b_2.a.e();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = f_2.m(TestTagKt.testTag(modifier, "shortcuts_item_view_tag"), ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), 0.0f, 10, null);
            u0.c0_2 ripple = p1.n_2.e(true, 0.0f, 0L, composer, 6, 6);
            composer.D(-1273467361);
            // Same caching rule as the header link: a new ItemClickLambda is stored only when the
            // onItemClick slot reads 256 or F() equals q1.l_2.a.a(); otherwise the stored one is
            // reused.
            boolean clickChanged = (dirty & 896) == 256;
            Object cachedClick = composer.F();
            if (clickChanged || cachedClick == q1.l_2.a.a()) {
                cachedClick = new ItemClickLambda(onItemClick);
                composer.u(cachedClick);
            }
            composer.T();
            Modifier clickableModifier = ClickableSingleKt.clickableSingle$default(paddedModifier, false, null, null, ripple, (kotlin.jvm.functions.Function0) cachedClick, 7, null);
            composer.D(-483455358);
            w2.f0_2 columnPolicy = y0.j_2.a(y0.b_2.a.f(), horizontalAlignment, composer, 48);
            composer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            kotlin.jvm.functions.Function0 nodeFactory = uiNode.a();
            kotlin.jvm.functions.Function3 skippableUpdate = w2.v_2.c(clickableModifier);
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
            o3_2.c(updater, columnPolicy, uiNode.e());
            o3_2.c(updater, localMap, uiNode.g());
            kotlin.jvm.functions.Function2 setKeyHash = uiNode.b();
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
                updater.u(Integer.valueOf(compositeKeyHash));
                updater.j(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            skippableUpdate.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            // The image request takes its Context from the composer again and uses iconUrl as
            // given, null included, together with R.color.article_card_overlay; width and height
            // both use tlc_icon_size, and mini_half_padding goes into f1.h_2.d.
            h7.h_2 imageRequest = new h7.h_2.a_2(composer.E(v0_2.g())).c(iconUrl).h(R.color.article_card_overlay).a();
            w2.f_2 contentScale = w2.f_2.a.a();
            y6.l_2.a(imageRequest, null, g2.f_2.a(g_2.q(modifier, ComposeUtilsKt.getDimen(R.dimen.tlc_icon_size, composer, 6), ComposeUtilsKt.getDimen(R.dimen.tlc_icon_size, composer, 6)), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.mini_half_padding, composer, 6))), TlcCardViewSingletons.INSTANCE.getLambda1(), null, null, null, null, null, null, contentScale, 0.0f, null, 0, composer, 3128, 6, 15344);
            // This opening is closed by the first of the five closing calls below on both branches
            // of the title check.
            composer.D(-1273466547);
            // A null title draws no text; otherwise the text width comes from tlc_text_width and
            // its color from R.color.grey_90.
            if (title != null) {
                Modifier textModifier = g_2.t(modifier, ComposeUtilsKt.getDimen(R.dimen.tlc_text_width, composer, 6));
                long textColor = w1_2.b(androidx.core.content.ContextCompat.getColor(composer.E(v0_2.g()), R.color.grey_90));
                int textAlign = q3.j_2.b.a();
                f3.g0_2 textStyle = n1_2.a.c(composer, n1_2.b).d();
                k3.d0_2 fontWeight = k3.d0_2.b.f();
                int overflow = q3.t_2.a.b();
                endComposer = composer;
                x2_2.b(title, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, q3.j_2.g(textAlign), 0L, overflow, false, 2, 0, null, textStyle, endComposer, 196608, 3120, 54744);
            } else {
                endComposer = composer;
            }
            endComposer.T();
            endComposer.T();
            endComposer.w();
            endComposer.T();
            endComposer.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // As in TlcHeaderView, the restart lambda receives the changed value passed in rather than
        // dirty.
        i2_2 scope = endComposer.n();
        if (scope != null) {
            scope.a(new ShortcutItemViewContent(title, iconUrl, onItemClick, changed));
        }
    }

    /** Opens the full shortcut list of the card. */
    private static final class ViewAllClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final Context context;
        private final LinkCarouselCard cardDataModel;
        private final BaseArticleCardClickHandler cardClickHandler;

        ViewAllClick(Context context, LinkCarouselCard cardDataModel, BaseArticleCardClickHandler cardClickHandler) {
            super(0);
            this.context = context;
            this.cardDataModel = cardDataModel;
            this.cardClickHandler = cardClickHandler;
        }

        /**
         * Feed item, analytics params and card location are read from cardDataModel at click time,
         * not when TlcCard built this lambda.
         */
        public final void onClick() {
            cardClickHandler.onViewAllCommands(context, cardDataModel.getFeedItem(), cardDataModel.getAnalyticsParams(), cardDataModel.getCardLocation());
        }

        /**
         * Function0 entry point used by the header's cached ViewAllClickLambda: runs onClick and
         * returns Unit.
         */
        @Override
        public Object invoke() {
            onClick();
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Forwards a clicked shortcut button with its position to the click handler. */
    private static final class ButtonClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final Context context;
        private final LinkCarouselCard cardDataModel;
        private final BaseArticleCardClickHandler cardClickHandler;

        ButtonClickLambda(Context context, LinkCarouselCard cardDataModel, BaseArticleCardClickHandler cardClickHandler) {
            super(2);
            this.context = context;
            this.cardDataModel = cardDataModel;
            this.cardClickHandler = cardClickHandler;
        }

        /**
         * position is the cell index forwarded by LinkItemClickAction; the analytics params are
         * read from the card at click time.
         */
        public final void onClick(ApiButtonModel model, int position) {
            cardClickHandler.onAssistantButtonClick(context, model, position, cardDataModel.getAnalyticsParams());
        }

        /**
         * The casts throw ClassCastException if a caller passes something other than an
         * ApiButtonModel or null as model, or a position that is not a Number.
         */
        @Override
        public Object invoke(Object model, Object position) {
            onClick((ApiButtonModel) model, ((Number) position).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for TlcCard holding the card, the handler and the changed value of the call
     * that registered it.
     */
    private static final class TlcCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final LinkCarouselCard cardDataModel;
        private final BaseArticleCardClickHandler cardClickHandler;
        private final int changed;

        TlcCardContent(LinkCarouselCard cardDataModel, BaseArticleCardClickHandler cardClickHandler, int changed) {
            super(2);
            this.cardDataModel = cardDataModel;
            this.cardClickHandler = cardClickHandler;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((q1.l_2) composer, ((Number) force).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Sets bit 0 of the saved mask before z1_2.a; for example the 0 that TlcCard receives
         * becomes 1.
         */
        public final void invoke(q1.l_2 composer, int force) {
            TlcCard(cardDataModel, cardClickHandler, composer, z1_2.a(changed | 1));
        }
    }

    /**
     * Wraps the header callback so the composer can store and reuse one object; a null
     * onViewAllClick makes the click do nothing, since TlcHeaderView does not null-check it.
     */
    private static final class ViewAllClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.jvm.functions.Function0 onViewAllClick;

        ViewAllClickLambda(kotlin.jvm.functions.Function0 onViewAllClick) {
            super(0);
            this.onViewAllClick = onViewAllClick;
        }

        public final void onClick() {
            kotlin.jvm.functions.Function0 callback = onViewAllClick;
            if (callback != null) {
                callback.invoke();
            }
        }

        @Override
        public Object invoke() {
            onClick();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for TlcHeaderView holding both arguments and the changed value passed in,
     * before any dirty bits were added.
     */
    private static final class TlcHeaderViewContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final boolean showViewAll;
        private final kotlin.jvm.functions.Function0 onViewAllClick;
        private final int changed;

        TlcHeaderViewContent(boolean showViewAll, kotlin.jvm.functions.Function0 onViewAllClick, int changed) {
            super(2);
            this.showViewAll = showViewAll;
            this.onViewAllClick = onViewAllClick;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((q1.l_2) composer, ((Number) force).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Calls TlcHeaderView with bit 0 set in the saved mask: 0 becomes 1 and 18 becomes 19.
         */
        public final void invoke(q1.l_2 composer, int force) {
            TlcHeaderView(showViewAll, onViewAllClick, composer, z1_2.a(changed | 1));
        }
    }

    /** Fills the lazy row with one shortcut item per link item. */
    private static final class LazyRowScopeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final List<SctlcItemDataModel> linkItems;
        private final kotlin.jvm.functions.Function2 onItemClick;

        LazyRowScopeContent(List<SctlcItemDataModel> linkItems, kotlin.jvm.functions.Function2 onItemClick) {
            super(1);
            this.linkItems = linkItems;
            this.onItemClick = onItemClick;
        }

        /**
         * Registers list.size() cells with the lazy row; LinkItemKeyFunction and
         * LinkItemContentFunction both index into this same list, so an index is valid only while
         * the list keeps the size read here. The number given to c_2.c is the same one
         * LinkItemContentFunction passes to q1.n_2.P.
         */
        public final void content(z0.x_2 lazyRow) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
            List list = linkItems;
            kotlin.jvm.functions.Function2 clickHandler = onItemClick;
            lazyRow.h(list.size(), null, new LinkItemKeyFunction(list), c_2.c(-1091073711, true, new LinkItemContentFunction(list, clickHandler)));
        }

        @Override
        public Object invoke(Object lazyRow) {
            content((z0.x_2) lazyRow);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for CarouselLinkItems; it holds the same state object, so a rerun keeps the
     * row's state from TlcCard.
     */
    private static final class CarouselLinkItemsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final List<SctlcItemDataModel> linkItems;
        private final z0.a0_2 state;
        private final kotlin.jvm.functions.Function2 onItemClick;
        private final int changed;

        CarouselLinkItemsContent(List<SctlcItemDataModel> linkItems, z0.a0_2 state, kotlin.jvm.functions.Function2 onItemClick, int changed) {
            super(2);
            this.linkItems = linkItems;
            this.state = state;
            this.onItemClick = onItemClick;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((q1.l_2) composer, ((Number) force).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Sets bit 0 of the saved mask; the 8 from TlcCard becomes 9 before z1_2.a.
         */
        public final void invoke(q1.l_2 composer, int force) {
            CarouselLinkItems(linkItems, state, onItemClick, composer, z1_2.a(changed | 1));
        }
    }

    /**
     * Stored through the composer by ShortcutItemView; it invokes onItemClick without a null
     * check, and ShortcutItemView has already checked that argument on entry before building it.
     */
    private static final class ItemClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.jvm.functions.Function0 onItemClick;

        ItemClickLambda(kotlin.jvm.functions.Function0 onItemClick) {
            super(0);
            this.onItemClick = onItemClick;
        }

        public final void onClick() {
            onItemClick.invoke();
        }

        @Override
        public Object invoke() {
            onClick();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for ShortcutItemView holding title, iconUrl, callback and the changed value
     * passed in.
     */
    private static final class ShortcutItemViewContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final String title;
        private final String iconUrl;
        private final kotlin.jvm.functions.Function0 onItemClick;
        private final int changed;

        ShortcutItemViewContent(String title, String iconUrl, kotlin.jvm.functions.Function0 onItemClick, int changed) {
            super(2);
            this.title = title;
            this.iconUrl = iconUrl;
            this.onItemClick = onItemClick;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((q1.l_2) composer, ((Number) force).intValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Example: the 0 that LinkItemContentFunction passes is saved and reaches z1_2.a as 1.
         */
        public final void invoke(q1.l_2 composer, int force) {
            ShortcutItemView(title, iconUrl, onItemClick, composer, z1_2.a(changed | 1));
        }
    }
}
