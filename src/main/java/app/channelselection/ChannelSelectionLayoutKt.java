/*
 * Draws a full-screen picker for topics or channels with Jetpack Compose. ChannelSelectionLayout
 * puts a top bar built by ComposeUtilsKt.TopBarWithAction above a body drawn by ChannelsList.
 * ChannelsList keeps the search text in a MutableState and passes accepted edits to onSearchInput.
 * It then picks one of three bodies from the list that uiState holds: a progress indicator when
 * the list is null, a no-results text when it is empty, or a lazy list of section headers and
 * rows. Each row is drawn by ChannelSelectionItem, whose checked flag is replaced by whatever
 * onItemClicked returns; isTopic only chooses string resources.
 */
package app.channelselection;

import app.compose.util.ComposeUtilsKt;
import app.util.ColorUtils;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.v0_2;

import kotlin.collections.CollectionsKt;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import f3.g0_2;

import j1.h1_2;
import j1.n1_2;
import j1.p2_2;
import j1.q2_2;
import j1.t2_2;
import j1.x1_2;
import j1.x2_2;
import j1.y1_2;

import j2.k1_2;
import j2.u1_2;
import j2.w1_2;

import java.util.List;
import java.util.Locale;

import q1.i2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import s3.h_2;

import w2.f0_2;

import y0.h0_2;
import y0.i0_2;
import y0.j0_2;
import y0.j_2;

import z0.a0_2;
import z0.x_2;

/**
 * Static functions only, with no fields: every piece of mutable state here lives in MutableState
 * holders that the functions create or receive through uiState, so the class itself carries
 * nothing between calls.
 */
public abstract class ChannelSelectionLayoutKt {

    /**
      @param isTopic is to identify if is topics or channels
      @param scrollState refers to compose scroll view
      @param uiState  refers to data for topics and channels
      @param onBackPressed refers to close action
      @param onDoneClicked Done click action
      @param onItemClicked single approve click action
      @param onSearchInput text input event
     **/

    public static final void ChannelSelectionLayout(a0_2 scrollState, State uiState, boolean isTopic,
                                                    kotlin.jvm.functions.Function0 onBackPressed, kotlin.jvm.functions.Function0 onDoneClicked, kotlin.jvm.functions.Function2 onItemClicked,
                                                    kotlin.jvm.functions.Function1 onSearchInput, q1.l_2 composer, int changed) {
        // dirty starts as the caller's changed bits. Each of the seven parameters owns a three-bit
        // slot (0xe for scrollState, 0x70 for uiState, and so on up to 0x380000 for
        // onSearchInput). A slot the caller left at zero is filled below with its larger value (4,
        // 32, 256 ...) or its smaller one (2, 16, 128 ...), depending on the check made on that
        // argument.
        int dirty = changed;
        q1.l_2 restartComposer = composer.i(-512967841);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.U(scrollState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.U(uiState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.a(isTopic) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.H(onBackPressed) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.H(onDoneClicked) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.H(onItemClicked) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.H(onSearchInput) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the sum of the smaller value from each of the
        // seven slots. N() is taken instead of drawing only when the masked bits equal exactly
        // that and k() also returns true. A larger value in any slot, or bit 0 set, forces the
        // full body to run.
        if ((0x2db6db & dirty) == 599186 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-512967841, dirty, -1,
                        "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionLayout (ChannelSelectionLayout.kt:42)");
            }
            // titleRes is captured by the top-bar lambda below, so the dialog title follows
            // isTopic with no state of its own.
            int titleRes = isTopic ? R.string.submission_topic_selection_dialog_title
                    : R.string.submission_channel_selection_dialog_title;
            e_2 scaffoldModifier = g_2.h(e_2.a_5, 0.0F, 1, null);
            y1_2.a(scaffoldModifier, null, y1.c_2.b(restartComposer, -1568320518, true, (kotlin.jvm.functions.Function2) (barComposerValue, barChangedValue) -> {
                q1.l_2 barComposer = (q1.l_2) barComposerValue;
                int barChanged = ((Number) barChangedValue).intValue();
                // 0xb covers bit 0 and the low and high bits of the lambda's first slot. Only the
                // value 2 in that masked range, together with k(), leads to N() instead of drawing
                // the bar.
                if ((barChanged & 0xb) == 2 && barComposer.k()) {
                    barComposer.N();
                } else {
                    if (q1.n_2.D()) {
                        q1.n_2.P(-1568320518, barChanged, -1,
                                "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionLayout.<anonymous> (ChannelSelectionLayout.kt:48)");
                    }
                    // The layout adds no behaviour of its own to back or done: onBackPressed and
                    // onDoneClicked go to TopBarWithAction unchanged, and R.string.done is passed
                    // as a fixed resource.
                    ComposeUtilsKt.TopBarWithAction(g_2.h(e_2.a_5, 0.0F, 1, null), titleRes, onBackPressed,
                            onDoneClicked, R.string.done, barComposer, 24582);
                    if (q1.n_2.D()) {
                        q1.n_2.O();
                    }
                }
                return Unit.INSTANCE;
            }), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    y1.c_2.b(restartComposer, 209422049, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (paddingValue, contentComposerValue, contentChangedValue) -> {
                        y0.a0_2 innerPadding = (y0.a0_2) paddingValue;
                        q1.l_2 contentComposer = (q1.l_2) contentComposerValue;
                        int contentChanged = ((Number) contentChangedValue).intValue();
                        // innerPadding gets its own slot here because it is the only value this
                        // lambda receives as an argument. Everything else it uses is captured from
                        // ChannelSelectionLayout.
                        if ((contentChanged & 0xe) == 0) {
                            contentChanged |= contentComposer.U(innerPadding) ? 4 : 2;
                        }
                        // 18 is 2+16, the smaller value in the first two slots. Any other masked
                        // value means innerPadding or the call's inputs need the list to be drawn
                        // again.
                        if ((contentChanged & 0x5b) == 18 && contentComposer.k()) {
                            contentComposer.N();
                        } else {
                            if (q1.n_2.D()) {
                                q1.n_2.P(209422049, contentChanged, -1,
                                        "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionLayout.<anonymous> (ChannelSelectionLayout.kt:53)");
                            }
                            // The list's modifier is built from innerPadding. Passing 0 as changed
                            // leaves every slot empty, so ChannelsList runs all six of its own
                            // argument checks.
                            ChannelsList(f_2.h(e_2.a_5, innerPadding), isTopic, scrollState, uiState, onItemClicked,
                                    onSearchInput, contentComposer, 0);
                            if (q1.n_2.D()) {
                                q1.n_2.O();
                            }
                        }
                        return Unit.INSTANCE;
                    }), restartComposer, 390, 12582912, 131066);
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // A lambda that calls ChannelSelectionLayout again with the same arguments is registered
        // only when n() returns a scope. It passes the caller's original changed bits with bit 0
        // set through z1_2.a, not the dirty value computed above.
        i2_2 restartScope = restartComposer.n();
        if (restartScope != null) {
            restartScope.a((kotlin.jvm.functions.Function2) (nextComposer, force) -> {
                ChannelSelectionLayout(scrollState, uiState, isTopic, onBackPressed, onDoneClicked, onItemClicked,
                        onSearchInput, (q1.l_2) nextComposer, z1_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws, top to bottom inside one column: the search field, a 3-unit strip painted from
     * R.color.light_grey and R.color.default_bg_color, then the body chosen from the list in
     * uiState. uiState must hold a ChannelSelectionStateProvider, because its value is cast to
     * that type without a check.
     */
    public static final void ChannelsList(e_2 modifier, boolean isTopic, a0_2 scrollState, State uiState,
                                          kotlin.jvm.functions.Function2 onItemClicked, kotlin.jvm.functions.Function1 onSearchInput, q1.l_2 composer, int changed) {
        // Same slot scheme as ChannelSelectionLayout, with six slots: modifier 0xe, isTopic 0x70,
        // scrollState 0x380, uiState 0x1c00, onItemClicked 0xe000 and onSearchInput 0x70000.
        int dirty = changed;
        q1.l_2 restartComposer = composer.i(-495852635);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.U(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.a(isTopic) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.U(scrollState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.U(uiState) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.H(onItemClicked) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.H(onSearchInput) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the smaller value from each of the six slots. Only
        // that exact masked value, with k() true, leads to N().
        if ((0x5b6db & dirty) == 74898 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (q1.n_2.D()) {
                q1.n_2.P(-495852635, dirty, -1,
                        "com.weldatra.advodroid.submitcontent.channelselection.ChannelsList (ChannelSelectionLayout.kt:70)");
            }
            Object listContent = null;
            e_2 paddedModifier = f_2.i(g_2.f(modifier, 0.0F, 1, null), h_2.f(0));
            u1_2.a_2 colors = u1_2.b;
            e_2 columnModifier = androidx.compose.foundation.c_2.d(paddedModifier, colors.h(), null, 2, null);
            // This column wraps everything the function draws. Its closing run of T() and w()
            // calls sits at the end of the else branch, after the loading block. Nested layouts in
            // this file each open with D(), D() and K() and end with T(), w(), T() and T(), so
            // keep these balanced when content is moved.
            restartComposer.D(-483455358);
            y0.b_2.m_2 verticalArrangement = y0.b_2.a.f();
            d2.b_2.a_2 alignment = d2.b_2.a;
            f0_2 columnMeasurePolicy = j_2.a(verticalArrangement, alignment.i(), restartComposer, 0);
            restartComposer.D(-1323940314);
            int columnHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
            kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(columnModifier);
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
            o3_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
            o3_2.c(columnUpdater, columnLocals, uiNode.g());
            kotlin.jvm.functions.Function2 columnSetHash = uiNode.b();
            // The hash is written and set again only when f() is true or the value read back with
            // F() differs from columnHash. An unchanged hash therefore causes no extra write on
            // later runs.
            if (columnUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.F(), columnHash)) {
                columnUpdater.u(columnHash);
                columnUpdater.j(columnHash, columnSetHash);
            }
            columnContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            restartComposer.D(204406467);
            // A new MutableState is built and handed to u() only when F() returns the
            // composerCompanion.a() marker. Otherwise the object read back is reused as is, and
            // the query text continues from it.
            Object queryValue = restartComposer.F();
            q1.l_2.a_2 composerCompanion = q1.l_2.a;
            if (queryValue == composerCompanion.a()) {
                queryValue = z2_2.j("", null, 2, null);
                restartComposer.u(queryValue);
            }
            MutableState searchQuery = (MutableState) queryValue;
            restartComposer.T();
            // query is read from the holder on every run of this function. It is the value handed
            // to the text field, so the field shows whatever updateSearchQuery last stored.
            String query = getSearchQuery(searchQuery);
            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 searchModifier = f_2.k(g_2.h(modifierCompanion, 0.0F, 1, null),
                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6), 0.0F, 2, null);
            q2_2 textFieldDefaults = q2_2.a;
            long textColor = colors.a();
            long backgroundColor = colors.h();
            // Cursor and placeholder use the same colour resource. The leading icon and the text
            // share colors.a(), and colors.f() fills three of the colour slots passed below.
            long cursorColor = c3.b_2.a(R.color.black_85_fade, restartComposer, 6);
            long placeholderColor = c3.b_2.a(R.color.black_85_fade, restartComposer, 6);
            long leadingIconColor = colors.a();
            p2_2 textFieldColors = textFieldDefaults.f(textColor, 0L, backgroundColor, cursorColor, 0L, colors.f(),
                    colors.f(), colors.f(), 0L, leadingIconColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, placeholderColor,
                    0L, restartComposer, 819659142, 0, 48, 1572114);
            restartComposer.D(204406559);
            // The onSearchInput slot is 0x70000, and 131072 is its larger value. When the check
            // marked onSearchInput, or no lambda is stored yet, a fresh lambda is built so it
            // captures the current callback rather than a stale one.
            boolean searchInputChanged = (0x70000 & dirty) == 131072;
            Object onValueChangeValue = restartComposer.F();
            if (searchInputChanged || onValueChangeValue == composerCompanion.a()) {
                onValueChangeValue = (kotlin.jvm.functions.Function1) textValue -> {
                    String input = (String) textValue;
                    // Input longer than 10 characters is ignored
                    if (input.length() <= 10) {
                        // Local state and the callback receive the same accepted text. A rejected
                        // edit of 11 or more characters updates neither, so on the next run query
                        // is still the previous text and onSearchInput never sees the long input.
                        updateSearchQuery(searchQuery, input);
                        onSearchInput.invoke(input);
                    }
                    return Unit.INSTANCE;
                };
                restartComposer.u(onValueChangeValue);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) onValueChangeValue;
            restartComposer.T();
            // query and onValueChange are the only link between this input and the search state.
            // The hint is built in its own lambda, the leading icon comes from
            // ChannelSelectionComposables.INSTANCE, and textFieldColors supplies the colours set
            // up above.
            t2_2.a(query, onValueChange, searchModifier, false, false, null, null,
                    y1.c_2.b(restartComposer, 51297366, true, (kotlin.jvm.functions.Function2) (hintComposerValue, hintChangedValue) -> {
                        q1.l_2 hintComposer = (q1.l_2) hintComposerValue;
                        int hintChanged = ((Number) hintChangedValue).intValue();
                        if ((hintChanged & 0xb) == 2 && hintComposer.k()) {
                            hintComposer.N();
                        } else {
                            if (q1.n_2.D()) {
                                q1.n_2.P(51297366, hintChanged, -1,
                                        "com.weldatra.advodroid.submitcontent.channelselection.ChannelsList.<anonymous>.<anonymous> (ChannelSelectionLayout.kt:88)");
                            }
                            String hint;
                            // The hint text changes with isTopic only: R.string.search_topics for
                            // topics, R.string.search_channels for channels.
                            if (isTopic) {
                                hintComposer.D(775522340);
                                hint = c3.i_2.a(R.string.search_topics, hintComposer, 6);
                                hintComposer.T();
                            } else {
                                hintComposer.D(775522405);
                                hint = c3.i_2.a(R.string.search_channels, hintComposer, 6);
                                hintComposer.T();
                            }
                            x2_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    hintComposer, 0, 0, 131070);
                            if (q1.n_2.D()) {
                                q1.n_2.O();
                            }
                        }
                        return Unit.INSTANCE;
                    }), ChannelSelectionComposables.INSTANCE.getSearchIconLambda(), null, false, null, null, null, true,
                    0, 0, null, null, textFieldColors, restartComposer, 113246208, 24576, 507512);
            e_2 dividerModifier = g_2.h(modifierCompanion, 0.0F, 1, null);
            // lineThickness sets the height of the strip below and is also passed as the third
            // argument of the progress indicator further down, so changing it alters both.
            float lineThickness = 3;
            y0.e_2.a(androidx.compose.foundation.c_2.b(g_2.i(dividerModifier, h_2.f(lineThickness)),
                    k1_2.a_2.d(k1_2.b,
                    CollectionsKt.listOf(new u1_2[]{u1_2.i(c3.b_2.a(R.color.light_grey, restartComposer, 6)),
                    u1_2.i(c3.b_2.a(R.color.default_bg_color, restartComposer, 6))}), 0.0F, 0.0F, 0, 14, null), null,
                    0.0F, 6, null), restartComposer, 0);
            // items can be null, empty or filled, and each case draws something different. A null
            // value goes to the loading block, and the two non-null cases are handled inside the
            // check below.
            List items = ((ChannelSelectionStateProvider) uiState.getValue()).getChannels();
            restartComposer.D(204408377);
            // listContent is set to Unit only inside this check. It therefore stays null only when
            // getChannels() returned null, and that is what turns on the loading block after it.
            if (items != null) {
                if (items.isEmpty()) {
                    restartComposer.D(775523867);
                    String emptyText;
                    // With an empty list, a single centred message is drawn instead of the lazy
                    // list. The text is R.string.search_no_topics or R.string.search_no_channels,
                    // chosen by isTopic, with standard padding around it.
                    if (isTopic) {
                        restartComposer.D(775523953);
                        emptyText = c3.i_2.a(R.string.search_no_topics, restartComposer, 6);
                        restartComposer.T();
                    } else {
                        restartComposer.D(775524025);
                        emptyText = c3.i_2.a(R.string.search_no_channels, restartComposer, 6);
                        restartComposer.T();
                    }
                    e_2 emptyModifier = f_2.i(g_2.h(modifierCompanion, 0.0F, 1, null),
                            ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6));
                    long emptyColor = colors.a();
                    q3.j_2 textAlign = q3.j_2.g(q3.j_2.b.a());
                    g0_2 emptyStyle = n1_2.a.c(restartComposer, n1_2.b).j();
                    k3.f0_2 fontWeight = k3.o_2.b.d();
                    x2_2.b(emptyText, emptyModifier, emptyColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                            false, 0, 0, null,
                            g0_2.c(emptyStyle, 0L, 0L, k3.d0_2.b.e(), null, null, fontWeight, null, 0L, null, null,
                            null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777179,
                            null), restartComposer, 384, 0, 65016);
                    restartComposer.T();
                } else {
                    restartComposer.D(775524588);
                    // scrollState comes in as a parameter from ChannelSelectionLayout's caller, so
                    // the list's scroll position is held outside this function and is passed to
                    // this call unchanged.
                    z0.b_2.a(g_2.f(modifierCompanion, 0.0F, 1, null), scrollState, null, false, null, null, null,
                            false, (kotlin.jvm.functions.Function1) listScopeValue -> {
                                x_2 lazyListScope = (x_2) listScopeValue;
                                // items.size() entries are declared, and the content lambda reads
                                // each entry by position from the same captured list object. That
                                // list must not shrink while these lambdas may still run.
                                lazyListScope.h(items.size(), null, (kotlin.jvm.functions.Function1) positionValue -> {
                                    items.get(((Number) positionValue).intValue());
                                    return null;
                                }, y1.c_2.c(-1091073711, true,
                                        (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScopeValue, indexValue, itemComposerValue, itemChangedValue) -> {
                                    z0.c_2 lazyItemScope = (z0.c_2) itemScopeValue;
                                    int position = ((Number) indexValue).intValue();
                                    q1.l_2 itemComposer = (q1.l_2) itemComposerValue;
                                    int itemChanged = ((Number) itemChangedValue).intValue();
                                    int itemDirty;
                                    // Slot 0xe is filled for lazyItemScope and slot 0x70 for
                                    // position, using the same 4-or-2 and 32-or-16 rule as the
                                    // outer functions.
                                    if ((itemChanged & 0xe) == 0) {
                                        itemDirty = itemChanged | (itemComposer.U(lazyItemScope) ? 4 : 2);
                                    } else {
                                        itemDirty = itemChanged;
                                    }
                                    if ((itemChanged & 0x70) == 0) {
                                        itemDirty |= itemComposer.d(position) ? 32 : 16;
                                    }
                                    // 146 is 2+16+128, the smaller value in the first three slots.
                                    // Only that exact masked value, with k() true, leads to N()
                                    // for this entry.
                                    if ((itemDirty & 0x2db) == 146 && itemComposer.k()) {
                                        itemComposer.N();
                                    } else {
                                        if (q1.n_2.D()) {
                                            q1.n_2.P(-1091073711, itemDirty, -1,
                                                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                                        }
                                        // Every entry must be a ChannelSelectionModel, because the
                                        // cast below has no check. entryDirty keeps only the
                                        // lazyItemScope and position slots of itemDirty.
                                        Object entry = items.get(position);
                                        int entryDirty = itemDirty & 0x70 | itemDirty & 0xe;
                                        ChannelSelectionModel model = (ChannelSelectionModel) entry;
                                        // View type 0 is a section header, anything else a channel row
                                        if (model.type == 0) {
                                            itemComposer.D(1763615972);
                                            // Locale.ROOT keeps the upper-casing the same on every
                                            // device language. For example, "i" always becomes
                                            // "I", whatever the user's locale.
                                            String header = c3.i_2.a(model.sectionNameResId, itemComposer, 0)
                                                    .toUpperCase(Locale.ROOT);
                                            // Section headers sit on
                                            // R.color.channels_category_background_color, with the
                                            // category top padding and the channel-selection start
                                            // margin. Their text colour is
                                            // R.color.channel_selection_section_color.
                                            x2_2.b(header,
                                                    f_2.m(f_2.k(androidx.compose.foundation.c_2.d(e_2.a_5,
                                                    c3.b_2.a(R.color.channels_category_background_color, itemComposer, 6),
                                                    null, 2, null), 0.0F,
                                                    ComposeUtilsKt.getDimen(R.dimen.channel_selection_category_top_padding,
                                                    itemComposer, 6), 1, null),
                                                    ComposeUtilsKt.getDimen(R.dimen.margin_start_channel_selection,
                                                    itemComposer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                                                    c3.b_2.a(R.color.channel_selection_section_color, itemComposer, 6), 0L,
                                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                                    g0_2.c(n1_2.a.c(itemComposer, n1_2.b).i(), 0L, 0L, null, null, null,
                                                    k3.o_2.b.d(), null, 0L, null, null, null, 0L, null, null, null, null,
                                                    null, 0L, null, null, null, null, null, null, 16777183, null),
                                                    itemComposer, 0, 0, 65528);
                                            itemComposer.T();
                                        } else {
                                            itemComposer.D(1763616829);
                                            // The position slot sits in bits 4-6 and is moved to
                                            // bits 1-3, the slot of index. For example, 0x10
                                            // becomes 0x2, then 0x40 is added to give 0x42.
                                            // ChannelSelectionItem has no skip test, so these bits
                                            // reach only its trace call and its restart lambda.
                                            ChannelSelectionItem(position, model, onItemClicked, itemComposer,
                                                    entryDirty >> 3 & 0xe | 0x40);
                                            itemComposer.T();
                                        }
                                        if (q1.n_2.D()) {
                                            q1.n_2.O();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }));
                                return Unit.INSTANCE;
                            }, restartComposer, dirty >> 3 & 0x70 | 6, 252);
                    restartComposer.T();
                }
                // Reached for both the empty and the non-empty list, so neither case falls through
                // to the progress indicator.
                listContent = Unit.INSTANCE;
            }
            restartComposer.T();
            restartComposer.D(-1589193472);
            // No items yet: show a loading indicator
            if (listContent == null) {
                // The loading block is a box filling the width with standard padding. It holds
                // only the progress indicator and is drawn only while getChannels() returns null.
                e_2 loadingModifier = g_2.h(f_2.i(modifierCompanion,
                        ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6)), 0.0F, 1, null);
                d2.b_2 center = alignment.c();
                restartComposer.D(733328855);
                f0_2 boxMeasurePolicy = y0.e_2.h(center, false, restartComposer, 6);
                restartComposer.D(-1323940314);
                int boxHash = q1.i_2.a(restartComposer, 0);
                CompositionLocalMap boxLocals = restartComposer.r();
                kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
                kotlin.jvm.functions.Function3 boxContent = w2.v_2.c(loadingModifier);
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
                o3_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
                o3_2.c(boxUpdater, boxLocals, uiNode.g());
                kotlin.jvm.functions.Function2 boxSetHash = uiNode.b();
                if (boxUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.F(), boxHash)) {
                    boxUpdater.u(boxHash);
                    boxUpdater.j(boxHash, boxSetHash);
                }
                boxContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
                restartComposer.D(2058660585);
                // The indicator's size is 20 units and its colour is colors.d(). Its third
                // argument is h_2.f(lineThickness), tying it to the strip drawn under the search
                // field.
                x1_2.b(g_2.p(modifierCompanion, h_2.f(20)), colors.d(), h_2.f(lineThickness), 0L, 0, restartComposer,
                        438, 24);
                restartComposer.T();
                restartComposer.w();
                restartComposer.T();
                restartComposer.T();
                Object unit = Unit.INSTANCE;
            }
            // Closes, in reverse order, the groups and the column opened at the top of this
            // branch. Adding a layout between the column's opening and this run needs a matching
            // close.
            restartComposer.T();
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            if (q1.n_2.D()) {
                q1.n_2.O();
            }
        }
        // As in ChannelSelectionLayout, the restart lambda repeats the call with the original
        // arguments and with the caller's changed bits plus bit 0, not with dirty.
        i2_2 restartScope = restartComposer.n();
        if (restartScope != null) {
            restartScope.a((kotlin.jvm.functions.Function2) (nextComposer, force) -> {
                ChannelsList(modifier, isTopic, scrollState, uiState, onItemClicked, onSearchInput,
                        (q1.l_2) nextComposer, z1_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The holder must contain a String, because the value is cast without a check. ChannelsList
     * creates it holding a String and only stores String input into it.
     */
    public static final String getSearchQuery(MutableState searchQuery) {
        return (String) searchQuery.getValue();
    }

    public static final void setSearchQuery(MutableState searchQuery, String value) {
        searchQuery.setValue(value);
    }

    /**
     * The only path by which text-field edits reach searchQuery. It forwards directly to
     * setSearchQuery and adds no checks of its own.
     */
    public static final void updateSearchQuery(MutableState searchQuery, String value) {
        setSearchQuery(searchQuery, value);
    }

    /**
     * Draws one selectable channel row. A clickable row holds a toggle control, a text column
     * (name, description and follower count with an icon) and a rounded background image. There is
     * no skip test, so the body runs on every call. When item.getChannel() is null nothing is
     * drawn, but the restart lambda is still registered.
     */
    public static final void ChannelSelectionItem(int index, ChannelSelectionModel item, kotlin.jvm.functions.Function2 onItemClicked,
                                                  q1.l_2 composer, int changed) {
        q1.l_2 restartComposer = composer.i(-1500008378);
        if (q1.n_2.D()) {
            q1.n_2.P(-1500008378, changed, -1,
                    "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionItem (ChannelSelectionLayout.kt:180)");
        }
        // This context is used only for the colour fallback in ColorUtils.parseColor. The image
        // request reads the context again with its own E(v0_2.g()) call.
        Context context = restartComposer.E(v0_2.g());
        ContentChannel channel = item.getChannel();
        if (channel != null) {
            restartComposer.D(-194136508);
            boolean itemChanged = restartComposer.U(item);
            Object checkedValue = restartComposer.F();
            if (itemChanged || checkedValue == q1.l_2.a.a()) {
                // Seeded from item.isCheckedState() when the holder is first built or the item at
                // this position changes. Otherwise only the value returned by onItemClicked
                // changes it.
                checkedValue = z2_2.j(Boolean.valueOf(item.isCheckedState()), null, 2, null);
                restartComposer.u(checkedValue);
            }
            MutableState checkedState = (MutableState) checkedValue;
            restartComposer.T();
            e_2.a_2 modifierCompanion = e_2.a_5;
            // A click anywhere on the row calls onItemClicked(item, index) and stores its return
            // value in checkedState. onItemClicked must return a Boolean, because the stored value
            // is later cast to Boolean when the control is drawn.
            e_2 rowModifier = f_2.i(ClickableSingleKt.clickableSingle$default(g_2.h(modifierCompanion, 0.0F, 1, null),
                    false, null, null, p1.n_2.e(true, 0.0F, 0L, restartComposer, 6, 6), (kotlin.jvm.functions.Function0) () -> {
                        checkedState.setValue(onItemClicked.invoke(item, index));
                        return Unit.INSTANCE;
                    }, 7, null), ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6));
            restartComposer.D(693286680);
            y0.b_2 arrangement = y0.b_2.a;
            y0.b_2.e_2 horizontalArrangement = arrangement.e();
            d2.b_2.a_2 alignment = d2.b_2.a;
            f0_2 rowMeasurePolicy = h0_2.a(horizontalArrangement, alignment.j(), restartComposer, 0);
            restartComposer.D(-1323940314);
            int rowHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.r();
            y2.g_2.a_2 uiNode = y2.g_2.s;
            kotlin.jvm.functions.Function0 rowFactory = uiNode.a();
            kotlin.jvm.functions.Function3 rowContent = w2.v_2.c(rowModifier);
            if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            restartComposer.K();
            if (restartComposer.f()) {
                restartComposer.q(rowFactory);
            } else {
                restartComposer.s();
            }
            q1.l_2 rowUpdater = o3_2.a(restartComposer);
            o3_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
            o3_2.c(rowUpdater, rowLocals, uiNode.g());
            kotlin.jvm.functions.Function2 rowSetHash = uiNode.b();
            if (rowUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.F(), rowHash)) {
                rowUpdater.u(rowHash);
                rowUpdater.j(rowHash, rowSetHash);
            }
            rowContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            j0_2 rowScope = j0_2.a;
            // The control's callback ignores the checked value it receives and asks onItemClicked
            // instead. Row clicks and control clicks therefore produce the same new state, and the
            // caller decides whether the item ends up checked.
            j1.v_2.a((Boolean) checkedState.getValue(), (kotlin.jvm.functions.Function1) checked -> {
                checkedState.setValue(onItemClicked.invoke(item, index));
                return Unit.INSTANCE;
            }, null, false, null, null, restartComposer, 0, 60);
            // The text column is the second child of the row and gets the start padding. It is
            // built with rowScope, so its share of the row's width is set here rather than by its
            // content.
            e_2 columnModifier = f_2.m(i0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null),
                    ComposeUtilsKt.getDimen(R.dimen.standard_padding, restartComposer, 6), 0.0F, 0.0F, 0.0F, 14, null);
            restartComposer.D(-483455358);
            f0_2 columnMeasurePolicy = j_2.a(arrangement.f(), alignment.i(), restartComposer, 0);
            restartComposer.D(-1323940314);
            int columnHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.r();
            kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
            kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(columnModifier);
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
            o3_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
            o3_2.c(columnUpdater, columnLocals, uiNode.g());
            kotlin.jvm.functions.Function2 columnSetHash = uiNode.b();
            if (columnUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.F(), columnHash)) {
                columnUpdater.u(columnHash);
                columnUpdater.j(columnHash, columnSetHash);
            }
            columnContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            String name = channel.getName();
            // A null name is replaced by the empty literal, so the text call never gets null. The
            // description below follows the same rule.
            String title = name == null ? "" : name;
            long titleColor = u1_2.b.a();
            n1_2 theme = n1_2.a;
            int themeKey = n1_2.b;
            g0_2 titleStyle = theme.c(restartComposer, themeKey).i();
            k3.o_2.a_2 fontWeights = k3.o_2.b;
            x2_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g0_2.c(titleStyle, 0L, 0L, null, null, null, fontWeights.d(), null, 0L, null, null, null, 0L, null,
                    null, null, null, null, 0L, null, null, null, null, null, null, 16777183, null), restartComposer,
                    384, 0, 65530);
            String description = channel.getDescription();
            String descriptionText = description == null ? "" : description;
            x2_2.b(descriptionText, null, c3.b_2.a(R.color.black_85_fade, restartComposer, 6), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    g0_2.c(theme.c(restartComposer, themeKey).j(), 0L, 0L, null, null, null, fontWeights.d(), null, 0L,
                    null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null,
                    16777183, null), restartComposer, 0, 0, 65530);
            // An inner row nested in the text column holds the group icon and the follower count
            // side by side, so they sit under the description.
            restartComposer.D(693286680);
            f0_2 followersMeasurePolicy = h0_2.a(arrangement.e(), alignment.j(), restartComposer, 0);
            restartComposer.D(-1323940314);
            int followersHash = q1.i_2.a(restartComposer, 0);
            CompositionLocalMap followersLocals = restartComposer.r();
            kotlin.jvm.functions.Function0 followersFactory = uiNode.a();
            kotlin.jvm.functions.Function3 followersContent = w2.v_2.c(modifierCompanion);
            if (!(restartComposer.m() instanceof androidx.compose.runtime.Applier)) {
                q1.i_2.c();
            }
            restartComposer.K();
            if (restartComposer.f()) {
                restartComposer.q(followersFactory);
            } else {
                restartComposer.s();
            }
            q1.l_2 followersUpdater = o3_2.a(restartComposer);
            o3_2.c(followersUpdater, followersMeasurePolicy, uiNode.e());
            o3_2.c(followersUpdater, followersLocals, uiNode.g());
            kotlin.jvm.functions.Function2 followersSetHash = uiNode.b();
            if (followersUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(followersUpdater.F(), followersHash)) {
                followersUpdater.u(followersHash);
                followersUpdater.j(followersHash, followersSetHash);
            }
            followersContent.invoke(k2_2.a(k2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.D(2058660585);
            m2.d_2 groupIcon = c3.e_2.d(R.drawable.ic_group, restartComposer, 6);
            long iconTint = c3.b_2.a(R.color.black_85_fade, restartComposer, 6);
            h1_2.a(groupIcon, null, g_2.p(modifierCompanion, h_2.f(16)), iconTint, restartComposer, 440, 0);
            // The follower count is shown as the plain string from String.valueOf. No grouping or
            // abbreviation is applied, so large counts appear in full.
            String followerCount = String.valueOf(channel.getFollowerCount());
            long followerColor = c3.b_2.a(R.color.black_85_fade, restartComposer, 6);
            x2_2.b(followerCount, f_2.m(modifierCompanion, h_2.f(4), 0.0F, 0.0F, 0.0F, 14, null), followerColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    g0_2.c(theme.c(restartComposer, themeKey).j(), 0L, 0L, null, null, null, fontWeights.d(), null, 0L,
                    null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null,
                    16777183, null), restartComposer, 48, 0, 65528);
            // Closes the follower row and then the text column, in that order. The image that
            // follows is therefore the third child of the outer row, after the text.
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            // The image request loads channel.getCroppedBackgroundImageUrl(). While it loads, or
            // if it fails, the backgroundColor painted behind it is what shows.
            h7.h_2 imageRequest = new h7.h_2.a_2(restartComposer.E(v0_2.g()))
                    .c(channel.getCroppedBackgroundImageUrl()).a();
            w2.f_2 contentScale = w2.f_2.a.a();
            // The channel's background colour string is converted by ColorUtils.parseColor, with
            // R.color.grey and the context passed along with it.
            long backgroundColor = w1_2.b(ColorUtils.parseColor(channel.getBackgroundColor(), R.color.grey, context));
            // cornerRadius feeds both shapes in the modifier chain below, so the painted
            // background and the second shape keep the same 8-unit corners.
            float cornerRadius = 8;
            y6.k_2.a(imageRequest, null,
                    g_2.i(g_2.t(g2.f_2.a(androidx.compose.foundation.c_2.c(modifierCompanion, backgroundColor,
                    f1.h_2.d(h_2.f(cornerRadius))), f1.h_2.d(h_2.f(cornerRadius))),
                    ComposeUtilsKt.getDimen(R.dimen.channel_selection_image_width, restartComposer, 6)),
                    ComposeUtilsKt.getDimen(R.dimen.channel_selection_image_height, restartComposer, 6)), null, null,
                    null, contentScale, 0.0F, null, 0, restartComposer, 1572920, 952);
            // Closes the outer row opened after the row modifier, ending the item when a channel
            // is present.
            restartComposer.T();
            restartComposer.w();
            restartComposer.T();
            restartComposer.T();
            Object unit = Unit.INSTANCE;
        }
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        // Registered whether or not a channel was present. A later run with the same item then
        // still reaches the null check first.
        i2_2 restartScope = restartComposer.n();
        if (restartScope != null) {
            restartScope.a((kotlin.jvm.functions.Function2) (nextComposer, force) -> {
                ChannelSelectionItem(index, item, onItemClicked, (q1.l_2) nextComposer, z1_2.a(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
