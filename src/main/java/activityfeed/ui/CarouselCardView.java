/*
 * Builds a card from a CarouselCard model: a header row, then a row of follower items.
 * CarouselCard picks the header texts from isExpanded(), gives CarouselCardHeader a view-all
 * action, and passes the item list to CarouselContent. CarouselContent adds one entry per list
 * element through CarouselItemAccessor and CarouselItemRenderer, and the renderer calls
 * CarouselItem for each FollowerCardBinder. Each method starts with $composer.i(key) and, when n()
 * returns a scope, registers a lambda that calls the same method again with the same captured
 * arguments. Clicks go to a BaseArticleCardClickHandler that may be null; every click path checks
 * it and does nothing when it is null.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.platform.v0_2;

import com.page.society.android.R;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import discoverbinding.FollowerCardBinder;

import j1.h1_2;
import j1.n1_2;
import j1.x2_2;

import j2.w1_2;

import java.util.List;

import q1.i2_2;
import androidx.compose.runtime.MutableState;
import q1.k2_2;
import q1.o3_2;
import q1.z1_2;
import q1.z2_2;

import y0.j0_2;

/**
 * Holds only static methods and is abstract, so it is not instantiated directly.
 */
public abstract class CarouselCardView {

    /**
     * Header row: the title, plus a clickable subtitle and right arrow only when subtitle is
     * non-null. cardTitle must be non-null, and subtitle and onClick may be null. A null onClick
     * still draws the clickable subtitle, but clicking it does nothing.
     */
    public static final void CarouselCardHeader(
            String cardTitle,
            String subtitle,
            kotlin.jvm.functions.Function0 onClick,
            q1.l_2 $composer,
            int $changed
    ) {
        // $dirty starts from $changed, so any group the caller already filled in is kept as given.
        int $dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardTitle, "cardTitle");
        q1.l_2 $composer2 = $composer.i(636623529);
        // Each parameter owns one group of bits: cardTitle uses 0xe, subtitle 0x70 and onClick
        // 0x380. A group left at zero by the caller is filled here, with 4 or 2 for cardTitle
        // depending on U(cardTitle).
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.U(cardTitle) ? 4 : 2) | $changed;
        }
        // Same rule for subtitle: the 4 or 2 values are shifted left by 3, giving 32 or 16.
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.U(subtitle) ? 32 : 16;
        }
        // onClick is tested with H instead of U, and its values are shifted left by 6, giving 256
        // or 128.
        int $dirty2 = ($changed & 0x380) == 0 ? $dirty | ($composer2.H(onClick) ? 256 : 128) : $dirty;
        // 0x2db keeps the two low bits of each group, and 146 = 2 + 16 + 128, meaning every group
        // holds its 2 value. Only then, and only when k() is true, is N() called and the row
        // skipped. For example, $changed = 0 with U(cardTitle) true puts 4 in the first group, so
        // the masked value is not 146 and the body runs.
        if (($dirty2 & 0x2db) == 146 && $composer2.k()) {
            $composer2.N();
        } else {
            // P and the closing O() are called only when D() is true, and both use the same key
            // 636623529.
            if (q1.n_2.D()) {
                q1.n_2.P(636623529, $dirty2, -1,
                        "com.weldatra.advodroid.activityfeed.ui.CarouselCardHeader (CarouselCardView.kt:66)");
            }
            d2.b_2.a_2 alignment = d2.b_2.a;
            d2.b_2.c_2 centerVertically = alignment.g();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillWidth = g_2.h(modifierCompanion, 0.0F, 1, null);
            // Both padding arguments of f_2.j come from standard_padding; only the second one is
            // held in verticalPadding.
            float verticalPadding = ComposeUtilsKt.getDimen(R.dimen.standard_padding, $composer2, 6);
            androidx.compose.ui.e_2 rowModifier = f_2.j(fillWidth,
                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, $composer2, 6), verticalPadding);
            y0.b_2 arrangement = y0.b_2.a;
            y0.b_2.f_2 spaceBetween = arrangement.d();
            // Each D(key) opened here is matched later by a T(), closed in reverse order, and the
            // node opened with K() is matched by w(). Adding or removing one call without its
            // partner puts every later group out of step.
            $composer2.D(693286680);
            w2.f0_2 rowMeasurePolicy = y0.h0_2.a(spaceBetween, centerVertically, $composer2, 54);
            $composer2.D(-1323940314);
            int compoundKeyHash = q1.i_2.a($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.r();
            y2.g_2.a_2 node = y2.g_2.s;
            kotlin.jvm.functions.Function0 factory = node.a();
            kotlin.jvm.functions.Function3 materializer = w2.v_2.c(rowModifier);
            // q1.i_2.c() is called when m() is not an androidx Applier; the node set-up below then
            // continues.
            if (!($composer2.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            $composer2.K();
            // The node is either produced by q(factory) or followed by s(), depending on f(). The
            // same sequence of measure policy, local map, key hash and materializer repeats for
            // every row and column in this file.
            if ($composer2.f()) {
                $composer2.q(factory);
            } else {
                $composer2.s();
            }
            q1.l_2 updater = o3_2.a($composer2);
            o3_2.c(updater, rowMeasurePolicy, node.e());
            o3_2.c(updater, localMap, node.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
            // The key hash is written only when f() is true or when the value from F() differs
            // from compoundKeyHash, so an unchanged hash skips both u and j.
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compoundKeyHash)) {
                updater.u(compoundKeyHash);
                updater.j(compoundKeyHash, setCompositeKeyHash);
            }
            // The materializer built from rowModifier is invoked before the row's children are
            // emitted.
            materializer.invoke(k2_2.a(k2_2.b($composer2)), $composer2, 0);
            $composer2.D(2058660585);
            j0_2 rowScope = j0_2.a;
            // The title colour is grey_90, resolved through ContextCompat on the Context read from
            // E(v0_2.g()) and converted by w1_2.b.
            long titleColor = w1_2.b(androidx.core.content.ContextCompat.getColor($composer2.E(v0_2.g()), R.color.grey_90));
            n1_2 materialTheme = n1_2.a;
            int themeChanged = n1_2.b;
            // $dirty2 & 0xe passes cardTitle's group unchanged in the first-parameter position.
            // The weight comes from k3.d0_2.b.f() and the style from the theme's g().l().
            x2_2.b(cardTitle, null, titleColor, materialTheme.c($composer2, themeChanged).g().l(), null,
                    k3.d0_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                    $dirty2 & 0xe | 0x30000, 0, 131026);
            // This group is opened whether or not subtitle is null, so the same number of T()
            // calls always follows.
            $composer2.D(-904639159);
            // With a null subtitle there is no clickable area and no arrow, so onClick can never
            // fire.
            if (subtitle != null) {
                d2.b_2.c_2 subtitleAlignment = alignment.g();
                u0.c0_2 ripple = p1.n_2.e(true, 0.0F, 0L, $composer2, 6, 6);
                $composer2.D(307085006);
                // invalid is 1 only when onClick's group holds 256. In that case a new
                // OptionalClick replaces the stored one, and otherwise the object from F() is
                // reused unless it is the marker q1.l_2.a.a(). For example, a group of 128 with a
                // stored lambda reuses it, even if the stored one captured an earlier onClick.
                int invalid = ($dirty2 & 0x380) == 256 ? 1 : 0;
                Object cached = $composer2.F();
                if (invalid != 0 || cached == q1.l_2.a.a()) {
                    // Calls the click callback only when one was given.
                    final class OptionalClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        public OptionalClick() {
                            super(0);
                        }

                        public final void invokeOptionalAction() {
                            kotlin.jvm.functions.Function0 action = onClick;
                            if (action != null) {
                                action.invoke();
                            }
                        }

                        @Override
                        public Object invoke() {
                            invokeOptionalAction();
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    cached = new OptionalClick();
                    // u(cached) stores the new lambda, so the next run's F() returns it.
                    $composer2.u(cached);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cached;
                $composer2.T();
                // The clickable area wraps the subtitle row, using the ripple from p1.n_2.e and
                // clickAction. It starts with a half_padding offset passed as the first padding
                // value of f_2.m.
                androidx.compose.ui.e_2 subtitleModifier = f_2.m(g_2.g(ClickableSingleKt.clickableSingle$default(
                        modifierCompanion, false, null, null, ripple, clickAction, 7, null), 1.0F),
                        ComposeUtilsKt.getDimen(R.dimen.half_padding, $composer2, 6), 0.0F, 0.0F, 0.0F, 14, null);
                $composer2.D(693286680);
                // The inner row uses arrangement.e() and the flag 48, where the outer row uses d()
                // and 54.
                w2.f0_2 subtitleMeasurePolicy = y0.h0_2.a(arrangement.e(), subtitleAlignment, $composer2, 48);
                $composer2.D(-1323940314);
                int subtitleKeyHash = q1.i_2.a($composer2, 0);
                androidx.compose.runtime.CompositionLocalMap subtitleLocalMap = $composer2.r();
                kotlin.jvm.functions.Function0 subtitleFactory = node.a();
                kotlin.jvm.functions.Function3 subtitleMaterializer = w2.v_2.c(subtitleModifier);
                if (!($composer2.m() instanceof androidx.compose.runtime.Applier)) {
                    q1.i_2.c();
                }
                $composer2.K();
                if ($composer2.f()) {
                    $composer2.q(subtitleFactory);
                } else {
                    $composer2.s();
                }
                q1.l_2 subtitleUpdater = o3_2.a($composer2);
                o3_2.c(subtitleUpdater, subtitleMeasurePolicy, node.e());
                o3_2.c(subtitleUpdater, subtitleLocalMap, node.g());
                kotlin.jvm.functions.Function2 subtitleSetKeyHash = node.b();
                if (subtitleUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(subtitleUpdater.F(), subtitleKeyHash)) {
                    subtitleUpdater.u(subtitleKeyHash);
                    subtitleUpdater.j(subtitleKeyHash, subtitleSetKeyHash);
                }
                subtitleMaterializer.invoke(k2_2.a(k2_2.b($composer2)), $composer2, 0);
                $composer2.D(2058660585);
                // The subtitle text modifier is built from the outer rowScope with 1.0F before the
                // arrow icon is added, so the icon follows the text inside the same row.
                androidx.compose.ui.e_2 subtitleTextModifier = y0.i0_2.b(rowScope, modifierCompanion, 1.0F, false, 2,
                        null);
                long subtitleColor = w1_2.b(androidx.core.content.ContextCompat.getColor($composer2.E(v0_2.g()), R.color.grey_90));
                f3.g0_2 subtitleStyle = materialTheme.c($composer2, themeChanged).d();
                int textAlign = q3.j_2.b.b();
                int overflow = q3.t_2.a.b();
                // $dirty2 >> 3 & 0xe moves subtitle's group into the first-parameter position: a
                // subtitle value of 32 becomes 32 >> 3 = 4.
                x2_2.b(subtitle, subtitleTextModifier, subtitleColor, 0L, null, null, null, 0L, null,
                        q3.j_2.g(textAlign), 0L, overflow, false, 1, 0, null, subtitleStyle, $composer2,
                        $dirty2 >> 3 & 0xe, 3120, 54776);
                // The arrow uses ic_arrow_right, sized by assistant_resource_icon_size_collapsed
                // and tinted grey_90 like the texts.
                h1_2.a(c3.e_2.d(R.drawable.ic_arrow_right, $composer2, 6), null,
                        g_2.p(modifierCompanion,
                                ComposeUtilsKt.getDimen(R.dimen.assistant_resource_icon_size_collapsed, $composer2, 6)),
                        w1_2.b(androidx.core.content.ContextCompat.getColor($composer2.E(v0_2.g()), R.color.grey_90)), $composer2, 56,
                        0);
                // Closes the inner row in reverse: D(2058660585), then the node via w(), then
                // D(-1323940314), then D(693286680).
                $composer2.T();
                $composer2.w();
                $composer2.T();
                $composer2.T();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            // This T() closes the -904639159 subtitle group; the next T, w, T, T close the outer
            // row's groups and node.
            $composer2.T();
            $composer2.T();
            $composer2.w();
            $composer2.T();
            $composer2.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // This runs on both the skipped and the rebuilt path. When n() returns a scope,
        // RestartHeader is registered with it.
        i2_2 scopeUpdateScope = $composer2.n();
        if (scopeUpdateScope != null) {
            // Recomposes the header with the same arguments.
            final class RestartHeader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartHeader() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 composer, int changed) {
                    // $changed | 1 sets bit 0, which none of the parameter groups (starting at
                    // 0xe) uses, and the result goes through z1_2.a. The captured $changed is
                    // used, not the changed argument.
                    CarouselCardView.CarouselCardHeader(cardTitle, subtitle, onClick, composer, z1_2.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartHeader());
        }
    }

    /**
     * Column with the header and then the item row. The texts depend on isExpanded(), the channels-to-topics flag.
     * cardDataModel must be non-null; with a null uiEventHandler every click does nothing.
     */
    public static final void CarouselCard(
            CarouselCard cardDataModel,
            BaseArticleCardClickHandler uiEventHandler,
            q1.l_2 $composer,
            int $changed
    ) {
        // A null cardDataModel throws here, before any group is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardDataModel, "cardDataModel");
        q1.l_2 $composer2 = $composer.i(-522606715);
        if (q1.n_2.D()) {
            q1.n_2.P(-522606715, $changed, -1,
                    "com.weldatra.advodroid.activityfeed.ui.CarouselCardView (CarouselCardView.kt:40)");
        }
        // This Context is captured by ViewAllClickAction and passed to openViewAllFeed.
        Context context = $composer2.E(v0_2.g());
        androidx.compose.ui.e_2 fillWidth = g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
        $composer2.D(-483455358);
        // The column uses y0.b_2.a.f() and d2.b_2.a.i(), with fillWidth as its modifier.
        w2.f0_2 columnMeasurePolicy = y0.j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), $composer2, 0);
        $composer2.D(-1323940314);
        int compoundKeyHash = q1.i_2.a($composer2, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = $composer2.r();
        y2.g_2.a_2 node = y2.g_2.s;
        kotlin.jvm.functions.Function0 factory = node.a();
        kotlin.jvm.functions.Function3 materializer = w2.v_2.c(fillWidth);
        if (!($composer2.m() instanceof androidx.compose.runtime.Applier)) {
            q1.i_2.c();
        }
        $composer2.K();
        if ($composer2.f()) {
            $composer2.q(factory);
        } else {
            $composer2.s();
        }
        q1.l_2 updater = o3_2.a($composer2);
        o3_2.c(updater, columnMeasurePolicy, node.e());
        o3_2.c(updater, localMap, node.g());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compoundKeyHash)) {
            updater.u(compoundKeyHash);
            updater.j(compoundKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(k2_2.a(k2_2.b($composer2)), $composer2, 0);
        $composer2.D(2058660585);
        String title;
        // Each branch reads its string inside a D/T pair with its own key. When true, the title is
        // recommended_topics; when false, it is recommended_channels.
        if (cardDataModel.isExpanded()) {
            $composer2.D(1112456857);
            title = c3.i_2.a(R.string.recommended_topics, $composer2, 6);
            $composer2.T();
        } else {
            $composer2.D(1112456935);
            title = c3.i_2.a(R.string.recommended_channels, $composer2, 6);
            $composer2.T();
        }
        String subtitle;
        // isExpanded() is read a second time here. true gives all_topics and false gives
        // all_channels, so the title and subtitle pairs stay matched.
        if (cardDataModel.isExpanded()) {
            $composer2.D(1112457069);
            subtitle = c3.i_2.a(R.string.all_topics, $composer2, 6);
            $composer2.T();
        } else {
            $composer2.D(1112457127);
            subtitle = c3.i_2.a(R.string.all_channels, $composer2, 6);
            $composer2.T();
        }
        // Opens the full list of topics or channels.
        final class ViewAllClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ViewAllClickAction() {
                super(0);
            }

            @Override
            public final kotlin.Unit invoke() {
                BaseArticleCardClickHandler handler = uiEventHandler;
                kotlin.Unit result;
                if (handler != null) {
                    // The card's id and headline go to the handler along with the Context from
                    // composition.
                    handler.openViewAllFeed(context, cardDataModel.getCardId(),
                            cardDataModel.getHeadline());
                    result = kotlin.Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
        }
        // The view-all action can only fire through the header's subtitle, which is drawn only for
        // a non-null subtitle.
        CarouselCardHeader(title, subtitle, new ViewAllClickAction(), $composer2, 0);
        // 520 = 8 + 512: the value 8 in items' group (0xe) and 8 << 6 in uiEventHandler's group
        // (0x380), with isTopic's group left 0. isExpanded() doubles as isTopic here.
        CarouselContent(cardDataModel.getItems(), cardDataModel.isExpanded(), uiEventHandler, $composer2,
                520);
        // Closes the column: D(2058660585), the node via w(), D(-1323940314), then D(-483455358).
        $composer2.T();
        $composer2.w();
        $composer2.T();
        $composer2.T();
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // When n() returns a scope, RestartCard is registered to call CarouselCard again with the
        // same model and handler.
        i2_2 scopeUpdateScope = $composer2.n();
        if (scopeUpdateScope != null) {
            final class RestartCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartCard() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 composer, int changed) {
                    CarouselCardView.CarouselCard(cardDataModel, uiEventHandler, composer, z1_2.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartCard());
        }
    }

    /**
     * Fills a row with one CarouselItem per element of items. Each element must be a
     * FollowerCardBinder. A null items list emits nothing, but the restart scope is still
     * registered.
     */
    public static final void CarouselContent(
            List items,
            boolean isTopic,
            BaseArticleCardClickHandler uiEventHandler,
            q1.l_2 $composer,
            int $changed
    ) {
        q1.l_2 $composer2 = $composer.i(-1503292458);
        if (q1.n_2.D()) {
            q1.n_2.P(-1503292458, $changed, -1,
                    "com.weldatra.advodroid.activityfeed.ui.CarouselContent (CarouselCardView.kt:133)");
        }
        // The Context is captured for each item's click action and icon tint.
        Context context = $composer2.E(v0_2.g());
        // An empty list still builds the row, and h then gets a count of 0.
        if (items != null) {
            // Adds one carousel item per entry of the list.
            final class CarouselRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public CarouselRowContent() {
                    super(1);
                }

                public final void addItems(z0.x_2 $this$LazyRow) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    List list = items;
                    boolean topic = isTopic;
                    BaseArticleCardClickHandler handler = uiEventHandler;
                    Context itemContext = context;
                    // list.size() is read each time addItems runs. Each index from 0 to size - 1
                    // goes to CarouselItemAccessor, which returns null after calling get(index),
                    // and to CarouselItemRenderer, which is wrapped by y1.c_2.c under key
                    // -1091073711.
                    $this$LazyRow.h(list.size(), null, new CarouselItemAccessor(list),
                            y1.c_2.c(-1091073711, true, new CarouselItemRenderer(list, topic, handler, itemContext)));
                }

                @Override
                public Object invoke(Object o) {
                    addItems((z0.x_2) o);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The row fills the width, gets a state from z0.b0_2.b(0, 0, ...), and gets spacing
            // from medium_upper_over_padding through f_2.a.
            z0.b_2.b(g_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), z0.b0_2.b(0, 0, $composer2, 0, 3),
                    f_2.a(ComposeUtilsKt.getDimen(R.dimen.medium_upper_over_padding, $composer2, 6)), false, null,
                    null, null, false, new CarouselRowContent(), $composer2, 6, 248);
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // When n() returns a scope, RestartContent is registered to re-run with the same list,
        // flag and handler.
        i2_2 scopeUpdateScope = $composer2.n();
        if (scopeUpdateScope != null) {
            final class RestartContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 composer, int changed) {
                    CarouselCardView.CarouselContent(items, isTopic, uiEventHandler, composer, z1_2.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartContent());
        }
    }

    /**
     * One item card: an image, a title, a follower count row and a follow button. item must be
     * non-null, and item.feedItem and getTitle() must also be non-null. A card click calls
     * onCardClick and a follow click goes through FollowButton.
     */
    public static final void CarouselItem(
            FollowerCardBinder item,
            boolean isTopic,
            kotlin.jvm.functions.Function0 onCardClick,
            kotlin.jvm.functions.Function0 onCardFollowClick,
            q1.l_2 $composer,
            int $changed
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        q1.l_2 $composer2 = $composer.i(-1289651640);
        if (q1.n_2.D()) {
            q1.n_2.P(-1289651640, $changed, -1,
                    "com.weldatra.advodroid.activityfeed.ui.CarouselItem (CarouselCardView.kt:159)");
        }
        Context context = $composer2.E(v0_2.g());
        // The elevation comes from s3.h_2.f(0) and is passed to j1.r_2.a together with shape.
        float elevation = s3.h_2.f(0);
        // The corner shape is built from half_padding through f1.h_2.d.
        f1.g_2 shape = f1.h_2.d(ComposeUtilsKt.getDimen(R.dimen.half_padding, $composer2, 6));
        // The content lambda passed to j1.r_2.a. Its P key, -773958869, matches the key given to
        // y1.c_2.b.
        final class CarouselItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public CarouselItemContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((q1.l_2) o, ((Number) o1).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                // 0xb keeps bits 0, 1 and 3. When the masked value is 2 and k() is true, N() is
                // called instead of drawing. For example, changed = 2 gives 2 & 0xb = 2.
                if ((changed & 0xb) == 2 && composer.k()) {
                    composer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(-773958869, changed, -1,
                                "com.weldatra.advodroid.activityfeed.ui.CarouselItem.<anonymous> (CarouselCardView.kt:167)");
                    }
                    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                    kotlin.jvm.functions.Function0 clickAction = onCardClick;
                    float rippleRadius = s3.h_2.b.b();
                    // The card click goes through BorderlessClickModifier with rippleRadius from
                    // s3.h_2.b.b() and onCardClick. standard_padding is added at the bottom and
                    // the width is filled.
                    androidx.compose.ui.e_2 cardModifier = g_2.h(f_2.m(androidx.compose.ui.c_2.b(modifierCompanion,
                            null, new BorderlessClickModifier(rippleRadius, true, clickAction), 1, null), 0.0F, 0.0F,
                            0.0F, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 7, null), 0.0F, 1,
                            null);
                    // The captured values are copied into locals before the column opens.
                    FollowerCardBinder cardItem = item;
                    boolean topic = isTopic;
                    kotlin.jvm.functions.Function0 followClick = onCardFollowClick;
                    Context itemContext = context;
                    composer.D(-483455358);
                    y0.b_2 arrangement = y0.b_2.a;
                    y0.b_2.m_2 top = arrangement.f();
                    d2.b_2.a_2 alignment = d2.b_2.a;
                    w2.f0_2 columnMeasurePolicy = y0.j_2.a(top, alignment.i(), composer, 0);
                    composer.D(-1323940314);
                    int compoundKeyHash = q1.i_2.a(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.r();
                    y2.g_2.a_2 node = y2.g_2.s;
                    kotlin.jvm.functions.Function0 factory = node.a();
                    kotlin.jvm.functions.Function3 materializer = w2.v_2.c(cardModifier);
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
                    o3_2.c(updater, columnMeasurePolicy, node.e());
                    o3_2.c(updater, localMap, node.g());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
                    if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), compoundKeyHash)) {
                        updater.u(compoundKeyHash);
                        updater.j(compoundKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
                    composer.D(2058660585);
                    // cardItem.feedItem, the channel's own feed item, is dereferenced directly, so a
                    // null one throws here.
                    // The ColorDrawable uses the item's placeholder color.
                    h7.h_2 imageRequest = new h7.h_2.a_2(composer.E(v0_2.g()))
                            .c(cardItem.feedItem.getBackgroundImageUrl())
                            .h(R.color.article_card_overlay)
                            .f(new ColorDrawable(cardItem.getBackgroundColor()))
                            .a();
                    w2.f_2 contentScale = w2.f_2.a.a();
                    // Width and height both use promoted_channel_list_item_width, and
                    // CarouselCardViewSingletons supplies the extra content argument.
                    y6.l_2.a(imageRequest, null,
                            g_2.q(modifierCompanion,
                                    ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, composer, 6),
                                    ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, composer, 6)),
                            CarouselCardViewSingletons.INSTANCE.getCarouselCardContent(), null, null, null, null, null, null,
                            contentScale, 0.0F, null, 0, composer, 3128, 6, 15344);
                    // A null title throws at the check below, with the message
                    // "getTitleText(...)".
                    String titleText = cardItem.getTitle();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleText, "getTitleText(...)");
                    // The title is passed through formatTitle with 2.
                    String displayTitle = ComposeUtilsKt.formatTitle(titleText, 2, composer, 48);
                    n1_2 materialTheme = n1_2.a;
                    int themeChanged = n1_2.b;
                    long titleFontSize = materialTheme.c(composer, themeChanged).a().l();
                    k3.d0_2.a_2 fontWeights = k3.d0_2.b;
                    k3.d0_2 titleWeight = fontWeights.f();
                    // The title is limited to the item width, with standard_padding applied on the
                    // sides and top.
                    x2_2.b(displayTitle,
                            f_2.m(f_2.k(g_2.t(modifierCompanion,
                                    ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, composer, 6)),
                                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 2, null),
                                    0.0F, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 0.0F,
                                    13, null),
                            0L, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, q3.t_2.a.b(), false, 2, 0,
                            null, null, composer, 196608, 3120, 120788);
                    // The group brackets the follower-count state slot.
                    composer.D(690750330);
                    // Follower count kept across recompositions; the follow button updates it.
                    Object cached = composer.F();
                    // The state is created from getFollowerCount() only when F() returns the
                    // marker. While this slot is kept, a later count on the item is not read
                    // again.
                    if (cached == q1.l_2.a.a()) {
                        // z2_2.j wraps the starting count in the MutableState that FollowButton
                        // also receives.
                        cached = z2_2.j(cardItem.getFollowerCount(), null, 2, null);
                        composer.u(cached);
                    }
                    MutableState followerCount = (MutableState) cached;
                    composer.T();
                    d2.b_2.c_2 centerVertically = alignment.g();
                    androidx.compose.ui.e_2 countRowModifier = f_2.m(f_2.k(modifierCompanion,
                            ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 2, null), 0.0F,
                            0.0F, 0.0F, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6), 7, null);
                    composer.D(693286680);
                    w2.f0_2 rowMeasurePolicy = y0.h0_2.a(arrangement.e(), centerVertically, composer, 48);
                    composer.D(-1323940314);
                    int rowKeyHash = q1.i_2.a(composer, 0);
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.r();
                    kotlin.jvm.functions.Function0 rowFactory = node.a();
                    kotlin.jvm.functions.Function3 rowMaterializer = w2.v_2.c(countRowModifier);
                    if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                        q1.i_2.c();
                    }
                    composer.K();
                    if (composer.f()) {
                        composer.q(rowFactory);
                    } else {
                        composer.s();
                    }
                    q1.l_2 rowUpdater = o3_2.a(composer);
                    o3_2.c(rowUpdater, rowMeasurePolicy, node.e());
                    o3_2.c(rowUpdater, rowLocalMap, node.g());
                    kotlin.jvm.functions.Function2 rowSetKeyHash = node.b();
                    if (rowUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.F(), rowKeyHash)) {
                        rowUpdater.u(rowKeyHash);
                        rowUpdater.j(rowKeyHash, rowSetKeyHash);
                    }
                    rowMaterializer.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
                    composer.D(2058660585);
                    // The group icon is tinted grey_60 using the captured context, not a fresh
                    // E(v0_2.g()) read.
                    h1_2.a(c3.e_2.d(R.drawable.ic_outline_group, composer, 6), null,
                            g_2.p(modifierCompanion, ComposeUtilsKt.getDimen(R.dimen.caption_icon_size, composer, 6)),
                            w1_2.b(androidx.core.content.ContextCompat.getColor(itemContext, R.color.grey_60)), composer, 56, 0);
                    // The count is shown as a plain integer: 1234 becomes "1234", with no
                    // separators.
                    String countText = String.valueOf(((Number) followerCount.getValue()).intValue());
                    long countFontSize = materialTheme.c(composer, themeChanged).d().l();
                    k3.d0_2 countWeight = fontWeights.e();
                    x2_2.b(countText, f_2.i(modifierCompanion,
                            ComposeUtilsKt.getDimen(R.dimen.mini_padding, composer, 6)), 0L, countFontSize, null,
                            countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                            131028);
                    // Closes the count row in the same reverse order as its D calls and node.
                    composer.T();
                    composer.w();
                    composer.T();
                    composer.T();
                    // FollowButton gets the shared followerCount state, isFollowing(), the topic
                    // flag and followClick. Its size comes from the item width and
                    // feed_card_button_height.
                    FollowButtonViewKt.FollowButton(f_2.m(g_2.i(g_2.t(modifierCompanion,
                            ComposeUtilsKt.getDimen(R.dimen.promoted_channel_list_item_width, composer, 6)),
                            ComposeUtilsKt.getDimen(R.dimen.feed_card_button_height, composer, 6)),
                            ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F,
                            ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6), 0.0F, 10, null),
                            followerCount, cardItem.isFollowing(), topic, followClick, composer, 48);
                    // Closes the item column opened with D(-483455358).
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
        // The item is wrapped with mini_padding, shape and elevation, and CarouselItemContent is
        // its content.
        j1.r_2.a(f_2.k(androidx.compose.ui.e_2.a_5, ComposeUtilsKt.getDimen(R.dimen.mini_padding, $composer2, 6),
                0.0F, 2, null), shape, 0L, 0L, null, elevation,
                y1.c_2.b($composer2, -773958869, true, new CarouselItemContent()), $composer2, 1769472, 28);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // When n() returns a scope, RestartItem is registered to call CarouselItem again with the
        // same item and callbacks.
        i2_2 scopeUpdateScope = $composer2.n();
        if (scopeUpdateScope != null) {
            final class RestartItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((q1.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 composer, int changed) {
                    CarouselCardView.CarouselItem(item, isTopic, onCardClick, onCardFollowClick, composer,
                            z1_2.a($changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartItem());
        }
    }
}
