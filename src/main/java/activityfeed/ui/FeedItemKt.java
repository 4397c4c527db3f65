/*
 * Composes one activity-feed card. feedItem delegates to feedContainer, which draws the card
 * through j1.r_2.a with a clickable column inside. The column holds first a box with the content
 * from contentContainer plus an optional pinned or button label. For every type but welcome_video,
 * a second column follows with FeedInformation and the action bar, wired to the
 * FeedContainer*Callback classes. contentContainer chooses by model type and builds the
 * feed-opening click, and articleContainer chooses the media view.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.platform.v0_2;

import com.page.society.android.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.BorderedCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ImageCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.MediaCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.PlaceholderCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.SimpleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.WelcomeVideoCard;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;

import j2.u1_2;
import j2.w1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q1.i2_2;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;

import unnamed.ActionBottomBarKt;

public abstract class FeedItemKt {

    /**
     * Draws the media part of a card. The branch follows the runtime type, tested in this order:
     * BorderedCardModel, VideoCardModel, ImageCardModel, then anything else, so a model matching
     * more than one check takes the first. Every branch stores a wrapper lambda whose only work is
     * to call onCardClicked, so a tap on any media view reaches the caller's click. item,
     * clickHandler and onCardClicked must be non-null, or checkNotNullParameter throws.
     */
    public static final void articleContainer(final BaseCardModel item, final ActionBottomBarClickHandler clickHandler, final kotlin.jvm.functions.Function0 onCardClicked, q1.l_2 parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCardClicked, "onCardClicked");
        q1.l_2 composer = parentComposer.i(1029114043);
        if (q1.n_2.D()) {
            q1.n_2.P(1029114043, changed, -1, "com.weldatra.advodroid.activityfeed.ui.ArticleContainer (FeedItem.kt:186)");
        }
        if (item instanceof BorderedCardModel) {
            composer.D(-1619341101);
            BorderedCardModel borderedCard = (BorderedCardModel) item;
            // Bordered cards read getFeedItem().getAttributes() without null checks, so both must
            // be present. w1_2.b converts the integer border colour into the long that
            // NoteContainer receives.
            long borderColor = w1_2.b(borderedCard.getFeedItem().getAttributes().getIntBorderColor());
            String borderedImageAlt = borderedCard.getFeedItem().getAttributes().getSourceImageAlt();
            composer.D(-1619340938);
            // the remembered click callback is rebuilt only when onCardClicked changed
            boolean clickChanged = (((changed & 896) ^ 384) > 256 && composer.H(onCardClicked)) || (changed & 384) == 256;
            Object borderedClick = composer.F();
            // The wrapper is rebuilt only when clickChanged is true or composer.F() returns the
            // q1.l_2.a.a() sentinel, and the new wrapper is then handed to composer.u. Otherwise
            // the object F() returned is cast and passed on. The other branches repeat this
            // pattern.
            if (clickChanged || borderedClick == q1.l_2.a.a()) {
                borderedClick = new kotlin.jvm.functions.Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        onCardClicked.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                };
                composer.u(borderedClick);
            }
            composer.T();
            NoteContainerKt.NoteContainer(borderColor, borderedImageAlt, (kotlin.jvm.functions.Function0) borderedClick, composer, 0);
            composer.T();
        } else if (item instanceof VideoCardModel) {
            composer.D(-1619340879);
            VideoCardModel videoCard = (VideoCardModel) item;
            String url = videoCard.getFeedItem().getAttributes().getVideo().getUrl();
            // The video URL, and the feed id below, are checked by checkNotNullExpressionValue,
            // which throws when the getter returns null. Thumbnail, alt text, source type and
            // preview image may be null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            String thumbnailUrl = videoCard.getThumbnailUrl();
            String id2 = videoCard.getFeedItem().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
            String sourceImageAlt = videoCard.getFeedItem().getAttributes().getSourceImageAlt();
            String source_type = videoCard.getFeedItem().getAttributes().getVideo().getSource_type();
            Feed feedItem = videoCard.getFeedItem();
            String previewImage = feedItem != null ? feedItem.getPreviewImage() : null;
            Feed feedItem2 = videoCard.getFeedItem();
            Attributes attributes;
            // archived comes from xm.m_2.q applied to the literal "archived" and the publication
            // state. When the feed or its attributes are null, the state passed is null.
            boolean archived = xm.m_2.q("archived", feedItem2 != null && (attributes = feedItem2.getAttributes()) != null ? attributes.getPublicationState() : null);
            // The video modifier is built from the base modifier with the factor 1.77, the same
            // factor the carousel modifier uses below.
            androidx.compose.ui.e_2 videoModifier = androidx.compose.foundation.layout.b_2.b(g_2.d(g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), 0.0F, 1, null), 1.77f, false, 2, null);
            composer.D(-1619340085);
            boolean clickChanged = (((changed & 896) ^ 384) > 256 && composer.H(onCardClicked)) || (changed & 384) == 256;
            Object videoClick = composer.F();
            if (clickChanged || videoClick == q1.l_2.a.a()) {
                videoClick = new kotlin.jvm.functions.Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        onCardClicked.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                };
                composer.u(videoClick);
            }
            composer.T();
            // clickHandler is passed straight through, so the video container receives it as well
            // as the tap callback.
            VideoContainerKt.VideoContainer(url, thumbnailUrl, id2, sourceImageAlt, source_type, previewImage, archived, clickHandler, videoModifier, (kotlin.jvm.functions.Function0) videoClick, composer, 117440512, 0);
            composer.T();
        } else if (item instanceof ImageCardModel) {
            composer.D(-1619339988);
            ImageCardModel imageCard = (ImageCardModel) item;
            List<String> feedPreviewImageUrls = imageCard.getFeedItem().getAttributes().getFeedPreviewImageUrls();
            // URLs come from getFeedPreviewImageUrls. Only when that is null are they rebuilt from
            // getBackgroundImageUrls, keeping the order and taking each ImageUrl's getUrl(). For
            // example, null preview URLs and two background images give a two-string list, which
            // takes the carousel branch. When both sources are null the list stays null and no
            // image is composed.
            if (feedPreviewImageUrls == null) {
                List<ImageUrl> backgroundImageUrls = imageCard.getFeedItem().getAttributes().getBackgroundImageUrls();
                // The list is presized by collectionSizeOrDefault, which gives the collection's
                // size and uses 10 only for an iterable that is not a collection.
                feedPreviewImageUrls = backgroundImageUrls != null ? new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(backgroundImageUrls, 10)) : null;
                if (feedPreviewImageUrls != null) {
                    Iterator<ImageUrl> it = backgroundImageUrls.iterator();
                    while (it.hasNext()) {
                        feedPreviewImageUrls.add(it.next().getUrl());
                    }
                }
            }
            if (feedPreviewImageUrls != null) {
                // Exactly one URL draws a single ImageContainer. Every other size, including an
                // empty list, goes to the carousel with the whole list.
                if (feedPreviewImageUrls.size() == 1) {
                    composer.D(-796878826);
                    String imageUrl = feedPreviewImageUrls.get(0);
                    String sourceImageAlt2 = imageCard.getFeedItem().getAttributes().getSourceImageAlt();
                    composer.D(-796878660);
                    boolean clickChanged = (((changed & 896) ^ 384) > 256 && composer.H(onCardClicked)) || (changed & 384) == 256;
                    Object singleImageClick = composer.F();
                    if (clickChanged || singleImageClick == q1.l_2.a.a()) {
                        singleImageClick = new kotlin.jvm.functions.Function0() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Object invoke() {
                                onCardClicked.invoke();
                                return kotlin.Unit.INSTANCE;
                            }
                        };
                        composer.u(singleImageClick);
                    }
                    composer.T();
                    ImageContainerKt.ImageContainer(imageUrl, sourceImageAlt2, (kotlin.jvm.functions.Function0) singleImageClick, composer, 0);
                    composer.T();
                } else {
                    composer.D(-796878617);
                    String sourceImageAlt3 = imageCard.getFeedItem().getAttributes().getSourceImageAlt();
                    androidx.compose.ui.e_2 carouselModifier = androidx.compose.foundation.layout.b_2.b(g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), 1.77f, false, 2, null);
                    // keeps the shown carousel page on the card model
                    kotlin.jvm.functions.Function1 onPageChanged = new kotlin.jvm.functions.Function1() {
                        @Override // kotlin.jvm.functions.Function1
                        public final Object invoke(Object obj) {
                            // The page number is written to item.position. contentContainer's
                            // media-card click reads that field when it runs, so opening the feed
                            // goes to the last page shown. A new onPageChanged lambda is made on
                            // every composition.
                            item.position = ((Number) obj).intValue();
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    composer.D(-796878172);
                    boolean clickChanged = (((changed & 896) ^ 384) > 256 && composer.H(onCardClicked)) || (changed & 384) == 256;
                    Object carouselClick = composer.F();
                    if (clickChanged || carouselClick == q1.l_2.a.a()) {
                        carouselClick = new kotlin.jvm.functions.Function0() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Object invoke() {
                                onCardClicked.invoke();
                                return kotlin.Unit.INSTANCE;
                            }
                        };
                        composer.u(carouselClick);
                    }
                    composer.T();
                    CarouselImageContainer.HorizontalCarouselImageContainer(feedPreviewImageUrls, sourceImageAlt3, carouselModifier, onPageChanged, (kotlin.jvm.functions.Function0) carouselClick, composer, 392, 0);
                    composer.T();
                }
            }
            composer.T();
        } else {
            // Any other model shows the feed's preview image, with the attributes' alt text and
            // the same click wrapper. The preview image is null when getFeedItem() is null.
            composer.D(-1619339033);
            String previewImage2 = item.getFeedItem() != null ? item.getFeedItem().getPreviewImage() : null;
            String sourceImageAlt4 = item.getFeedItem().getAttributes().getSourceImageAlt();
            composer.D(-1619338877);
            boolean clickChanged = (((changed & 896) ^ 384) > 256 && composer.H(onCardClicked)) || (changed & 384) == 256;
            Object previewClick = composer.F();
            if (clickChanged || previewClick == q1.l_2.a.a()) {
                previewClick = new kotlin.jvm.functions.Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        onCardClicked.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                };
                composer.u(previewClick);
            }
            composer.T();
            ImageContainerKt.ImageContainer(previewImage2, sourceImageAlt4, (kotlin.jvm.functions.Function0) previewClick, composer, 0);
            composer.T();
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // After the body, composer.n() may return a scope. If it does, the scope gets a lambda
        // that calls articleContainer again with the same three arguments, the new composer and
        // z1_2.a(changed | 1). contentContainer, feedContainer and feedItem end the same way.
        i2_2 scope = composer.n();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    FeedItemKt.articleContainer(item, clickHandler, onCardClicked, (q1.l_2) obj, z1_2.a(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Chooses the content for a card and builds the click that opens the feed. The feed item is
     * read once and captured by the click lambdas, and index is the card's list index, passed
     * through to openFeed. A SimpleCardModel is cast to WelcomeVideoCard, so a simple card of any
     * other class throws ClassCastException.
     */
    public static final void contentContainer(final BaseCardModel item, final ActionBottomBarClickHandler clickHandler, final int index, q1.l_2 parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        q1.l_2 composer = parentComposer.i(1938510791);
        if (q1.n_2.D()) {
            q1.n_2.P(1938510791, changed, -1, "com.weldatra.advodroid.activityfeed.ui.ContentContainer (FeedItem.kt:153)");
        }
        final Feed feedItem = item.getFeedItem();
        if (item instanceof SimpleCardModel) {
            composer.D(-615781010);
            SimpleCardModel simpleCard = (SimpleCardModel) item;
            WelcomeVideoContainerKt.WelcomeVideoContainer((WelcomeVideoCard) simpleCard, new kotlin.jvm.functions.Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    // Simple cards open the feed at card position 0.
                    clickHandler.openFeed(feedItem, index, 0);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 8);
            composer.T();
        } else if (item instanceof MediaCardModel) {
            composer.D(-615780680);
            // Media cards go through articleContainer with a click that reads item.position when
            // it runs, not when composed. For example, after the carousel moves to page 2, a tap
            // opens the feed at 2.
            articleContainer(item, clickHandler, new kotlin.jvm.functions.Function0() {
                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    clickHandler.openFeed(feedItem, index, item.position);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 72);
            composer.T();
        } else if (item instanceof PlaceholderCardModel) {
            composer.D(-615780410);
            composer.T();
        } else {
            composer.D(-615780392);
            composer.T();
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        i2_2 scope = composer.n();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    FeedItemKt.contentContainer(item, clickHandler, index, (q1.l_2) obj, z1_2.a(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a whole card for the model at list position index. feedItem and its attributes are
     * read without null checks, so they must be present. The Context taken from the composer is
     * captured by the open, share, overflow and report callbacks. The click on the outer column
     * comes from BorderlessClickModifier in feed mode.
     */
    public static final void feedContainer(final BaseCardModel baseCardModel, final ActionBottomBarClickHandler clickHandler, final int index, q1.l_2 parentComposer, final int changed) {
        float topPadding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseCardModel, "baseCardModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        q1.l_2 composer = parentComposer.i(-198491256);
        if (q1.n_2.D()) {
            q1.n_2.P(-198491256, changed, -1, "com.weldatra.advodroid.activityfeed.ui.FeedContainer (FeedItem.kt:38)");
        }
        final Feed feedItem = baseCardModel.getFeedItem();
        final Context context = composer.E(v0_2.g());
        // the welcome video at the top of the feed gets extra space above it
        if (index == 0 && kotlin.text.StringsKt.equals("welcome_video", feedItem.getType(), true)) {
            // For example, index 0 with type "Welcome_Video" takes medium_upper_over_padding. The
            // same type at index 1, or any other type at index 0, takes zero_padding.
            composer.D(795096978);
            topPadding = ComposeUtilsKt.getDimen(R.dimen.medium_upper_over_padding, composer, 6);
            composer.T();
        } else {
            composer.D(795097048);
            topPadding = ComposeUtilsKt.getDimen(R.dimen.zero_padding, composer, 6);
            composer.T();
        }
        // Both this shape and the one passed to g2.o_2.b come from f1.h_2.d with half_padding, so
        // they are built from the same value.
        f1.g_2 shape = f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6));
        // The card modifier adds standard_padding through f_2.k and topPadding through f_2.m
        // before g2.o_2.b with 0.25. The content lambda below holds every child of the card.
        j1.r_2.a(g2.o_2.b(f_2.m(f_2.k(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0f, 2, null), 0.0f, topPadding, 0.0f, 0.0f, 13, null), s3.h_2.f((float) 0.25), f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6)), true, 0L, 0L, 24, null), shape, 0L, 0L, null, 0.0f, y1.c_2.b(composer, 596991045, true, new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    q1.l_2 contentComposer = (q1.l_2) obj;
                    int contentChanged = ((Number) obj2).intValue();
                    // When contentChanged & 11 equals 2 and contentComposer.k() is true, only N()
                    // is called and no child is composed; otherwise the full column is built.
                    if ((contentChanged & 11) == 2 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (q1.n_2.D()) {
                            q1.n_2.P(596991045, contentChanged, -1, "com.weldatra.advodroid.activityfeed.ui.FeedContainer.<anonymous> (FeedItem.kt:53)");
                        }
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                        // The outer column is clickable, with enabled true and the radius from
                        // s3.h_2.b.b(). Each click builds a BorderlessClickAction that reads
                        // baseCardModel.getPosition() at that moment, so a position changed after
                        // composition is still the one opened.
                        androidx.compose.ui.e_2 clickableModifier = androidx.compose.ui.c_2.b(modifier, null,
                                new BorderlessClickModifier(s3.h_2.b.b(), true, clickHandler, feedItem, index, baseCardModel), 1, null);
                        // column: card content with label, then body and action bar
                        contentComposer.D(-483455358);
                        y0.b_2 arrangement = y0.b_2.a;
                        y0.b_2.m_2 verticalArrangement = arrangement.f();
                        d2.b_2.a_2 alignment = d2.b_2.a;
                        w2.f0_2 columnPolicy = y0.j_2.a(verticalArrangement, alignment.i(), contentComposer, 0);
                        contentComposer.D(-1323940314);
                        int columnHash = q1.i_2.a(contentComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap columnLocals = contentComposer.r();
                        y2.g_2.a_2 node = y2.g_2.s;
                        kotlin.jvm.functions.Function0 columnFactory = node.a();
                        kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(clickableModifier);
                        if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                            q1.i_2.c();
                        }
                        // Node setup, repeated for the box and the actions column: K(), then
                        // q(factory) when f() is true or s() otherwise. Next, the measure policy
                        // and composition locals are set through o3_2.c, and the hash comes last.
                        // The hash is written only when f() is true or the stored value differs,
                        // so an unchanged hash causes no write.
                        contentComposer.K();
                        if (contentComposer.f()) {
                            contentComposer.q(columnFactory);
                        } else {
                            contentComposer.s();
                        }
                        q1.l_2 columnUpdater = o3_2.a(contentComposer);
                        o3_2.c(columnUpdater, columnPolicy, node.e());
                        o3_2.c(columnUpdater, columnLocals, node.g());
                        kotlin.jvm.functions.Function2 setColumnHash = node.b();
                        if (columnUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.F(), columnHash)) {
                            columnUpdater.u(columnHash);
                            columnUpdater.j(columnHash, setColumnHash);
                        }
                        columnContent.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.D(2058660585);
                        androidx.compose.ui.e_2 boxModifier = g_2.f(modifier, 0.0F, 1, null);
                        // box: card content with the pinned or button label on top
                        contentComposer.D(733328855);
                        w2.f0_2 boxPolicy = y0.e_2.h(alignment.m(), false, contentComposer, 0);
                        contentComposer.D(-1323940314);
                        int boxHash = q1.i_2.a(contentComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap boxLocals = contentComposer.r();
                        kotlin.jvm.functions.Function0 boxFactory = node.a();
                        kotlin.jvm.functions.Function3 boxContent = w2.v_2.c(boxModifier);
                        if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                            q1.i_2.c();
                        }
                        contentComposer.K();
                        if (contentComposer.f()) {
                            contentComposer.q(boxFactory);
                        } else {
                            contentComposer.s();
                        }
                        q1.l_2 boxUpdater = o3_2.a(contentComposer);
                        o3_2.c(boxUpdater, boxPolicy, node.e());
                        o3_2.c(boxUpdater, boxLocals, node.g());
                        kotlin.jvm.functions.Function2 setBoxHash = node.b();
                        if (boxUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.F(), boxHash)) {
                            boxUpdater.u(boxHash);
                            boxUpdater.j(boxHash, setBoxHash);
                        }
                        boxContent.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.D(2058660585);
                        y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                        // The content goes into the box before the label, so the label follows it
                        // among the box's children. The label is placed with boxScope.e and
                        // alignment.l().
                        FeedItemKt.contentContainer(baseCardModel, clickHandler, index, contentComposer, 72);
                        contentComposer.D(415609764);
                        Integer labelIcon;
                        String labelText;
                        // The pinned label is used only when the feed is pinned and the card's
                        // channel id is in getPinnedChannels(), which must then be non-null. For
                        // example, a feed pinned for another channel falls back to the button
                        // label text, with no icon.
                        if (feedItem.getAttributes().isPinned() && feedItem.getAttributes().getPinnedChannels().contains(baseCardModel.getChannelId())) {
                            labelIcon = R.drawable.outline_push_pin;
                            labelText = c3.i_2.a(R.string.pinned, contentComposer, 6);
                        } else {
                            labelText = FeedItemKt.getLabelText(feedItem);
                            labelIcon = null;
                        }
                        contentComposer.T();
                        contentComposer.D(-603823952);
                        // A null label is skipped, as is any text for which xm.m_2.x returns true.
                        // findLabelButtonText returns "" when no label button is found.
                        if (labelText != null && !xm.m_2.x(labelText)) {
                            boolean bordered = baseCardModel instanceof BorderedCardModel;
                            float labelTopPadding;
                            // labelTopPadding is standard_padding for bordered cards and
                            // half_padding otherwise; labelEndPadding is half_padding for bordered
                            // cards and 0 otherwise.
                            if (bordered) {
                                contentComposer.D(415610201);
                                labelTopPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6);
                            } else {
                                contentComposer.D(415610247);
                                labelTopPadding = ComposeUtilsKt.getDimen(R.dimen.half_padding, contentComposer, 6);
                            }
                            contentComposer.T();
                            contentComposer.D(415610325);
                            float labelEndPadding = bordered ? ComposeUtilsKt.getDimen(R.dimen.half_padding, contentComposer, 6) : s3.h_2.f(0);
                            contentComposer.T();
                            FeedLabelKt.FeedLabel(labelText,
                                    f_2.m(f_2.m(boxScope.e(modifier, alignment.l()), 0.0F, labelTopPadding, 0.0F, 0.0F, 13, null), 0.0F, 0.0F, labelEndPadding, 0.0F,
                                    11, null), labelIcon, contentComposer, 0, 0);
                        }
                        contentComposer.T();
                        contentComposer.T();
                        contentComposer.w();
                        contentComposer.T();
                        contentComposer.T();
                        contentComposer.D(1022535130);
                        // Cards whose type equals welcome_video, ignoring case, get no information
                        // block or action bar. Unlike the top padding, this check does not depend
                        // on index.
                        if (!kotlin.text.StringsKt.equals("welcome_video", feedItem.getType(), true)) {
                            androidx.compose.ui.e_2 actionsModifier = f_2.i(modifier, ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6));
                            contentComposer.D(-483455358);
                            w2.f0_2 actionsPolicy = y0.j_2.a(arrangement.f(), alignment.i(), contentComposer, 0);
                            contentComposer.D(-1323940314);
                            int actionsHash = q1.i_2.a(contentComposer, 0);
                            androidx.compose.runtime.CompositionLocalMap actionsLocals = contentComposer.r();
                            kotlin.jvm.functions.Function0 actionsFactory = node.a();
                            kotlin.jvm.functions.Function3 actionsContent = w2.v_2.c(actionsModifier);
                            if (!(contentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                                q1.i_2.c();
                            }
                            contentComposer.K();
                            if (contentComposer.f()) {
                                contentComposer.q(actionsFactory);
                            } else {
                                contentComposer.s();
                            }
                            q1.l_2 actionsUpdater = o3_2.a(contentComposer);
                            o3_2.c(actionsUpdater, actionsPolicy, node.e());
                            o3_2.c(actionsUpdater, actionsLocals, node.g());
                            kotlin.jvm.functions.Function2 setActionsHash = node.b();
                            if (actionsUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(actionsUpdater.F(), actionsHash)) {
                                actionsUpdater.u(actionsHash);
                                actionsUpdater.j(actionsHash, setActionsHash);
                            }
                            actionsContent.invoke(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.D(2058660585);
                            // FeedInformation gets the card position read now, at composition,
                            // while the click actions read it when tapped.
                            FeedInformationKt.FeedInformation(feedItem, baseCardModel.getBodyConfig(), clickHandler, index, baseCardModel.getPosition(), contentComposer, 520);
                            boolean commentable = feedItem.getCommentable();
                            boolean canShare = feedItem.getCanShare();
                            String commentCount = feedItem.getCommentCount();
                            ReactionCounts reactionCounts = feedItem.getReactionCounts();
                            // The like count is null when getReactionCounts() is null, and the
                            // publication state string is sent only for unpublished feeds, so a
                            // published feed sends null. All six callbacks are made anew on every
                            // composition, each capturing the feed and, as needed, the index and
                            // Context. The action bar's modifier adds u1_2.b.h() through
                            // androidx.compose.foundation.c_2.d and standard_padding through
                            // f_2.m.
                            ActionBottomBarKt.feedActionBottomBar(commentable, canShare, commentCount,
                                    reactionCounts != null ? Integer.valueOf(reactionCounts.getLikes()) : null,
                                    feedItem.getAttributes().getIsLiked(), feedItem.getAttributes().getIsBookmarked(),
                                    feedItem.isSharedToSocialNetworks(),
                                    !feedItem.isPublished() ? feedItem.getAttributes().getPublicationStateString() : null,
                                    feedItem.getAttributes().getPublicationState(), baseCardModel.getActionConfig(),
                                    new FeedContainerBoolCallback(clickHandler, feedItem, index),
                                    new FeedContainerOpenCallback(clickHandler, context, feedItem, index),
                                    new FeedContainerCallback(clickHandler, feedItem, index),
                                    new FeedContainerShareCallback(clickHandler, feedItem, context, index),
                                    new FeedContainerOverflowCallback(clickHandler, feedItem, context, index),
                                    new FeedContainerReportCallback(clickHandler, feedItem, context), 0L,
                                    f_2.m(androidx.compose.foundation.c_2.d(modifier, u1_2.b.h(), null, 2, null), 0.0F,
                                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, contentComposer, 6), 0.0F, 0.0F, 13, null), contentComposer, 0, 0, 65536);
                            contentComposer.T();
                            contentComposer.w();
                            contentComposer.T();
                            contentComposer.T();
                        }
                        // These five calls pair, in reverse order, with the D(1022535130) before
                        // the welcome_video check and with the outer column's D, D, K and D at the
                        // start of the lambda. The box and the actions column were already closed
                        // above.
                        contentComposer.T();
                        contentComposer.T();
                        contentComposer.w();
                        contentComposer.T();
                        contentComposer.T();
                        if (q1.n_2.D()) {
                            q1.n_2.O();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }), composer, 1572864, 60);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        i2_2 scope = composer.n();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    FeedItemKt.feedContainer(baseCardModel, clickHandler, index, (q1.l_2) obj, z1_2.a(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    public static final void feedItem(final BaseCardModel baseCardModel, final ActionBottomBarClickHandler clickHandler, final int index, q1.l_2 parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseCardModel, "baseCardModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        q1.l_2 composer = parentComposer.i(-357352098);
        if (q1.n_2.D()) {
            q1.n_2.P(-357352098, changed, -1, "com.weldatra.advodroid.activityfeed.ui.FeedItem (FeedItem.kt:29)");
        }
        // feedItem adds no layout of its own: it forwards the model, handler and index to
        // feedContainer, with the bits of changed under 896 combined with 72.
        feedContainer(baseCardModel, clickHandler, index, composer, (changed & 896) | 72);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        i2_2 scope = composer.n();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    FeedItemKt.feedItem(baseCardModel, clickHandler, index, (q1.l_2) obj, z1_2.a(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Gives the text for the label box; it returns the same result as findLabelButtonText.
     */
    public static final String getLabelText(Feed feed) {
        return findLabelButtonText(feed);
    }

    /**
     * Returns the text of the first button whose type equals "label", else "". An unpublished
     * feed, a null button list or an empty one gives "" without scanning. For example, buttons
     * [cta, label "New", label "Old"] return "New". A label button with null text throws from
     * checkNotNullExpressionValue.
     */
    public static final String findLabelButtonText(Feed feedItem) {
        if (!feedItem.isPublished() || feedItem.getAttributes().getButtons() == null || feedItem.getAttributes().getButtons().size() <= 0) {
            return "";
        }
        for (ApiButtonModel apiButtonModel : feedItem.getAttributes().getButtons()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(apiButtonModel.getType(), "label")) {
                String buttonText = apiButtonModel.getButtonText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonText, "getButtonText(...)");
                return buttonText;
            }
        }
        return "";
    }
}
