/*
 * Builds the settings screen from a SettingsViewModel's state. PrimarySettings reads that state
 * and fills the list content given to z0.b_2.a with a search header, then per section a
 * SectionHeader and a run of SettingItem rows through the helper lambda classes. Each composable
 * function derives dirty flags from its changed argument, takes an early branch or emits content,
 * then hands scope.a a block that calls itself again with the same arguments. Click callbacks are
 * wrapped in Lambda objects cached through the composer and rebuilt only when the wrapped action
 * or item changes.
 */
package app.preferences;

import app.compose.util.ComposeUtilsKt;

import com.page.society.android.R;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import j1.h1_2;
import j1.n0_2;
import j1.x2_2;

import j2.u1_2;

import k3.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import s3.h_2;
import s3.w_2;


import z0.x_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class PrimarySettingsKt {
    public static final void PrimarySettings(final SettingsViewModel viewModel, final Function0 onSearchNav, q1.l_2 composer, final int changed) {
        // A null viewModel or onSearchNav throws NullPointerException here, before composer.i is
        // called or anything is emitted.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onSearchNav, "onSearchNav");
        q1.l_2 currentComposer = composer.i(295818127);
        if (q1.n_2.D()) {
            q1.n_2.P(295818127, changed, -1, "com.weldatra.advodroid.preferences.PrimarySettings (PrimarySettings.kt:32)");
        }
        // The lambdas below capture this one state value, so a later value reaches them only when
        // PrimarySettings runs again.
        final SettingsState settingsState = (SettingsState) z2_2.b(viewModel.getState(), null, currentComposer, 8, 1).getValue();
        // The search header comes first, then a titled block of items for each section.
        final class LazyListContent extends Lambda implements Function1 {
            public LazyListContent() {
                super(1);
            }

            /**
             * Appends in order one item from ItemContent, then for each sections entry a header
             * item and a block of rows. Order follows the map's iteration; an empty map leaves
             * only the search item, and an empty section still gets its header but zero rows.
             */
            public final void content(x_2 $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                x_2.a($this$LazyColumn, null, null, y1.c_2.c(-346564741, true, new ItemContent(settingsState, onSearchNav)), 3, null);
                for (Map.Entry entry : (Set<Map.Entry>) settingsState.getSections().entrySet()) {
                    x_2.a($this$LazyColumn, null, null, y1.c_2.c(-1160637888, true, new SectionHeaderItem(entry)), 3, null);
                    List items = (List) entry.getValue();
                    ItemKeyFunction keyFunction = ItemKeyFunction.INSTANCE;
                    // The row count is items.size(); ItemKeyAdapter fetches each index and hands
                    // the item to ItemKeyFunction, which returns null, so every row key is null,
                    // while ItemsContent gets the same list to draw the rows.
                    $this$LazyColumn.h(items.size(), null, new ItemKeyAdapter(keyFunction, items),
                            y1.c_2.c(-632812321, true, new ItemsContent(items)));
                }
            }

            @Override
            public Object invoke(Object receiver) {
                content((x_2) receiver);
                return Unit.INSTANCE;
            }
        }
        z0.b_2.a(null, null, null, false, null, null, null, false, new LazyListContent(), currentComposer, 0, 255);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // When n() returns a scope, a block that calls PrimarySettings again with the captured
        // viewModel and onSearchNav is passed to scope.a; when it returns null nothing is passed
        // on.
        i2_2 scope = currentComposer.n();
        if (scope != null) {
            final class PrimarySettingsBlock extends Lambda implements Function2 {
                public PrimarySettingsBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((q1.l_2) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int force) {
                    // The force argument goes unused; flags are rebuilt from the captured changed
                    // with bit 1 set, e.g. changed 0 becomes z1_2.a(1).
                    PrimarySettingsKt.PrimarySettings(viewModel, onSearchNav, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new PrimarySettingsBlock());
        }
    }

    public static final void SectionHeader(final String title, q1.l_2 composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        q1.l_2 currentComposer = composer.i(1014851816);
        // When the caller leaves bits 2 and 4 (mask 14) at zero, U(title) picks 4 on true or 2 on
        // false; otherwise changed is used as given.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.U(title) ? 4 : 2) | changed;
        }
        // 11 keeps bits 1, 2 and 8. With changed 0 and U returning false, dirty is 2, which
        // matches, so the early branch runs if k() is also true; U returning true gives 4, which
        // never matches.
        if ((dirty & 11) == 2 && currentComposer.k()) {
            currentComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(1014851816, dirty, -1, "com.weldatra.advodroid.preferences.SectionHeader (PrimarySettings.kt:82)");
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale; under a Turkish
            // locale, for example, 'i' would otherwise become a dotted capital.
            String upperCase = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Colour comes from R.color.black_20_fade, size from w_2.f(17) and family from
            // o_2.b.d(); w_2.f(0) fills a later slot and the rest are null or zero.
            f3.g0_2 textStyle = new f3.g0_2(c3.b_2.a(R.color.black_20_fade, currentComposer, 6), w_2.f(17), null, null, null, o_2.b.d(),
                    null, w_2.f(0), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null,
                    null, null, 16777052, null);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = f_2.k(f_2.m(companion, 0.0f, ComposeUtilsKt.getDimen(R.dimen.standard_padding, currentComposer, 6), 0.0f, 0.0f, 13, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, currentComposer, 6), 0.0f, 2, null);
            x2_2.b(upperCase, modifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, currentComposer, 0, 0, 65532);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        i2_2 scope = currentComposer.n();
        if (scope != null) {
            final class SectionHeaderBlock extends Lambda implements Function2 {
                public SectionHeaderBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((q1.l_2) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int force) {
                    // The captured title and original changed are reused, so the next call gets
                    // the same title and flags with bit 1 added; force is not read.
                    PrimarySettingsKt.SectionHeader(title, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new SectionHeaderBlock());
        }
    }

    public static final void SettingItem(final String title, final Integer iconResource, final Function0 onClick, q1.l_2 composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        q1.l_2 currentComposer = composer.i(-191338618);
        // Flag slots: title sets 2 or 4, iconResource 16 or 32, onClick 128 or 256, each filled
        // from U or H only when the caller left that slot zero (masks 14, 112, 896).
        if ((changed & 14) == 0) {
            dirty = (currentComposer.U(title) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.U(iconResource) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= currentComposer.H(onClick) ? 256 : 128;
        }
        // 146 = 2+16+128, the value when all three checks return false: changed 0 with U, U and H
        // all false gives 146, so the early branch runs if k() is true; any true check adds 4, 32
        // or 256 instead.
        if ((dirty & 731) == 146 && currentComposer.k()) {
            currentComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-191338618, dirty, -1, "com.weldatra.advodroid.preferences.SettingItem (PrimarySettings.kt:98)");
            }
            d2.b_2.c_2 verticalAlignment = d2.b_2.a.g();
            y0.b_2.f_2 arrangement = y0.b_2.a.m(ComposeUtilsKt.getDimen(R.dimen.double_padding, currentComposer, 6));
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = f_2.k(f_2.k(g_2.h(companion, 0.0f, 1, null), 0.0f, ComposeUtilsKt.getDimen(R.dimen.medium_upper_over_padding, currentComposer, 6), 1, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, currentComposer, 6), 0.0f, 2, null);
            currentComposer.D(-380975242);
            // True only when bit 256 is set, by H(onClick) or by the caller; then, or when F()
            // holds q1.l_2.a.a(), a new RowClick is built and stored with u, otherwise the stored
            // one is reused.
            boolean clickChanged = (dirty & 896) == 256;
            Object cached = currentComposer.F();
            if (clickChanged || cached == q1.l_2.a.a()) {
                final class RowClick extends Lambda implements Function0 {
                    public RowClick() {
                        super(0);
                    }

                    public final void performClick() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }
                }
                cached = new RowClick();
                currentComposer.u(cached);
            }
            Function0 rowClick = (Function0) cached;
            currentComposer.T();
            // The cached rowClick is passed on rather than onClick, so while onClick's slot stays
            // at 128 the same RowClick object reaches clickableSingle$default each time.
            Modifier clickableModifier = ClickableSingleKt.clickableSingle$default(modifier, false, null, null, null, rowClick, 7, null);
            currentComposer.D(693286680);
            w2.f0_2 measurePolicy = y0.h0_2.a(arrangement, verticalAlignment, currentComposer, 48);
            currentComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            Function0 nodeConstructor = uiNode.a();
            Function3 skippableContent = w2.v_2.c(clickableModifier);
            if (!(currentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            currentComposer.K();
            if (currentComposer.f()) {
                currentComposer.q(nodeConstructor);
            } else {
                currentComposer.s();
            }
            q1.l_2 updater = o3_2.a(currentComposer);
            o3_2.c(updater, measurePolicy, uiNode.e());
            o3_2.c(updater, localMap, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            // compositeKeyHash is stored with u and passed to j with setKeyHash only when f() is
            // true or updater.F() differs from it; a later pass with the same hash calls neither.
            if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.j(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(k2_2.a(k2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.D(2058660585);
            currentComposer.D(1797155647);
            // A null iconResource skips the h1_2.a call, leaving only the title text call after
            // it.
            if (iconResource != null) {
                iconResource.intValue();
                // Flags are shifted into the callee's slots: dirty >> 3 & 14 moves icon bits 16/32
                // to 2/4 (32 >> 3 = 4), and (dirty << 3) & 112 moves title bits 2/4 to 16/32 (4 <<
                // 3 = 32), OR'd with 392.
                h1_2.a(c3.e_2.d(iconResource, currentComposer, dirty >> 3 & 14), title, g_2.p(companion, h_2.f(24)), 0L, currentComposer, (dirty << 3) & 112 | 392, 8);
            }
            currentComposer.T();
            // Title is drawn with size w_2.f(16); dirty & 14 carries the title's own flag bits,
            // OR'd with 3072.
            x2_2.b(title, null, 0L, w_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer,
                    (dirty & 14) | 3072, 0, 131062);
            // The five D calls in this branch are balanced by five T calls, and K by w, whether or
            // not the icon is drawn; changing one side without the other breaks that balance.
            currentComposer.T();
            currentComposer.w();
            currentComposer.T();
            currentComposer.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        i2_2 scope = currentComposer.n();
        if (scope != null) {
            final class SettingItemBlock extends Lambda implements Function2 {
                public SettingItemBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((q1.l_2) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int force) {
                    PrimarySettingsKt.SettingItem(title, iconResource, onClick, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new SettingItemBlock());
        }
    }

    public static final void SettingsSearchHeader(final boolean searchEnabled, final Function0 onSearchClick, q1.l_2 composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSearchClick, "onSearchClick");
        q1.l_2 currentComposer = composer.i(1728589733);
        // Flag slots: a(searchEnabled) sets 4 or 2, H(onSearchClick) sets 32 or 16, each only when
        // the caller left that slot zero.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.a(searchEnabled) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.H(onSearchClick) ? 32 : 16;
        }
        // 91 keeps bits 1, 2, 8, 16 and 64; 18 = 2+16 occurs when both checks return false and the
        // caller set neither slot, e.g. changed 0 gives 18, allowing the early branch if k() is
        // true.
        if ((dirty & 91) == 18 && currentComposer.k()) {
            currentComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(1728589733, dirty, -1, "com.weldatra.advodroid.preferences.SettingsSearchHeader (PrimarySettings.kt:57)");
            }
            Modifier modifier = f_2.k(f_2.m(c_2.d(Modifier.Companion, c3.b_2.a(R.color.bg_color_header, currentComposer, 6), null, 2, null), 0.0f, ComposeUtilsKt.getDimen(R.dimen.double_padding, currentComposer, 6), 0.0f, ComposeUtilsKt.getDimen(R.dimen.standard_over_padding, currentComposer, 6), 5, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, currentComposer, 6), 0.0f, 2, null);
            y0.b_2.f_2 arrangement = y0.b_2.a.m(ComposeUtilsKt.getDimen(R.dimen.medium_padding, currentComposer, 6));
            currentComposer.D(-483455358);
            w2.f0_2 measurePolicy = y0.j_2.a(arrangement, d2.b_2.a.i(), currentComposer, 0);
            currentComposer.D(-1323940314);
            int compositeKeyHash = q1.i_2.a(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            Function0 nodeConstructor = uiNode.a();
            Function3 skippableContent = w2.v_2.c(modifier);
            if (!(currentComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            currentComposer.K();
            if (currentComposer.f()) {
                currentComposer.q(nodeConstructor);
            } else {
                currentComposer.s();
            }
            q1.l_2 updater = o3_2.a(currentComposer);
            o3_2.c(updater, measurePolicy, uiNode.e());
            o3_2.c(updater, localMap, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            if (updater.f() || !Intrinsics.areEqual(updater.F(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.j(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(k2_2.a(k2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.D(2058660585);
            String searchTitle = c3.i_2.a(R.string.search, currentComposer, 6);
            long fontSize = w_2.f(38);
            k3.f0_2 fontFamily = o_2.b.d();
            k3.d0_2 fontWeight = k3.d0_2.b.b();
            x2_2.b(searchTitle, null, 0L, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0,
                    130966);
            currentComposer.D(1769369378);
            // The search field is shown only when search is enabled.
            if (searchEnabled) {
                // This D and the T after the cache step sit inside the branch, so with
                // searchEnabled false neither runs and the outer D(1769369378) stays matched by
                // the following T.
                currentComposer.D(1769369428);
                // Bit 32 comes from H(onSearchClick) or the caller; then, or when F() holds
                // q1.l_2.a.a(), a new SearchClick is built and stored, otherwise the stored one
                // goes to SearchTextView.
                boolean clickChanged = (dirty & 112) == 32;
                Object cached = currentComposer.F();
                if (clickChanged || cached == q1.l_2.a.a()) {
                    final class SearchClick extends Lambda implements Function0 {
                        public SearchClick() {
                            super(0);
                        }

                        public final void performClick() {
                            onSearchClick.invoke();
                        }

                        @Override
                        public Object invoke() {
                            performClick();
                            return Unit.INSTANCE;
                        }
                    }
                    cached = new SearchClick();
                    currentComposer.u(cached);
                }
                Function0 searchClick = (Function0) cached;
                currentComposer.T();
                SearchTextViewKt.SearchTextView(searchClick, currentComposer, 0);
            }
            currentComposer.T();
            float thickness = h_2.f(1);
            // Runs on both branches, after the optional search field, with thickness h_2.f(1) and
            // colour u1_2.b.f().
            n0_2.a(null, u1_2.b.f(), thickness, 0.0f, currentComposer, 432, 9);
            currentComposer.T();
            currentComposer.w();
            currentComposer.T();
            currentComposer.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        i2_2 scope = currentComposer.n();
        if (scope != null) {
            final class SettingsSearchHeaderBlock extends Lambda implements Function2 {
                public SettingsSearchHeaderBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((q1.l_2) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 nextComposer, int force) {
                    PrimarySettingsKt.SettingsSearchHeader(searchEnabled, onSearchClick, nextComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new SettingsSearchHeaderBlock());
        }
    }
}
