/*
 * Renders the likes section of a post. postLikes picks one of three states: a loading view, a
 * locked list for guest or registering users, or a row of liker avatars. likeAvatarContainer draws
 * that row, with an optional link to more likes. postLikes keeps a remembered minimum height and
 * computes from the screen width how many avatars fit. It then passes the visible count, the
 * remainder and a more-likes flag to likeAvatarContainer. Both methods store click lambdas through
 * the composer so they can be reused across calls, and each registers a Recompose lambda that
 * calls it again with its captured arguments.
 */
package overflowmenu.ui;

import app.compose.util.ComposeUtilsKt;

import activityfeed.ui.ContentLoadingViewKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.v0_2;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.ui.common.CommonComposeablesKt;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import q1.i2_2;
import androidx.compose.runtime.MutableState;
import q1.k2_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import s3.w_2;

import w2.f0_2;

import y0.h0_2;
import y0.j_2;

public abstract class PostLikesKt {
    /**
     * visibleCount must not exceed likes.size(): each index below it is read with List.get, and a
     * larger value throws IndexOutOfBoundsException. postLikes passes the smaller of the fit count
     * and the list size. moreCount is shown only when showMore is true.
     */
    public static final void likeAvatarContainer(List likes, int visibleCount, int moreCount, boolean showMore, Function1 onLikeClicked,
            kotlin.jvm.functions.Function0 onMoreLikesClicked, q1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(likes, "likes");
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onMoreLikesClicked, "onMoreLikesClicked");
        q1.l_2 restartComposer = composer.i(-475524091);
        if (n_2.D()) {
            n_2.P(-475524091, changed, -1,
                    "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.LikeAvatarContainer (PostLikes.kt:104)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The row's modifier is sized from getHeaderHeight() plus miniHalfPadding, the same sum
        // postLikes uses as the width of one avatar slot.
        Modifier rowModifier = androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.g_2.h(companion,
                0.0F, 1, null), s3.h_2.f(FeedInfoBottomSheetContentKt.getHeaderHeight() + ComposeUtilsKt.miniHalfPadding(restartComposer, 0)), 0.0F, 2, null);
        // miniHalfPadding here matches the spacing value postLikes adds to each avatar slot when
        // counting how many fit.
        y0.b_2.f_2 rowArrangement = y0.b_2.a.m(ComposeUtilsKt.miniHalfPadding(restartComposer, 0));
        d2.b_2.c_2 rowAlignment = d2.b_2.a.g();
        restartComposer.D(693286680);
        f0_2 rowPolicy = h0_2.a(rowArrangement, rowAlignment, restartComposer, 48);
        restartComposer.D(-1323940314);
        int keyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 factory = node.a();
        Function3 materializer = w2.v_2.c(rowModifier);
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
        o3_2.c(updater, rowPolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        kotlin.jvm.functions.Function2 setKeyHash = node.b();
        if (updater.f() || !Intrinsics.areEqual(updater.F(), keyHash)) {
            updater.u(keyHash);
            updater.j(keyHash, setKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        restartComposer.D(-980357082);
        // Draws one avatar per visible reaction in list order; a visibleCount of zero or less
        // draws none.
        for (int index = 0; index < visibleCount; index++) {
            ReactionsResponse.Reaction reaction = (ReactionsResponse.Reaction) likes.get(index);
            // Each OnLikeClick captures its own reaction, so a click forwards exactly that
            // reaction to onLikeClicked.
            final class OnLikeClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                public OnLikeClick() {
                    super(0);
                }

                public final void run() {
                    onLikeClicked.invoke(reaction);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // The avatar gets no label and the header height as its size, matching the slot width
            // used in the fit count.
            CommonComposeablesKt.ProfileAvatar(reaction.getUserAvatarInfo(), null,
                    androidx.compose.foundation.layout.g_2.p(Modifier.Companion, FeedInfoBottomSheetContentKt.getHeaderHeight()), new OnLikeClick(), restartComposer,
                    440, 0);
        }
        restartComposer.T();
        restartComposer.D(-1064951797);
        // The more text is formatted from more_string with moreCount (a moreCount of 5 fills the
        // placeholder with 5) and coloured with link_color.
        if (showMore) {
            String moreText = ComposeUtilsKt.formatString(R.string.more_string, new Object[]{moreCount}, restartComposer, 70);
            long linkColor = c3.b_2.a(R.color.link_color, restartComposer, 6);
            Modifier.Companion moreModifier = Modifier.Companion;
            restartComposer.D(-980356636);
            // The stored click lambda is rebuilt when the bitmask tests on changed, together with
            // H(onMoreLikesClicked), flag the callback, or when F() returns q1.l_2.a.a().
            // Otherwise the earlier OnMoreClick is reused.
            boolean callbackChanged = (((changed & 458752) ^ 196608) > 131072 && restartComposer.H(onMoreLikesClicked)) || (changed & 196608) == 131072;
            Object remembered = restartComposer.F();
            if (callbackChanged || remembered == q1.l_2.a.a()) {
                // Forwards to the onMoreLikesClicked captured when it was built, which is why a
                // changed callback has to force a rebuild.
                final class OnMoreClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public OnMoreClick() {
                        super(0);
                    }

                    public final void run() {
                        onMoreLikesClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new OnMoreClick();
                restartComposer.u(remembered);
            }
            kotlin.jvm.functions.Function0 onMoreClick = (kotlin.jvm.functions.Function0) remembered;
            restartComposer.T();
            // onMoreClick is attached to the text's modifier through foundation.d_2.e, and
            // linkColor is passed as the third argument.
            x2_2.b(moreText, androidx.compose.foundation.d_2.e(moreModifier, false, null, null, onMoreClick, 7, null), linkColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131064);
        }
        restartComposer.T();
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        if (n_2.D()) {
            n_2.O();
        }
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int ignored) {
                    // Reruns with every captured argument unchanged, and with changed having its
                    // lowest bit set.
                    PostLikesKt.likeAvatarContainer(likes, visibleCount, moreCount, showMore, onLikeClicked, onMoreLikesClicked, nextComposer,
                            z1_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * response may be null; it is read only when neither loading nor guest or registering mode
     * applies. loading takes priority over both modes, and guestMode takes priority over
     * registeringMode.
     */
    public static final void postLikes(ReactionsResponse response, boolean loading, boolean guestMode, boolean registeringMode,
            Function1 onLikeClicked, kotlin.jvm.functions.Function0 onMoreLikesClicked, q1.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onLikeClicked, "onLikeClicked");
        Intrinsics.checkNotNullParameter(onMoreLikesClicked, "onMoreLikesClicked");
        q1.l_2 restartComposer = composer.i(-1161115547);
        if (n_2.D()) {
            n_2.P(-1161115547, changed, -1,
                    "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.PostLikes (PostLikes.kt:32)");
        }
        // Minimum height: top padding, one row of avatars and the bottom padding
        float minHeight = s3.h_2.f(s3.h_2.f(ComposeUtilsKt.halfPadding(restartComposer, 0)
                + s3.h_2.f(FeedInfoBottomSheetContentKt.getHeaderHeight() + ComposeUtilsKt.miniHalfPadding(restartComposer, 0)))
                + ComposeUtilsKt.standardPadding(restartComposer, 0));
        // The height state is created from minHeight only when F() returns q1.l_2.a.a(); later
        // calls reuse the stored state. Nothing in these methods writes to it afterwards, so the
        // layout and the loading view keep that first height.
        restartComposer.D(-1928825904);
        Object remembered = restartComposer.F();
        q1.l_2.a_2 composerCompanion = q1.l_2.a;
        if (remembered == composerCompanion.a()) {
            remembered = z2_2.j(s3.h_2.c(minHeight), null, 2, null);
            restartComposer.u(remembered);
        }
        MutableState heightState = (MutableState) remembered;
        restartComposer.T();
        Modifier.Companion companion = Modifier.Companion;
        // The outer modifier reads the state's height through k() and passes halfPadding as one of
        // its padding arguments.
        Modifier columnModifier = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.g_2.h(companion,
                0.0F, 1, null), ((s3.h_2) heightState.getValue()).k(), 0.0F, 2, null), 0.0F, ComposeUtilsKt.halfPadding(restartComposer, 0), 0.0F, 0.0F, 13,
                null);
        restartComposer.D(-483455358);
        y0.b_2.m_2 columnArrangement = y0.b_2.a.f();
        d2.b_2.a_2 alignments = d2.b_2.a;
        f0_2 columnPolicy = j_2.a(columnArrangement, alignments.i(), restartComposer, 0);
        restartComposer.D(-1323940314);
        int keyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 factory = node.a();
        Function3 materializer = w2.v_2.c(columnModifier);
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
        o3_2.c(updater, columnPolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        kotlin.jvm.functions.Function2 setKeyHash = node.b();
        if (updater.f() || !Intrinsics.areEqual(updater.F(), keyHash)) {
            updater.u(keyHash);
            updater.j(keyHash, setKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        // While loading, only the loading view is shown, sized from the same remembered height as
        // the outer modifier.
        if (loading) {
            restartComposer.D(657284699);
            ContentLoadingViewKt.ContentLoadingView(null,
                    androidx.compose.foundation.layout.g_2.z(androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.h(companion,
                    0.0F, 1, null), ((s3.h_2) heightState.getValue()).k()), alignments.e(), false, 2, null), restartComposer, 0, 1);
            restartComposer.T();
        } else {
            restartComposer.D(657284957);
            // Guest and registering users see the upper-cased likes title and a LockedList instead
            // of avatars. When both flags are true, the guest message wins because it is tested
            // first.
            if (guestMode || registeringMode) {
                restartComposer.D(657285017);
                String upperCase = c3.i_2.a(R.string.likes, restartComposer, 6).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                g0_2 titleStyle = n1_2.a.c(restartComposer, n1_2.b).j();
                long titleSize = w_2.f(12);
                x2_2.b(upperCase, androidx.compose.foundation.layout.f_2.m(companion, 0.0F, 0.0F, 0.0F, ComposeUtilsKt.halfPadding(restartComposer, 0), 7, null), 0L,
                        titleSize, null, k3.d0_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 199680, 0,
                        65492);
                if (guestMode) {
                    restartComposer.D(657285389);
                    LockedListKt.LockedList(R.string.guest_mode_likes_list, restartComposer, 6);
                    restartComposer.T();
                } else if (registeringMode) {
                    restartComposer.D(657285522);
                    LockedListKt.LockedList(R.string.registering_mode_likes_list, restartComposer, 6);
                    restartComposer.T();
                } else {
                    restartComposer.D(657285627);
                    restartComposer.T();
                }
                restartComposer.T();
            } else {
                restartComposer.D(657285647);
                // A null response draws nothing in this branch, not even the title.
                if (response != null) {
                    int total = response.getReactionInfo().getTotal();
                    List<ReactionsResponse.Reaction> reactions = response.getReactions();
                    // Avatars that fit into three quarters of the screen width
                    float availableWidth = s3.h_2.f(s3.h_2.f(s3.h_2.f(restartComposer.E(v0_2.f()).screenWidthDp) * 0.75F)
                            - ComposeUtilsKt.standardPadding(restartComposer, 0));
                    float spacing = ComposeUtilsKt.miniHalfPadding(restartComposer, 0);
                    // Worked example: screenWidthDp 400 times 0.75 gives 300. With a
                    // standardPadding of 16, availableWidth is 284. With a header height of 32 and
                    // spacing 4, each slot is 36, so 284 / 36 = 7.9, which truncates to a
                    // maxVisible of 7. A total of 12 then sets hasMore to true.
                    int maxVisible = (int) (availableWidth / s3.h_2.f(FeedInfoBottomSheetContentKt.getHeaderHeight() + spacing));
                    boolean hasMore = total > maxVisible;
                    restartComposer.D(657286247);
                    // getReactions must not return null here; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(reactions);
                    // An empty reactions list skips both the title and the avatar row, even when
                    // total is positive.
                    if (!((Collection) reactions).isEmpty()) {
                        String upperCase = c3.i_2.a(R.string.likes, restartComposer, 6).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        g0_2 titleStyle = n1_2.a.c(restartComposer, n1_2.b).j();
                        long titleSize = w_2.f(12);
                        x2_2.b(upperCase,
                                androidx.compose.foundation.layout.f_2.m(companion, 0.0F, 0.0F, 0.0F, ComposeUtilsKt.halfPadding(restartComposer, 0), 7, null),
                                0L, titleSize, null, k3.d0_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
                                199680, 0, 65492);
                        // shownCount is the smaller of maxVisible and the list size, which keeps
                        // likeAvatarContainer's List.get calls in range. moreCount subtracts
                        // maxVisible from total: with total 12, maxVisible 7 and 5 reactions
                        // loaded, 5 avatars show and moreCount is 5.
                        int shownCount = maxVisible > reactions.size() ? reactions.size() : maxVisible;
                        int moreCount = total - maxVisible;
                        restartComposer.D(-324802630);
                        // Same reuse rule as in likeAvatarContainer: the wrapper is rebuilt only
                        // when the changed bits and H(onMoreLikesClicked) flag the callback, or
                        // when the stored slot holds q1.l_2.a.a().
                        boolean callbackChanged = (((changed & 458752) ^ 196608) > 131072 && restartComposer.H(onMoreLikesClicked)) || (changed & 196608) == 131072;
                        Object rememberedClick = restartComposer.F();
                        if (callbackChanged || rememberedClick == composerCompanion.a()) {
                            final class OnMoreClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                                public OnMoreClick() {
                                    super(0);
                                }

                                public final void run() {
                                    onMoreLikesClicked.invoke();
                                }

                                @Override
                                public Object invoke() {
                                    run();
                                    return Unit.INSTANCE;
                                }
                            }
                            rememberedClick = new OnMoreClick();
                            restartComposer.u(rememberedClick);
                        }
                        kotlin.jvm.functions.Function0 onMoreClick = (kotlin.jvm.functions.Function0) rememberedClick;
                        restartComposer.T();
                        // likeAvatarContainer wraps onMoreClick again in its own stored lambda, so
                        // a click passes through two forwarding lambdas before it reaches
                        // onMoreLikesClicked.
                        likeAvatarContainer(reactions, shownCount, moreCount, hasMore, onLikeClicked, onMoreClick, restartComposer, 0xe000 & changed | 8);
                    }
                    restartComposer.T();
                    kotlin.Unit unit = Unit.INSTANCE;
                }
                restartComposer.T();
            }
            restartComposer.T();
        }
        // These calls match the outer layout's openings in reverse order. Each branch above ends
        // with its own T(), so the counts stay equal whichever branch runs.
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        if (n_2.D()) {
            n_2.O();
        }
        // A Recompose lambda is registered only when n() returns a scope.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int ignored) {
                    // Reruns with the same response, flags and callbacks, and with changed having
                    // its lowest bit set.
                    PostLikesKt.postLikes(response, loading, guestMode, registeringMode, onLikeClicked, onMoreLikesClicked, nextComposer,
                            z1_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
