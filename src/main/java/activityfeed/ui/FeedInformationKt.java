/*
 * Renders one activity-feed item as Compose UI: a linked top text, an expandable body, a translate
 * link or progress box, the posted channels, an author row and a divider. FeedInformation decides
 * which of the feed's title and description fills the top text and which fills the body. It drives
 * the translate control from two boolean MutableState values and passes author data to
 * FeedMetadata. FeedMetadata lays out the avatar, an optional clickable name, and one line built
 * from getViewsCount plus the formatted publish date. Text taps, translation and author taps all
 * go out through the ActionBottomBarClickHandler passed in.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;
import app.compose.util.DateFormatter;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.v0_2;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.ui.common.CommonComposeablesKt;

import util.text.LinkifyTextKt;

import j1.n1_2;
import j1.x1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.Date;
import java.util.List;

import q1.i2_2;
import androidx.compose.runtime.MutableState;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;
import q1.z2_2;

import y0.j0_2;

import y2.g_2;

/**
 * Holds only static composable functions and small state helpers; the class is abstract and has no
 * instance members.
 */
public abstract class FeedInformationKt {
    /**
     * The checks below require feed and clickHandler to be non-null. position and section go to
     * openFeed, while only position reaches PostedChannels and openAuthorProfile. Bits of changed
     * are shifted into the calls to PostedChannels and FeedMetadata, so the parameter order must
     * stay as it is.
     */
    public static final void FeedInformation(final Feed feed, final boolean showViews,
            final ActionBottomBarClickHandler clickHandler, final int position, final int section,
            q1.l_2 parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feed, "feed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        q1.l_2 composer = parentComposer.i(483201143);
        // The P call under q1.n_2.D() here is matched by the O call under the same check just
        // before the scope lookup near the end.
        if (q1.n_2.D()) {
            q1.n_2.P(483201143, changed, -1,
                    "com.weldatra.advodroid.activityfeed.ui.FeedInformation (FeedInformation.kt:44)");
        }
        // Captured once so the translate and author-profile lambdas can pass a Context to the
        // click handler.
        final Context context = composer.E(v0_2.g());
        // Top text choice, case by case: a title that is not null and passes x gives the title; a
        // null or x-matching title on a "content_image" item gives the title again, which the
        // check below then skips; any other type gives the description instead.
        String title = feed.getTitle();
        String description;
        if (title == null || xm.m_2.x(title)) {
            String type = feed.getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            description = "content_image".contentEquals(type) ? feed.getTitle() : feed.getDescription();
        } else {
            description = feed.getTitle();
        }
        // Each D call in this method is matched by a later T on every path, including the path
        // where the guarded content is skipped; keep these pairs nested when editing.
        composer.D(-1661993494);
        // Nothing is drawn when description is null or x holds for it, which is the usual case for
        // a "content_image" item with an empty title.
        if (description != null && !xm.m_2.x(description)) {
            int overflow = q3.t_2.a.b();
            f3.g0_2 titleStyle = f3.g0_2.c(n1_2.a.c(composer, n1_2.b).g(), 0L, 0L, k3.d0_2.b.f(), null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null,
                    null, 16777211, null);
            kotlin.jvm.internal.Intrinsics.checkNotNull(description);
            // Tapping the top text opens the feed item with the caller's position and section;
            // invoke only runs the action and returns Unit.
            final class DescriptionClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DescriptionClick() {
                    super(0);
                }

                public final void run() {
                    clickHandler.openFeed(feed, position, section);
                }

                @Override
                public Object invoke() {
                    run();
                    return kotlin.Unit.INSTANCE;
                }
            }
            LinkifyTextKt.LinkifyText(description, null, 0L, false, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    overflow, false, 3, null, titleStyle.t, false, null, new DescriptionClick(), composer, 0, 199680, 0,
                    876542);
        }
        composer.T();
        // Body choice mirrors the top text: a usable title leaves the description for the body;
        // otherwise a "content_image" item puts its description here, and any other type gets
        // null, since its description already went to the top text.
        String title2 = feed.getTitle();
        String body;
        if (title2 == null || xm.m_2.x(title2)) {
            String type2 = feed.getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type2, "getType(...)");
            body = "content_image".contentEquals(type2) ? feed.getDescription() : null;
        } else {
            body = feed.getDescription();
        }
        composer.D(-1661992968);
        if (body != null && !xm.m_2.x(body)) {
            androidx.compose.ui.e_2 bodyModifier = f_2.m(androidx.compose.ui.e_2.a_5, 0.0F,
                    ComposeUtilsKt.getDimen(R.dimen.medium_padding, composer, 6), 0.0F, 0.0F, 13, null);
            // Notes may show up to 10 lines before the body is collapsed; every other content type
            // gets 4.
            int maxLines = feed.getAttributes().getContentType() == SubmissionContentType.NOTE ? 10 : 4;
            String type3 = feed.getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type3, "getType(...)");
            f3.g0_2 style;
            // "content_image" bodies reuse the same style as the top text. Other types use a style
            // with the grey_50 colour and an s3.w_2.d(0.5) value, and each branch closes its own
            // D/T pair.
            if ("content_image".contentEquals(type3)) {
                composer.D(-1661992318);
                style = f3.g0_2.c(n1_2.a.c(composer, n1_2.b).g(), 0L, 0L, k3.d0_2.b.f(), null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null,
                        16777211, null);
                composer.T();
            } else {
                composer.D(-1661992526);
                style = f3.g0_2.c(n1_2.a.c(composer, n1_2.b).a(), c3.b_2.a(R.color.grey_50, composer, 6), 0L,
                        k3.d0_2.b.e(), null, null, null, null, s3.w_2.d(0.5), null, null, null, 0L, null, null, null,
                        null, null, 0L, null, null, null, null, null, null, 16777082, null);
                composer.T();
            }
            String itemType = feed.getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemType, "getType(...)");
            // Does the same as DescriptionClick, so a tap on either text opens the same feed item.
            final class BodyClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                BodyClick() {
                    super(0);
                }

                public final void run() {
                    clickHandler.openFeed(feed, position, section);
                }

                @Override
                public Object invoke() {
                    run();
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Font size follows the same type test as the style: 18 for "content_image" and 14 for
            // everything else, so a note body is drawn at 14 with up to 10 lines.
            ComposeUtilsKt.ExpandableText(bodyModifier, body, maxLines, 0, null, null, 0L, style.t,
                    s3.w_2.f("content_image".contentEquals(itemType) ? 18 : 14), new BodyClick(), composer, 0, 120);
        }
        composer.T();
        composer.D(-1661992063);
        // The translate control and progress box appear only for translatable items. The T after
        // this block still closes the D opened just before the check.
        if (feed.isTranslatable()) {
            composer.D(-1661992011);
            // If F() returns the companion's a() value, a new MutableState holding false is built
            // and handed to u. Otherwise the object returned earlier is cast and used as the
            // state.
            Object translatingValue = composer.F();
            q1.l_2.a_2 composerCompanion = q1.l_2.a;
            if (translatingValue == composerCompanion.a()) {
                translatingValue = z2_2.j(Boolean.FALSE, null, 2, null);
                composer.u(translatingValue);
            }
            final MutableState translatingState = (MutableState) translatingValue;
            composer.T();
            composer.D(-1661991948);
            // The second state records the feed's translated flag as last seen here. It is
            // compared with the feed on each pass to tell when a translation result has arrived.
            Object translatedValue = composer.F();
            if (translatedValue == composerCompanion.a()) {
                translatedValue = z2_2.j(Boolean.FALSE, null, 2, null);
                composer.u(translatedValue);
            }
            final MutableState translatedState = (MutableState) translatedValue;
            composer.T();
            // A changed translation state of the feed ends any running translation
            if (readTranslated(translatedState) != feed.getAttributes().isTranslated()) {
                setTranslating(translatingState, false);
                // Example: translated holds false and the feed now reports true. translating is
                // set to false and translated to true, so the next pass finds them equal and
                // leaves both alone.
                setTranslated(translatedState, feed.getAttributes().isTranslated());
            }
            composer.D(-1661991749);
            // The link and the progress box test opposite values of translating, and nothing
            // writes it between the two reads. So one of them is drawn per pass.
            if (!readTranslating(translatingState)) {
                // The feed's current translated flag goes to translateTextLink unchanged.
                boolean isTranslated = feed.getAttributes().isTranslated();
                androidx.compose.ui.e_2 buttonModifier = f_2.m(androidx.compose.ui.e_2.a_5, 0.0F,
                        ComposeUtilsKt.getDimen(R.dimen.medium_padding, composer, 6), 0.0F, 0.0F, 13, null);
                // Given to translateFeed as its completion callback. It clears translating even if
                // the feed's translated flag never changes, so the link can return after a
                // translation ends.
                final class TranslationFinished extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    TranslationFinished() {
                        super(0);
                    }

                    public final void run() {
                        FeedInformationKt.setTranslatingValue(translatingState, false);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                final class TranslateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    TranslateClick() {
                        super(0);
                    }

                    public final void run() {
                        // translating is set to true before the handler call, so the progress box
                        // replaces the link even before translateFeed reports anything back.
                        FeedInformationKt.setTranslatingValue(translatingState, true);
                        clickHandler.translateFeed(feed, context, false, new TranslationFinished());
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                TranslateClick translateClick = new TranslateClick();
                TranslateTextLink.translateTextLink(isTranslated, buttonModifier, translateClick, composer, 0, 0);
            }
            composer.T();
            // Progress indicator while the translation is running
            if (readTranslating(translatingState)) {
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 boxModifier = f_2.k(modifierCompanion, 0.0F,
                        ComposeUtilsKt.getDimen(R.dimen.medium_padding, composer, 6), 1, null);
                // This block creates one layout node that holds only the indicator from x1_2.b.
                // Its three D calls are closed by the T, w, T, T sequence at its end, in that
                // order.
                composer.D(733328855);
                w2.f0_2 measurePolicy = y0.e_2.h(d2.b_2.a.m(), false, composer, 0);
                composer.D(-1323940314);
                int compositeKey = q1.i_2.a(composer, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
                g_2.a_2 nodeCompanion = g_2.s;
                kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
                kotlin.jvm.functions.Function3 content = w2.v_2.c(boxModifier);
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
                o3_2.c(updater, measurePolicy, nodeCompanion.e());
                o3_2.c(updater, localMap, nodeCompanion.g());
                kotlin.jvm.functions.Function2 setKey = nodeCompanion.b();
                if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKey)) {
                    updater.u(compositeKey);
                    updater.j(compositeKey, setKey);
                }
                content.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
                composer.D(2058660585);
                x1_2.b(androidx.compose.foundation.layout.g_2.p(modifierCompanion, s3.h_2.f(20)), u1_2.b.d(),
                        s3.h_2.f(3), 0L, 0, composer, 438, 24);
                composer.T();
                composer.w();
                composer.T();
                composer.T();
            }
        }
        // Closes the D opened before the translatable check, whether or not that branch ran.
        composer.T();
        List<ContentChannelInfo> contentChannelInfo = feed.getAttributes().getContentChannelInfo();
        composer.D(-1661990875);
        // Example: three channel entries draw the first one with otherChannels = 2; a single entry
        // passes 0; a null or empty list draws nothing.
        if (contentChannelInfo != null && contentChannelInfo.size() > 0) {
            Object first = contentChannelInfo.get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "get(...)");
            ContentChannelInfo firstChannel = (ContentChannelInfo) first;
            int otherChannels = contentChannelInfo.size() - 1;
            androidx.compose.ui.e_2 channelModifier = f_2.m(androidx.compose.ui.e_2.a_5, 0.0F,
                    ComposeUtilsKt.getDimen(R.dimen.medium_padding, composer, 6), 0.0F, 0.0F, 13, null);
            PostedChannelsKt.PostedChannels(firstChannel, feed, otherChannels, clickHandler, position,
                    channelModifier, composer, changed << 3 & 0xe000 | 0x1048, 0);
        }
        composer.T();
        // Author data is read from the feed here and passed to FeedMetadata as separate values, so
        // FeedMetadata never sees the Feed itself.
        AvatarInfo sourceAvatarInfo = feed.getAttributes().getSourceAvatarInfo();
        String sourceImageUrl = feed.getSourceImageUrl();
        String publishedAt = feed.getPublishedAt();
        String sourceName = feed.getSourceName();
        ReactionCounts reactionCounts = feed.getReactionCounts();
        // Opens the author profile with the context from above and the item's position; section is
        // not passed here.
        final class AuthorProfileClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            AuthorProfileClick() {
                super(0);
            }

            public final void run() {
                clickHandler.openAuthorProfile(context, feed, position);
            }

            @Override
            public Object invoke() {
                run();
                return kotlin.Unit.INSTANCE;
            }
        }
        // views is null when the feed has no reaction counts. The author click is passed only when
        // org.apache.commons.lang3.StringUtils.isNotEmpty accepts the author id. A null here also disables the name click in
        // FeedMetadata.
        FeedMetadata(sourceAvatarInfo, sourceImageUrl, publishedAt, sourceName,
                reactionCounts != null ? reactionCounts.getViews() : null, showViews,
                org.apache.commons.lang3.StringUtils.isNotEmpty(feed.getAttributes().getAuthorId()) ? new AuthorProfileClick() : null, composer,
                changed << 12 & 0x70000 | 8);
        // Divider one unit thick in the grey_5 colour, pushed down by the
        // medium_upper_over_padding dimension after the metadata row.
        float thickness = s3.h_2.f(1);
        long dividerColor = c3.b_2.a(R.color.grey_5, composer, 6);
        j1.n0_2.a(f_2.m(androidx.compose.ui.e_2.a_5, 0.0F,
                ComposeUtilsKt.getDimen(R.dimen.medium_upper_over_padding, composer, 6), 0.0F, 0.0F, 13, null),
                dividerColor, thickness, 0.0F, composer, 384, 8);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // When n() returns null nothing is passed to a. Otherwise the lambda calls FeedInformation
        // again with the same captured arguments, the composer it is given, and z1_2.a(changed |
        // 1).
        i2_2 scope = composer.n();
        if (scope != null) {
            final class FeedInformationRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                FeedInformationRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int force) {
                    FeedInformationKt.FeedInformation(feed, showViews, clickHandler, position, section, nextComposer,
                            z1_2.a(changed | 1));
                }
            }
            scope.a(new FeedInformationRecompose());
        }
    }

    /**
     * Casts the state's value to Boolean and unboxes it. The states built in FeedInformation start
     * at Boolean.FALSE and are only set with boolean arguments there.
     */
    public static final boolean readTranslating(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Autoboxes z into the state; paired with readTranslating for the in-progress flag.
     */
    public static final void setTranslating(MutableState state, boolean z) {
        state.setValue(z);
    }

    /**
     * Same unboxing read as readTranslating, used for the last translated flag seen.
     */
    public static final boolean readTranslated(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setTranslated(MutableState state, boolean z) {
        state.setValue(z);
    }

    /**
     * views may be null, which the views text treats like zero. onAvatarClick may be null, which
     * disables both the avatar and the name tap. The name text is skipped when sourceName is null.
     * Bits of changed are shifted into the avatar and views calls, so argument positions matter.
     */
    public static final void FeedMetadata(final AvatarInfo avatarInfo, final String imageUrl, final String publishedAt,
            final String sourceName, final Integer views, final boolean showViews, final kotlin.jvm.functions.Function0 onAvatarClick,
            q1.l_2 parentComposer, final int changed) {
        q1.l_2 composer = parentComposer.i(-1245797637);
        if (q1.n_2.D()) {
            q1.n_2.P(-1245797637, changed, -1,
                    "com.weldatra.advodroid.activityfeed.ui.FeedMetadata (FeedInformation.kt:162)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 rowModifier = f_2.m(
                androidx.compose.foundation.layout.g_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 0.0F, 13, null);
        y0.b_2 arrangement = y0.b_2.a;
        // Puts 8 units of space between the avatar and the inner row that holds name and metadata.
        y0.b_2.f_2 spacedBy = arrangement.m(s3.h_2.f(8));
        d2.b_2.a_2 alignmentCompanion = d2.b_2.a;
        d2.b_2.c_2 verticalAlignment = alignmentCompanion.g();
        // Opens the outer row node. Its groups are closed by the T and w sequence after the views
        // text, together with those of the inner row opened below.
        composer.D(693286680);
        w2.f0_2 measurePolicy = y0.h0_2.a(spacedBy, verticalAlignment, composer, 54);
        composer.D(-1323940314);
        int compositeKey = q1.i_2.a(composer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
        g_2.a_2 nodeCompanion = g_2.s;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 content = w2.v_2.c(rowModifier);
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
        o3_2.c(updater, measurePolicy, nodeCompanion.e());
        o3_2.c(updater, localMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 setKey = nodeCompanion.b();
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compositeKey)) {
            updater.u(compositeKey);
            updater.j(compositeKey, setKey);
        }
        content.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        y0.i0_2 rowScope = j0_2.a;
        androidx.compose.ui.e_2 avatarModifier = androidx.compose.foundation.layout.g_2.p(modifierCompanion,
                ComposeUtilsKt.getDimen(R.dimen.feed_profile_icon, composer, 6));
        // The avatar gets the same onAvatarClick as the name, so both react to a tap or neither
        // does.
        CommonComposeablesKt.AvatarImage(avatarInfo, imageUrl, avatarModifier, onAvatarClick, composer,
                changed & 0x70 | 8 | changed >> 9 & 0x1c00, 0);
        // The date text is empty when publishedAt is null or when parseIsoDate returns null.
        // Otherwise it is DateUtils.formatDateTime applied to the parsed time with the flag value
        // shown.
        String dateText;
        if (publishedAt != null) {
            Date date = DateFormatter.parseIsoDate(publishedAt);
            if (date != null) {
                dateText = DateUtils.formatDateTime(WeldaTraApplication.getInstance(), date.getTime(), 65540);
            } else {
                dateText = null;
            }
            if (dateText == null) {
                dateText = "";
            }
        } else {
            dateText = "";
        }
        // Inner row holding the name and the views-and-date text. It uses the same node setup as
        // the outer row, with its own key, local map and factory.
        composer.D(693286680);
        w2.f0_2 innerMeasurePolicy = y0.h0_2.a(arrangement.e(), alignmentCompanion.j(), composer, 0);
        composer.D(-1323940314);
        int innerCompositeKey = q1.i_2.a(composer, 0);
        androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.r();
        kotlin.jvm.functions.Function0 innerFactory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 innerContent = w2.v_2.c(modifierCompanion);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(innerFactory);
        } else {
            composer.s();
        }
        q1.l_2 innerUpdater = o3_2.a(composer);
        o3_2.c(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
        o3_2.c(innerUpdater, innerLocalMap, nodeCompanion.g());
        kotlin.jvm.functions.Function2 innerSetKey = nodeCompanion.b();
        if (innerUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.F(), innerCompositeKey)) {
            innerUpdater.u(innerCompositeKey);
            innerUpdater.j(innerCompositeKey, innerSetKey);
        }
        innerContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        composer.D(857363030);
        // Only a null name is skipped; an empty string still produces a text node with the
        // clickable modifier.
        if (sourceName != null) {
            int overflow = q3.t_2.a.b();
            androidx.compose.ui.e_2 nameBase = rowScope.c(modifierCompanion, 1.0F, false);
            // The radius and enabled flag are read here, outside the modifier lambda, and captured
            // by it. clickEnabled is false exactly when onAvatarClick is null.
            final float rippleRadius = ComposeUtilsKt.getDimen(R.dimen.compose_ripple_radius, composer, 6);
            final boolean clickEnabled = onAvatarClick != null;
            // Clickable without bounded ripple, enabled only when a click action exists
            final class BorderlessClickModifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                BorderlessClickModifier() {
                    super(3);
                }

                public final androidx.compose.ui.e_2 apply(androidx.compose.ui.e_2 $this$composed,
                        q1.l_2 innerComposer, int innerChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    innerComposer.D(623878472);
                    if (q1.n_2.D()) {
                        q1.n_2.P(623878472, innerChanged, -1,
                                "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
                    }
                    u0.c0_2 indication = p1.n_2.e(false, rippleRadius, 0L, innerComposer, 6, 4);
                    innerComposer.D(-99783232);
                    // Same pattern as the translation states: when F() returns the companion's a()
                    // value, a new source from x0.l_2.a() is stored with u. Otherwise the returned
                    // object is cast and used.
                    Object source = innerComposer.F();
                    if (source == q1.l_2.a.a()) {
                        source = x0.l_2.a();
                        innerComposer.u(source);
                    }
                    x0.m_2 interactionSource = (x0.m_2) source;
                    innerComposer.T();
                    final class NameClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        NameClick() {
                            super(0);
                        }

                        public final void run() {
                            // Checks for null again, so invoking the lambda never dereferences a
                            // missing callback, even though the modifier is already disabled in
                            // that case.
                            kotlin.jvm.functions.Function0 click = onAvatarClick;
                            if (click != null) {
                                click.invoke();
                            }
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    androidx.compose.ui.e_2 clickable = d_2.c($this$composed, interactionSource, indication,
                            clickEnabled, null, null, new NameClick(), 24, null);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                    innerComposer.T();
                    return clickable;
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    return apply((androidx.compose.ui.e_2) o, (q1.l_2) o1, ((Number) o2).intValue());
                }
            }
            // The name modifier is built from nameBase plus the lambda above, so the click
            // handling and the radius apply only to the name text.
            androidx.compose.ui.e_2 nameModifier = androidx.compose.ui.c_2.b(nameBase, null,
                    new BorderlessClickModifier(), 1, null);
            f3.g0_2 nameStyle = n1_2.a.c(composer, n1_2.b).d();
            x2_2.b(sourceName, nameModifier, 0L, 0L, null, k3.d0_2.b.f(), null, 0L, null, null, 0L, overflow, false,
                    1, 0, null, nameStyle, composer, 196608, 3120, 55260);
        }
        composer.T();
        composer.D(857363680);
        // With showViews false the line holds only the date. Example: views 2500 and a date text D
        // give the plural text for 2 with suffix "k", then " ・ ", then D.
        String viewsCount = showViews ? getViewsCount(views, composer, changed >> 12 & 0xe) : "";
        composer.T();
        x2_2.b(viewsCount + dateText,
                f_2.m(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), 0.0F,
                        0.0F, 0.0F, 14, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, n1_2.a.c(composer, n1_2.b).d(),
                composer, 0, 3072, 57340);
        // These calls close, in order, the inner row and then the outer row, matching the D calls
        // opened for them above.
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Same re-call pattern as FeedInformation: the lambda repeats FeedMetadata with every
        // captured argument and z1_2.a(changed | 1).
        i2_2 scope = composer.n();
        if (scope != null) {
            final class FeedMetadataRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                FeedMetadataRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int force) {
                    FeedInformationKt.FeedMetadata(avatarInfo, imageUrl, publishedAt, sourceName, views, showViews,
                            onAvatarClick, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new FeedMetadataRecompose());
        }
    }

    /**
     * Thin wrapper used by the translation lambdas, so they only need a reference to this class.
     */
    public static final void setTranslatingValue(MutableState state, boolean z) {
        setTranslating(state, z);
    }

    /**
     * Returns an empty string for null, zero or negative views. Otherwise it returns the
     * view_count_text plural for the count, followed by the " ・ " separator, so the date can
     * follow directly.
     */
    public static final String getViewsCount(Integer views, q1.l_2 composer, int changed) {
        composer.D(919438090);
        if (q1.n_2.D()) {
            q1.n_2.P(919438090, changed, -1,
                    "com.weldatra.advodroid.activityfeed.ui.getViewsCount (FeedInformation.kt:210)");
        }
        String result = "";
        if (views != null && views.intValue() > 0) {
            int count;
            String suffix = "";
            // Values above 999 are shown in thousands by integer division, which truncates. 1000
            // and 1999 both give 1 with "k", 25400 gives 25 with "k", and 999 stays 999 with no
            // suffix.
            if (views.intValue() > 999) {
                count = views.intValue() / 1000;
                suffix = "k";
            } else {
                count = views;
            }
            // count chooses the plural form, and count and suffix are both passed as format
            // arguments. So 2500 views uses the form for 2 and formats 2 with "k".
            result = ComposeUtilsKt.pluralResource(R.plurals.view_count_text, count, new Object[]{count, suffix},
                    composer, 518, 0) + " ・ ";
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Closes the D opened at the start of this function before returning the text.
        composer.T();
        return result;
    }
}
