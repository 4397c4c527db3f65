/*
 * Builds a post info panel as an outer container holding a full-width box, an optional
 * internal-only notice and a padded content container. The box holds EditView when
 * uiState.canEdit() is true, plus an n0_2 element placed with a HeaderHeight-sized modifier. The
 * content container shows the post header, then stats, channels, likes and a flag button, each
 * gated by a uiState query. Each callback shown is wrapped in a stored lambda rebuilt only when
 * its flag bits or the stored value require it. The function then registers itself through
 * composer.n() to run again with the same arguments.
 */
package overflowmenu.ui;

import app.compose.util.ComposeUtilsKt;

import kotlin.Unit;

import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;

import j1.n0_2;

import j2.u1_2;

import java.util.List;

import overflowmenu.ProfileSection;

import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import w2.f0_2;

import xm.m_2;

import y0.j_2;

public abstract class FeedInfoBottomSheetContentKt {
    /**
     * HeaderHeight is 34 passed through s3.h_2.f; it sizes the header modifier inside the box and
     * is returned by getHeaderHeight.
     */
    public static final float HeaderHeight = s3.h_2.f(34);

    /**
     * The callback masks read below, 112, 896, 57344 and 458752, step three bits per callback,
     * which places onLikeClicked at 7168.
     */
    public static final void FeedInfoBottomSheetContent(ProfileSection uiState, kotlin.jvm.functions.Function0 onEditClicked, kotlin.jvm.functions.Function1 onChannelItemClicked, kotlin.jvm.functions.Function1 onLikeClicked, kotlin.jvm.functions.Function0 onMoreLikesClicked, kotlin.jvm.functions.Function0 onFlagPostClicked, l_2 parentComposer, int flags) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onEditClicked, "onEditClicked");
        Intrinsics.checkNotNullParameter(onChannelItemClicked, "onChannelItemClicked");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onMoreLikesClicked, "onMoreLikesClicked");
        Intrinsics.checkNotNullParameter(onFlagPostClicked, "onFlagPostClicked");
        l_2 composer = parentComposer.i(1698811414);
        if (n_2.D()) {
            n_2.P(1698811414, flags, -1, "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.FeedInfoBottomSheetContent (FeedInfoBottomSheetContent.kt:39)");
        }
        y0.b_2 arrangement = y0.b_2.a;
        y0.b_2.f_2 columnArrangement = arrangement.m(ComposeUtilsKt.halfPadding(composer, 0));
        composer.D(-483455358);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        d2.b_2.a_2 alignment = d2.b_2.a;
        f0_2 columnMeasurePolicy = j_2.a(columnArrangement, alignment.i(), composer, 0);
        composer.D(-1323940314);
        int columnKeyHash = q1.i_2.a(composer, 0);
        CompositionLocalMap columnLocalMap = composer.r();
        y2.g_2.a_2 uiNode = y2.g_2.s;
        kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
        kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(companion);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(columnFactory);
        } else {
            composer.s();
        }
        l_2 columnUpdater = o3_2.a(composer);
        o3_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
        o3_2.c(columnUpdater, columnLocalMap, uiNode.g());
        kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.b();
        // The int key hash is boxed with Integer.valueOf for the comparison and the store; the box
        // and the content container repeat this step.
        if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.F(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.u(Integer.valueOf(columnKeyHash));
            columnUpdater.j(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.h(companion, 0.0f, 1, null);
        composer.D(733328855);
        f0_2 boxMeasurePolicy = y0.e_2.h(alignment.m(), false, composer, 0);
        composer.D(-1323940314);
        int boxKeyHash = q1.i_2.a(composer, 0);
        CompositionLocalMap boxLocalMap = composer.r();
        kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
        kotlin.jvm.functions.Function3 boxContent = w2.v_2.c(boxModifier);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(boxFactory);
        } else {
            composer.s();
        }
        l_2 boxUpdater = o3_2.a(composer);
        o3_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
        o3_2.c(boxUpdater, boxLocalMap, uiNode.g());
        kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.b();
        if (boxUpdater.f() || !Intrinsics.areEqual(boxUpdater.F(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.u(Integer.valueOf(boxKeyHash));
            boxUpdater.j(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        y0.f_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        composer.D(-1421222677);
        // EditView is emitted only when uiState.canEdit() is true; the D and T around this check
        // run either way.
        if (uiState.canEdit()) {
            composer.D(-1421222642);
            // For the onEditClicked group (mask 112): 32 gives 32^48=16, not above 32, but flags &
            // 48 is 32, so true; 16 gives false; 0 gives 48, so composer.H(onEditClicked) decides.
            boolean changed = ((flags & 112) ^ 48) > 32 && composer.H(onEditClicked) || (flags & 48) == 32;
            Object onEditAction = composer.F();
            if (changed || onEditAction == l_2.a.a()) {
                onEditAction = new kotlin.jvm.functions.Function0() {
                    public final void invokeCallback() {
                        onEditClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }
                };
                composer.u(onEditAction);
            }
            composer.T();
            // Passing 0 as flags makes EditView fill in the onClick bits itself, since its mask 14
            // then reads zero.
            EditViewKt.EditView((kotlin.jvm.functions.Function0) onEditAction, composer, 0);
        }
        composer.T();
        float miniPadding = ComposeUtilsKt.miniPadding(composer, 0);
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.m(companion, 0.0f, ComposeUtilsKt.miniPadding(composer, 0), 0.0f, 0.0f, 13, null);
        u1_2.a_2 colors = u1_2.b;
        androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.c_2.d(g2.f_2.a(androidx.compose.foundation.layout.g_2.t(paddedModifier, HeaderHeight), f1.h_2.d(s3.h_2.f(20))), colors.d(), null, 2, null);
        n0_2.a(boxScope.e(headerModifier, alignment.k()), colors.d(), miniPadding, 0.0f, composer, 48, 8);
        // These calls close the box in reverse of its opening, so the notice and content container
        // attach to the outer container.
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        composer.D(-1163005396);
        // The internal-only notice appears only when uiState.isPublic() is false.
        if (!uiState.isPublic()) {
            InternalOnlyViewKt.InternalOnlyView(androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.f_2.m(companion, ComposeUtilsKt.mediumUpperOverPadding(composer, 0), 0.0f, ComposeUtilsKt.mediumUpperOverPadding(composer, 0), 0.0f, 10, null), 0.0f, ComposeUtilsKt.halfPadding(composer, 0), 0.0f, 0.0f, 13, null), composer, 0, 0);
        }
        composer.T();
        androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.f_2.i(companion, ComposeUtilsKt.standardPadding(composer, 0));
        y0.b_2.f_2 contentArrangement = arrangement.m(ComposeUtilsKt.mediumPadding(composer, 0));
        composer.D(-483455358);
        f0_2 contentMeasurePolicy = j_2.a(contentArrangement, alignment.i(), composer, 0);
        composer.D(-1323940314);
        int contentKeyHash = q1.i_2.a(composer, 0);
        CompositionLocalMap contentLocalMap = composer.r();
        kotlin.jvm.functions.Function0 contentFactory = uiNode.a();
        kotlin.jvm.functions.Function3 contentMaterializer = w2.v_2.c(contentModifier);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(contentFactory);
        } else {
            composer.s();
        }
        l_2 contentUpdater = o3_2.a(composer);
        o3_2.c(contentUpdater, contentMeasurePolicy, uiNode.e());
        o3_2.c(contentUpdater, contentLocalMap, uiNode.g());
        kotlin.jvm.functions.Function2 contentSetKeyHash = uiNode.b();
        if (contentUpdater.f() || !Intrinsics.areEqual(contentUpdater.F(), Integer.valueOf(contentKeyHash))) {
            contentUpdater.u(Integer.valueOf(contentKeyHash));
            contentUpdater.j(Integer.valueOf(contentKeyHash), contentSetKeyHash);
        }
        contentMaterializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        // The post header is always emitted first in the content container; every later section is
        // gated by uiState.
        PostHeaderKt.postHeader(uiState.getHeader(), composer, 8);
        composer.D(-1421221651);
        if (uiState.showStats()) {
            PostStatsKt.PostStats(uiState.getStatsCount(), uiState.getStatsDetails(), composer, 64);
        }
        composer.T();
        List channels = uiState.getChannels();
        composer.D(-1421221545);
        // A null channel list omits the section entirely; isCreator is the negation of m_2.x
        // applied to the creator id.
        if (channels != null) {
            boolean isCreator = !m_2.x(uiState.getCreatorId());
            boolean interactive = uiState.isInteractive();
            boolean compact = uiState.isCompact();
            composer.D(1439360350);
            // Same test under mask 896: 256 gives 128, not above 256, but flags & 384 is 256, so
            // true; 128 gives false; 0 gives 384, so composer.H decides.
            boolean channelChanged = ((flags & 896) ^ 384) > 256 && composer.H(onChannelItemClicked) || (flags & 384) == 256;
            Object onChannelAction = composer.F();
            if (channelChanged || onChannelAction == l_2.a.a()) {
                onChannelAction = new kotlin.jvm.functions.Function1() {
                    public final void invokeCallback(ContentChannelInfo channel) {
                        Intrinsics.checkNotNullParameter(channel, "channel");
                        onChannelItemClicked.invoke(channel);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invokeCallback((ContentChannelInfo) obj);
                        return Unit.INSTANCE;
                    }
                };
                composer.u(onChannelAction);
            }
            kotlin.jvm.functions.Function1 channelClickHandler = (kotlin.jvm.functions.Function1) onChannelAction;
            composer.T();
            unnamed.ChannelListKt.ChannelList(channels, isCreator, interactive, compact, channelClickHandler, composer, 8);
            kotlin.Unit unit = Unit.INSTANCE;
        }
        composer.T();
        composer.D(-1421221208);
        if (uiState.showLikes()) {
            ReactionsResponse reactions = uiState.getReactions();
            boolean liked = uiState.isLiked();
            boolean interactive = uiState.isInteractive();
            boolean compact = uiState.isCompact();
            composer.D(-1421220933);
            // onLikeClicked goes to postLikes unwrapped, while onMoreLikesClicked gets a stored
            // wrapper under mask 57344.
            boolean changed2 = ((flags & 57344) ^ 24576) > 16384 && composer.H(onMoreLikesClicked) || (flags & 24576) == 16384;
            Object onMoreLikesAction = composer.F();
            if (changed2 || onMoreLikesAction == l_2.a.a()) {
                onMoreLikesAction = new kotlin.jvm.functions.Function0() {
                    public final void invokeCallback() {
                        onMoreLikesClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }
                };
                composer.u(onMoreLikesAction);
            }
            composer.T();
            // The shift moves the onLikeClicked bits from mask 7168 to mask 57344 and drops the
            // rest: flags holding 4096 become 32768, then OR 8 gives 32776.
            PostLikesKt.postLikes(reactions, liked, interactive, compact, onLikeClicked, (kotlin.jvm.functions.Function0) onMoreLikesAction, composer, ((flags << 3) & 57344) | 8);
        }
        composer.T();
        composer.D(-1163004083);
        if (uiState.showFlagPost()) {
            boolean isFlagged = uiState.isFlagged();
            composer.D(-1421220778);
            // Under mask 458752: 131072 gives 65536, not above 131072, but flags & 196608 is
            // 131072, so true; 65536 gives false; 0 gives 196608, so composer.H decides.
            boolean changed3 = ((458752 & flags) ^ 196608) > 131072 && composer.H(onFlagPostClicked) || (flags & 196608) == 131072;
            Object onFlagPostAction = composer.F();
            if (changed3 || onFlagPostAction == l_2.a.a()) {
                onFlagPostAction = new kotlin.jvm.functions.Function0() {
                    public final void invokeCallback() {
                        onFlagPostClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }
                };
                composer.u(onFlagPostAction);
            }
            composer.T();
            FlagPostButtonKt.FlagPostButton(isFlagged, (kotlin.jvm.functions.Function0) onFlagPostAction, composer, 0);
        }
        composer.T();
        // These calls close the content container first and then the outer container; each was
        // opened with three D calls.
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (n_2.D()) {
            n_2.O();
        }
        // This function has no skip branch, so every call and re-call emits its full content;
        // re-registration passes z1_2.a(flags | 1).
        i2_2 end = composer.n();
        if (end != null) {
            end.a(new kotlin.jvm.functions.Function2() {
                public final void invoke(l_2 nextComposer, int ignoredFlags) {
                    FeedInfoBottomSheetContentKt.FeedInfoBottomSheetContent(uiState, onEditClicked, onChannelItemClicked, onLikeClicked, onMoreLikesClicked, onFlagPostClicked, nextComposer, z1_2.a(flags | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Returns the same value as the public HeaderHeight field.
     */
    public static final float getHeaderHeight() {
        return HeaderHeight;
    }
}
