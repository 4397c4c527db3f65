/*
 * Renders a post header: an upper-cased article_details title, followed by a source line when a
 * PostDetails is given. postHeader builds its layout with j_2.a and mediumUpperOverPadding, and
 * calls postSourceDetails only for non-null details, which is why postSourceDetails can reject
 * null. postSourceDetails nests three layouts: an outer one, a source block holding the avatar,
 * and a text block inside that. It then adds trailing text to the outer layout. Both methods open
 * their layouts with the same setup sequence and end with matching calls in reverse order. Each
 * then hands the scope from n() a Recompose lambda that calls the method again with the same
 * arguments.
 */
package overflowmenu.ui;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.ui.Modifier;

import com.page.society.android.R;
import com.weldatra.advodroid.ui.common.CommonComposeablesKt;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import java.util.Locale;

import overflowmenu.PostDetails;

import k3.d0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import q1.i2_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import q3.t_2;

import s3.w_2;

import w2.f0_2;

import y0.h0_2;
import y0.i0_2;
import y0.j0_2;
import y0.j_2;

public abstract class PostHeaderKt {
    /**
     * Takes a nullable PostDetails; a null value still produces the title and only the source line
     * is skipped. The changed value is forwarded to n_2.P and, with its lowest bit set, to the
     * Recompose call.
     */
    public static final void postHeader(PostDetails postDetails, l_2 composer, int changed) {
        l_2 restartComposer = composer.i(306951445);
        // n_2.P here and n_2.O near the end are both guarded by n_2.D(), so they run together or
        // not at all. The string passed to P names the method and its source position.
        if (n_2.D()) {
            n_2.P(306951445, changed, -1,
                    "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.PostHeader (PostHeader.kt:23)");
        }
        // mediumUpperOverPadding is read through the composer, and its result feeds y0.b_2.a.m to
        // form the arrangement that j_2.a uses below.
        y0.b_2.f_2 columnArrangement = y0.b_2.a.m(ComposeUtilsKt.mediumUpperOverPadding(restartComposer, 0));
        restartComposer.D(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        f0_2 columnPolicy = j_2.a(columnArrangement, d2.b_2.a.i(), restartComposer, 0);
        restartComposer.D(-1323940314);
        // Setup sequence repeated for every nested layout in this file: the key hash and the
        // CompositionLocalMap are read before the node is created or reused, then written into it
        // through the updater.
        int keyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 factory = node.a();
        Function3 materializer = w2.v_2.c(companion);
        // If the composer's m() does not return an androidx Applier, q1.i_2.c() is called before
        // the node is set up.
        if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        restartComposer.K();
        // f() selects between creating the node from factory and the s() path. The same flag, read
        // from the updater, also forces the key hash write below.
        if (restartComposer.f()) {
            restartComposer.q(factory);
        } else {
            restartComposer.s();
        }
        l_2 updater = o3_2.a(restartComposer);
        o3_2.c(updater, columnPolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        Function2 setKeyHash = node.b();
        // The key hash is written only when f() is true or the stored value differs from keyHash,
        // so an unchanged hash skips the setKeyHash call.
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), keyHash)) {
            updater.u(keyHash);
            updater.j(keyHash, setKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        // Upper-casing with Locale.ROOT keeps the title independent of the device locale; under a
        // Turkish locale, for example, a lowercase i would otherwise upper-case to a dotted
        // capital.
        String title = c3.i_2.a(R.string.article_details, restartComposer, 6).toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
        g0_2 titleStyle = n1_2.a.c(restartComposer, n1_2.b).j();
        long titleSize = w_2.f(12);
        d0_2 titleWeight = d0_2.b.b();
        // Only the text, the size 12 from w_2.f, the weight from d0_2.b.b() and the n1_2 style are
        // set; the other positional arguments keep neutral values such as null, 0L and false.
        x2_2.b(title, null, 0L, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 199680, 0, 65494);
        restartComposer.D(957057726);
        // Null details skip the source line entirely, which is what allows postSourceDetails to
        // throw on null.
        if (postDetails != null) {
            postSourceDetails(postDetails, restartComposer, 8);
        }
        // These calls pair with the D and K openings above in reverse order; adding or removing
        // one would unbalance the nesting.
        restartComposer.T();
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        if (n_2.D()) {
            n_2.O();
        }
        // n() may return null, in which case no Recompose lambda is registered.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            // Captures postDetails and changed so that a later call reruns postHeader with the
            // same details; the int it receives is ignored.
            final class Recompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    // changed | 1 sets the lowest bit before z1_2.a processes it; for example, a
                    // changed of 0 is passed on as 1.
                    PostHeaderKt.postHeader(postDetails, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Requires non-null details and fails with the parameter name details otherwise; postHeader
     * checks for null before calling. Builds an outer layout that holds a source block (an avatar
     * plus a nested text block) and, once that block is finished, the trailing text.
     */
    public static final void postSourceDetails(PostDetails postDetails, l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postDetails, "details");
        l_2 restartComposer = composer.i(1822587735);
        if (n_2.D()) {
            n_2.P(1822587735, changed, -1,
                    "com.weldatra.advodroid.ui.common.overflowmenu.fragments.ui.PostSourceDetails (PostHeader.kt:36)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fullWidth = androidx.compose.foundation.layout.g_2.h(companion, 0.0F, 1, null);
        y0.b_2 arrangements = y0.b_2.a;
        // Arrangement d() and alignment g() configure the outer layout. The same alignments object
        // later supplies g() for the source block and i() for the text block.
        y0.b_2.f_2 rowArrangement = arrangements.d();
        d2.b_2.a_2 alignments = d2.b_2.a;
        d2.b_2.c_2 rowAlignment = alignments.g();
        restartComposer.D(693286680);
        f0_2 rowPolicy = h0_2.a(rowArrangement, rowAlignment, restartComposer, 54);
        restartComposer.D(-1323940314);
        int rowKeyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 rowFactory = node.a();
        Function3 rowMaterializer = w2.v_2.c(fullWidth);
        if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        restartComposer.K();
        if (restartComposer.f()) {
            restartComposer.q(rowFactory);
        } else {
            restartComposer.s();
        }
        l_2 rowUpdater = o3_2.a(restartComposer);
        o3_2.c(rowUpdater, rowPolicy, node.e());
        o3_2.c(rowUpdater, rowLocals, node.g());
        Function2 rowSetKeyHash = node.b();
        if (rowUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.F(), rowKeyHash)) {
            rowUpdater.u(rowKeyHash);
            rowUpdater.j(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        i0_2 rowScope = j0_2.a;
        // The source block uses halfPadding and gets its modifier from rowScope.c with 2.5F and
        // true. The trailing text later uses the same call with 1.0F and false, so those arguments
        // are what distinguish the two children of the outer layout.
        y0.b_2.f_2 sourceArrangement = arrangements.m(ComposeUtilsKt.halfPadding(restartComposer, 0));
        d2.b_2.c_2 sourceAlignment = alignments.g();
        Modifier sourceModifier = rowScope.c(companion, 2.5F, true);
        restartComposer.D(693286680);
        f0_2 sourcePolicy = h0_2.a(sourceArrangement, sourceAlignment, restartComposer, 48);
        restartComposer.D(-1323940314);
        int sourceKeyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap sourceLocals = restartComposer.r();
        kotlin.jvm.functions.Function0 sourceFactory = node.a();
        Function3 sourceMaterializer = w2.v_2.c(sourceModifier);
        if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        restartComposer.K();
        if (restartComposer.f()) {
            restartComposer.q(sourceFactory);
        } else {
            restartComposer.s();
        }
        l_2 sourceUpdater = o3_2.a(restartComposer);
        o3_2.c(sourceUpdater, sourcePolicy, node.e());
        o3_2.c(sourceUpdater, sourceLocals, node.g());
        Function2 sourceSetKeyHash = node.b();
        if (sourceUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(sourceUpdater.F(), sourceKeyHash)) {
            sourceUpdater.u(sourceKeyHash);
            sourceUpdater.j(sourceKeyHash, sourceSetKeyHash);
        }
        sourceMaterializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        // The avatar takes getAvatarInfo and getAvatarLabel, a size of 34 passed through s3.h_2.f,
        // and PostSourceDetailsNoOp.INSTANCE as its handler. That handler's run body is empty, so
        // invoking it has no effect.
        CommonComposeablesKt.ProfileAvatar(postDetails.getAvatarInfo(), postDetails.getAvatarLabel(),
                androidx.compose.foundation.layout.g_2.p(companion, s3.h_2.f(34)), PostSourceDetailsNoOp.INSTANCE, restartComposer, 3464, 0);
        // The text block is nested inside the source block and is built with miniPadding and
        // alignment i().
        y0.b_2.f_2 textArrangement = arrangements.m(ComposeUtilsKt.miniPadding(restartComposer, 0));
        restartComposer.D(-483455358);
        f0_2 textPolicy = j_2.a(textArrangement, alignments.i(), restartComposer, 0);
        restartComposer.D(-1323940314);
        int textKeyHash = q1.i_2.a(restartComposer, 0);
        CompositionLocalMap textLocals = restartComposer.r();
        kotlin.jvm.functions.Function0 textFactory = node.a();
        Function3 textMaterializer = w2.v_2.c(companion);
        if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        restartComposer.K();
        if (restartComposer.f()) {
            restartComposer.q(textFactory);
        } else {
            restartComposer.s();
        }
        l_2 textUpdater = o3_2.a(restartComposer);
        o3_2.c(textUpdater, textPolicy, node.e());
        o3_2.c(textUpdater, textLocals, node.g());
        Function2 textSetKeyHash = node.b();
        if (textUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(textUpdater.F(), textKeyHash)) {
            textUpdater.u(textKeyHash);
            textUpdater.j(textKeyHash, textSetKeyHash);
        }
        textMaterializer.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.D(2058660585);
        String title = postDetails.getTitle();
        long titleSize = w_2.f(14);
        t_2.a_2 overflows = t_2.a;
        int titleOverflow = overflows.b();
        // The title uses size 14 and the overflow from t_2.a.b(); the subtitle and trailing text
        // pass the same overflow value and the same 1 in that argument position.
        x2_2.b(title, null, 0L, titleSize, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, restartComposer, 3072, 3120,
                120822);
        restartComposer.D(1542078103);
        // The subtitle is emitted only when xm.m_2.x returns false for it. Its style comes from
        // n1_2 d() instead of a fixed size.
        if (!xm.m_2.x(postDetails.getSubtitle())) {
            x2_2.b(postDetails.getSubtitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflows.b(), false, 1, 0, null,
                    n1_2.a.c(restartComposer, n1_2.b).d(), restartComposer, 0, 3120, 55294);
        }
        // The first five calls here match the text block's openings, including the subtitle group,
        // and the next four match the source block's. As a result, the trailing text below lands
        // in the outer layout beside the source block.
        restartComposer.T();
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        // The trailing text reuses the title's size and overflow and is the second child of the
        // outer layout.
        String trailingText = postDetails.getTrailingText();
        long trailingSize = w_2.f(14);
        int trailingOverflow = overflows.b();
        x2_2.b(trailingText, rowScope.c(companion, 1.0F, false), 0L, trailingSize, null, null, null, 0L, null, null, 0L, trailingOverflow, false, 1, 0, null, null,
                restartComposer, 3072, 3120, 120820);
        restartComposer.T();
        restartComposer.w();
        restartComposer.T();
        restartComposer.T();
        if (n_2.D()) {
            n_2.O();
        }
        // As in postHeader: a Recompose lambda is registered only when n() returns a scope.
        i2_2 scope = restartComposer.n();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(l_2 nextComposer, int ignored) {
                    // Reruns with the same captured details, and with changed having its lowest
                    // bit set.
                    PostHeaderKt.postSourceDetails(postDetails, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
