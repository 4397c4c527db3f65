/*
 * Renders a recommendation card for a ChannelCard: a full-width column holding a header, whose
 * title and view-all label depend on isExpanded, followed by a container from j1.r_2.a. The
 * container's body is a clickable row showing an image loaded from the feed item's background
 * image URL, then a column with the title, a follower-count line and FollowButton. Taps on the
 * row, the view-all action and the follow button all go to the optional
 * BaseArticleCardClickHandler, and do nothing when it is null. The follower count lives in
 * remembered state that the count text and FollowButton share.
 */
package activityfeed.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

import app.compose.util.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.page.society.android.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.w1_2;

import q1.k2_2;
import q1.o3_2;
import q1.z2_2;

import y0.j0_2;

public abstract class CtaCardKt {
    /**
     * channelCardModel must be non-null, which is checked first; the handler may be null.
     * LocalContext is read once and shared by every click lambda built below.
     */
    public static final void CtaCard(final ChannelCard channelCardModel, final BaseArticleCardClickHandler baseArticleCardClickHandler, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(channelCardModel, "channelCardModel");
        Composer composer = $composer.startRestartGroup(2137627092);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2137627092, $changed, -1, "com.weldatra.advodroid.activityfeed.ui.CtaCard (CtaCard.kt:30)");
        }
        final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = g_2.h(companion, 0.0f, 1, null);
        composer.startReplaceableGroup(-483455358);
        // Outer column node, using y0.b_2.a.f() and d2.b_2.a.i(). Every node in this file is set
        // up with the same sequence: create or reuse the node, then set the measure policy, the
        // locals and the key hash.
        MeasurePolicy columnPolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 constructor = uiNode.getConstructor();
        Function3 materializer = w2.v_2.c(fillWidth);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = o3_2.a(composer);
        o3_2.c(updater, columnPolicy, uiNode.getSetMeasurePolicy());
        o3_2.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is applied only on insert or when it differs from the remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        String headerTitle;
        // isExpanded picks recommended_topic or recommended_channel as the title. Each branch has
        // its own group key, so flipping the flag replaces the group instead of reusing the other
        // branch's slots.
        if (channelCardModel.isExpanded()) {
            composer.startReplaceableGroup(751959270);
            headerTitle = c3.i_2.a(R.string.recommended_topic, composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(751959331);
            headerTitle = c3.i_2.a(R.string.recommended_channel, composer, 6);
            composer.endReplaceableGroup();
        }
        String viewAllLabel;
        // Same choice for the view-all label: all_topics when expanded, all_channels otherwise.
        if (channelCardModel.isExpanded()) {
            composer.startReplaceableGroup(751959467);
            viewAllLabel = c3.i_2.a(R.string.all_topics, composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(751959521);
            viewAllLabel = c3.i_2.a(R.string.all_channels, composer, 6);
            composer.endReplaceableGroup();
        }
        // Click for the header's view-all action. It passes the captured context and the card's
        // subtitle and headline, in that order, to openViewAllFeed, and returns null without
        // calling anything when the handler is null.
        final class ViewAllClickLambda extends Lambda implements Function0 {
            public ViewAllClickLambda() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                BaseArticleCardClickHandler handler = baseArticleCardClickHandler;
                Unit unit;
                if (handler != null) {
                    handler.openViewAllFeed(context, channelCardModel.getSubtitle(), channelCardModel.getHeadline());
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                return unit;
            }
        }
        // A new ViewAllClickLambda is built each time CtaCard composes, and the header is called
        // with 0 as its changed mask.
        CarouselCardView.CarouselCardHeader(headerTitle, viewAllLabel, new ViewAllClickLambda(), q1.l_2.wrap(composer), 0);
        // Elevation is s3.h_2.f(0), and the shape comes from f1.h_2.d with the half_padding dimen;
        // both go to j1.r_2.a below.
        float elevation = s3.h_2.f(0);
        f1.g_2 cardShape = f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6));
        // Card body: channel image, title, follower count and follow button.
        final class CardContentLambda extends Lambda implements Function2 {
            public CardContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Runs as the container's content. It is skipped when its changed mask under 11 equals
             * 2 and the composer is skipping.
             */
            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1922243437, contentChanged, -1, "com.weldatra.advodroid.activityfeed.ui.CtaCard.<anonymous>.<anonymous> (CtaCard.kt:51)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    BaseArticleCardClickHandler handler = baseArticleCardClickHandler;
                    Context clickContext = context;
                    ChannelCard clickCard = channelCardModel;
                    float rippleRadius = s3.h_2.b.b();
                    // enabled is fixed at true, so the row stays clickable even with no handler;
                    // the tap then reaches a no-op. Because the modifier sits on the row, a tap
                    // anywhere on the image or text opens the channel feed, and FollowButton is
                    // nested inside this same row.
                    Modifier clickableModifier = c_2.b(modifierCompanion, null, new CtaCardClickableModifierLambda(rippleRadius, true, handler, clickContext, clickCard), 1, null);
                    ChannelCard card = channelCardModel;
                    Context iconContext = context;
                    BaseArticleCardClickHandler followHandler = baseArticleCardClickHandler;
                    // Row node using arrangement.e() and alignment.j(); it carries the clickable
                    // modifier and holds the image, then the text column.
                    contentComposer.startReplaceableGroup(693286680);
                    y0.b_2 arrangement = y0.b_2.a;
                    y0.b_2.e_2 rowArrangement = arrangement.e();
                    d2.b_2.a_2 alignment = d2.b_2.a;
                    MeasurePolicy rowPolicy = y0.h0_2.a(rowArrangement, alignment.j(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0 rowConstructor = rowNode.getConstructor();
                    Function3 rowMaterializer = w2.v_2.c(clickableModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(rowConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer rowUpdater = o3_2.a(contentComposer);
                    o3_2.c(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                    o3_2.c(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = rowNode.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    rowMaterializer.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    y0.i0_2 rowScope = j0_2.a;
                    // Image request built by h7.h_2.a_2 from a LocalContext read again here. It is
                    // given the feed item's background image URL, R.color.article_card_overlay
                    // through h, and a ColorDrawable of the card's background colour through f.
                    h7.h_2 imageRequest = new h7.h_2.a_2(contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).c(card.feedItem.getBackgroundImageUrl()).h(R.color.article_card_overlay).f(new ColorDrawable(card.getBackgroundColor())).a();
                    w2.f_2 contentScale = w2.f_2.a.a();
                    // Both size arguments of g_2.q are promoted_channel_list_item_width, so width
                    // and height match. The slot lambda comes from CtaCardSingletons.
                    y6.l_2.a(imageRequest, null, g_2.q(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, contentComposer, 6), ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, contentComposer, 6)), CtaCardSingletons.INSTANCE.getCtaCardContent(), null, null, null, null, null, null, contentScale, 0.0f, null, 0, contentComposer, 3128, 6, 15344);
                    float verticalPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6);
                    // Text column modifier from f_2.j, with standard_padding for both values. The
                    // column holds the title, the follower-count row and FollowButton, in that
                    // order.
                    Modifier textColumnModifier = f_2.j(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), verticalPadding);
                    contentComposer.startReplaceableGroup(-483455358);
                    // Uses arrangement.f() and alignment.i(), the same pair as the outer column.
                    MeasurePolicy textColumnPolicy = y0.j_2.a(arrangement.f(), alignment.i(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap textColumnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Function0 textColumnConstructor = rowNode.getConstructor();
                    Function3 textColumnMaterializer = w2.v_2.c(textColumnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(textColumnConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer textColumnUpdater = o3_2.a(contentComposer);
                    o3_2.c(textColumnUpdater, textColumnPolicy, rowNode.getSetMeasurePolicy());
                    o3_2.c(textColumnUpdater, textColumnLocalMap, rowNode.getSetResolvedCompositionLocals());
                    Function2 textColumnSetKeyHash = rowNode.getSetCompositeKeyHash();
                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                        textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
                    }
                    textColumnMaterializer.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    String cardTitle = card.getTitle();
                    n1_2 materialTheme = n1_2.a;
                    int themeChanged = n1_2.b;
                    // Title font size comes from the theme via n1_2, the weight from
                    // fontWeights.f() and the colour from grey_90. Its modifier is g_2.i with
                    // s3.h_2.f(44), and q3.t_2.a.b() is passed as overflow.
                    long titleFontSize = materialTheme.c(contentComposer, themeChanged).b().l();
                    k3.d0_2.a_2 fontWeights = k3.d0_2.b;
                    k3.d0_2 titleWeight = fontWeights.f();
                    long titleColor = c3.b_2.a(R.color.grey_90, contentComposer, 6);
                    int titleOverflow = q3.t_2.a.b();
                    Modifier titleModifier = g_2.i(modifierCompanion, s3.h_2.f(44));
                    // getTitle() must not be null here; checkNotNull throws NullPointerException
                    // otherwise.
                    Intrinsics.checkNotNull(cardTitle);
                    x2_2.b(cardTitle, titleModifier, titleColor, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, titleOverflow, false, 2, 0, null, null, contentComposer, 196656, 3120, 120784);
                    contentComposer.startReplaceableGroup(34156003);
                    // Remembered without a key: it is seeded from card.getFollowerCount() on the
                    // first composition at this position and kept afterwards. A later ChannelCard
                    // with a different count therefore does not reset it while this position stays
                    // in the composition.
                    Object remembered = contentComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = z2_2.j(card.getFollowerCount(), null, 2, null);
                        contentComposer.updateRememberedValue(remembered);
                    }
                    MutableState followerCount = (MutableState) remembered;
                    contentComposer.endReplaceableGroup();
                    float bottomPadding = ComposeUtilsKt.getDimen(R.dimen.half_padding, contentComposer, 6);
                    // f_2.m receives medium_padding and bottomPadding (half_padding), with zeros
                    // in its other two float positions.
                    Modifier statsModifier = f_2.m(modifierCompanion, 0.0f, ComposeUtilsKt.getDimen(R.dimen.medium_padding, contentComposer, 6), 0.0f, bottomPadding, 5, null);
                    contentComposer.startReplaceableGroup(693286680);
                    // Stats row reuses arrangement.e() and alignment.j() from the image row.
                    MeasurePolicy statsPolicy = y0.h0_2.a(arrangement.e(), alignment.j(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int statsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap statsLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Function0 statsConstructor = rowNode.getConstructor();
                    Function3 statsMaterializer = w2.v_2.c(statsModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(statsConstructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer statsUpdater = o3_2.a(contentComposer);
                    o3_2.c(statsUpdater, statsPolicy, rowNode.getSetMeasurePolicy());
                    o3_2.c(statsUpdater, statsLocalMap, rowNode.getSetResolvedCompositionLocals());
                    Function2 statsSetKeyHash = rowNode.getSetCompositeKeyHash();
                    if (statsUpdater.getInserting() || !Intrinsics.areEqual(statsUpdater.rememberedValue(), Integer.valueOf(statsKeyHash))) {
                        statsUpdater.updateRememberedValue(Integer.valueOf(statsKeyHash));
                        statsUpdater.apply(Integer.valueOf(statsKeyHash), statsSetKeyHash);
                    }
                    statsMaterializer.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // Icon ic_outline_group, sized with caption_icon_size and aligned by
                    // alignment.g(). Its colour grey_60 is resolved through ContextCompat with the
                    // captured context and passed through w1_2.b.
                    h1_2.a(c3.e_2.d(R.drawable.ic_outline_group, contentComposer, 6), null, rowScope.a(g_2.p(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.caption_icon_size, contentComposer, 6)), alignment.g()), w1_2.b(ContextCompat.getColor(iconContext, R.color.grey_60)), contentComposer, 56, 0);
                    // Plain decimal text of the state value: 1234 becomes "1234", with no grouping
                    // or abbreviation.
                    String followerCountText = String.valueOf(((Number) followerCount.getValue()).intValue());
                    long countFontSize = materialTheme.c(contentComposer, themeChanged).d().l();
                    k3.d0_2 countWeight = fontWeights.e();
                    long countColor = c3.b_2.a(R.color.grey_60, contentComposer, 6);
                    x2_2.b(followerCountText, rowScope.a(modifierCompanion, alignment.g()), countColor, countFontSize, null, countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 196608, 0, 131024);
                    // Closes the stats row: its inner group, its node, then its two outer groups.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // FollowButton receives the same MutableState the count text reads, along with
                    // isFollowing, isExpanded and a CtaCardButtonClickLambda for toggling. It sits
                    // in the text column after the stats row.
                    FollowButtonViewKt.FollowButton(g_2.i(g_2.h(modifierCompanion, 0.0f, 1, null), ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, contentComposer, 6)), followerCount, card.isFollowing(), card.isExpanded(), new CtaCardButtonClickLambda(followHandler, card), contentComposer, 48);
                    // Closes the text column; the four calls after it close the image row,
                    // mirroring the order in which they were opened.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Container call: f_2.k with standard_padding, then g_2.h, then g_2.i with
        // promoted_channel_list_item_width. The body is wrapped by composableLambda with key
        // 1922243437, the same key the body's trace uses, so this slot keeps one tracked lambda
        // across recompositions even though a new CardContentLambda is built each time.
        j1.r_2.a(g_2.i(g_2.h(f_2.k(companion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0f, 2, null), 0.0f, 1, null), ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, composer, 6)), cardShape, 0L, 0L, null, elevation, ComposableLambdaKt.composableLambda(composer, 1922243437, true, new CardContentLambda()), composer, 1769472, 28);
        // Closes the outer column's content group, node and outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart; otherwise
        // the scope calls CtaCard again with the same card and handler and $changed | 1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments when it is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    CtaCardKt.CtaCard(channelCardModel, baseArticleCardClickHandler, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
