/*
 * Draws a shortcut's detail screen in Compose. ShortcutDetailScreen hands uiState to an
 * ExploreContract along with a themed body, two fixed slots and an error box with a refresh
 * indicator, and adds a plain app bar while the state is not the content view state. ShortcutLinks
 * and ShortcutLinksItem show the shortcut's action links as a counted list of one-line bordered
 * rows. ShortcutLoadingItem and ShortcutLoadingState paint the same outline as placeholders from
 * one brush made by shimmerBrush. ShortcutsMotionHeader ties a nested-scroll connection to two
 * remembered float states, the header offset and a 0 to 1 progress, and feeds that progress into
 * shortcutMotionScene. Each function takes a composer and a changed bit field, and ends by passing
 * restartScope.a a lambda that calls it again with the same arguments.
 */
package app.shortcuts.ui

import android.content.Context
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.i4_2
import androidx.compose.ui.platform.v0_2
import com.page.society.android.R
import com.weldatra.advodroid.explore.ExploreContract
import components.AppTheme
import d3.w_2
import f3.g0_2
import j1.n1_2
import j1.x2_2
import j2.k1_2
import j2.u1_2
import app.shortcuts.ActionLink
import q1.i_2
import q1.j0_2
import androidx.compose.runtime.MutableState
import q1.k2_2
import q1.l_2
import q1.n_2
import q1.o3_2
import q1.z1_2
import q1.z2_2
import q3.t_2
import s3.h_2
import s3.r_2
import shimmer.shimmerBrush
import u0.w0_2
import shortcut.ShortcutState
import androidx.compose.runtime.State
import w2.f0_2
import w2.h0_2
import x0.m_2
import x3.c1_2
import x3.g1_2
import x3.k_2
import x3.r1_2
import x3.s_2
import x3.t0_2
import x3.x0_2
import x3.y0_2
import y0.j_2
import y0.m0_2
import y2.m1_2
import z0.a0_2
import z0.x_2
import kotlinx.coroutines.CoroutineScope

// Motion scene shared by the collapsing shortcut header.
val shortcutMotionScene: c1_2 = g1_2.a(MotionSceneBuilder::apply)

/**
 * Takes the screen state and two callbacks. changed holds a three-bit field per parameter,
 * starting at bit 1, and dirty below fills in any field the caller left at zero.
 */
fun ShortcutDetailScreen(
    uiState: State<ShortcutState>,
    refresh: () -> Unit,
    onBackPressed: () -> Unit,
    parentComposer: l_2,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.i(-117389514)
    // A zero field means the caller gave nothing for uiState, so composer.U(uiState) picks 4 or 2;
    // a nonzero field is kept as given.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.U(uiState)) 4 else 2) or changed
    }
    // Same fill-in for refresh (mask 0x70, values 32 or 16) and, next, onBackPressed (mask 0x380,
    // values 256 or 128), each decided by composer.H.
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.H(refresh)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.H(onBackPressed)) 256 else 128
    }
    // 0x2db keeps bit 0 and the low two bits of each field. 146 is 2 + 16 + 128, so the body is
    // skipped only when all three fields hold the value picked when U or H returned false and
    // composer.k() is true. Example: dirty 0x92 masks to 146 and skips, while dirty 0x94 (uiState
    // field 4) masks to 144 and redraws. A set bit 0 also stops the skip.
    if ((dirty and 0x2db) == 146 && composer.k()) {
        composer.N()
    } else {
        // n_2.P here pairs with the n_2.O at the end of the branch, and both sit behind the same
        // n_2.D() test, so they stay balanced.
        if (n_2.D()) {
            n_2.P(-117389514, dirty, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutDetailScreen (ShortcutDetailScreen.kt:103)")
        }
        val companion = e_2.a_5
        val modifier = g_2.f(companion, 0.0f, 1, null)
        // Column layout node
        composer.D(-483455358)
        val columnMeasurePolicy = j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), composer, 0)
        composer.D(-1323940314)
        val compositeKeyHash = i_2.a(composer, 0)
        val localMap = composer.r()
        val nodeCompanion = y2.g_2.s
        val nodeConstructor = nodeCompanion.a()
        val materializer = w2.v_2.c(modifier)
        // The node sequence that starts here repeats for every layout in this file: a check on
        // composer.m(), then composer.q(nodeConstructor) when composer.f() is true and
        // composer.s() otherwise, so the constructor is used only on the f() branch.
        if (composer.m() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }
        composer.K()
        if (composer.f()) {
            composer.q(nodeConstructor)
        } else {
            composer.s()
        }
        val updater = o3_2.a(composer)
        o3_2.c(updater, columnMeasurePolicy, nodeCompanion.e())
        o3_2.c(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when updater.f() is true or the stored F() differs, so an
        // unchanged hash on a later pass skips both u and j.
        if (updater.f() || updater.F() != compositeKeyHash) {
            updater.u(compositeKeyHash)
            updater.j(compositeKeyHash, setCompositeKeyHash)
        }
        materializer(k2_2.a(k2_2.b(composer)), composer, 0)
        composer.D(2058660585)
        composer.D(-542449762)
        // The plain app bar is only shown while no content is available.
        if (uiState.value.multistateViewState != ExploreContract.ExploreViewState.VIEW_STATE_CONTENT) {
            val appBarModifier = g_2.h(companion, 0.0f, 1, null)
            val appBarBackground = u1_2.b.f()
            val appBarElevation = h_2.f(0f)
            j1.g_2.b(ShortcutDetailComposables.lambda1, appBarModifier, y1.c_2.b(composer, 321268363, true) { navComposer: l_2, navChanged: Int ->
                if ((navChanged and 0xb) == 2 && navComposer.k()) {
                    navComposer.N()
                } else {
                    if (n_2.D()) {
                        n_2.P(321268363, navChanged, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutDetailScreen.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:109)")
                    }
                    navComposer.D(1645513041)
                    val backChanged = navComposer.H(onBackPressed)
                    var rememberedClick = navComposer.F()
                    // The click wrapper is rebuilt when H(onBackPressed) reports a change or the
                    // stored value is the l_2.a.a() sentinel, so the button calls the
                    // onBackPressed of the current pass.
                    if (backChanged || rememberedClick === l_2.a.a()) {
                        rememberedClick = { onBackPressed() }
                        navComposer.u(rememberedClick)
                    }
                    val backClick = rememberedClick as () -> Unit
                    navComposer.T()
                    j1.g1_2.a(
                        backClick,
                        androidx.compose.ui.layout.a_2.b(g_2.p(f_2.k(e_2.a_5, h_2.f(16f), 0.0f, 2, null), h_2.f(24f)), "home_button"),
                        false, null, ShortcutDetailComposables.lambda2, navComposer, 24624, 12
                    )
                    if (n_2.D()) {
                        n_2.O()
                    }
                }
            }, null, appBarBackground, 0L, appBarElevation, composer, 1597878, 40)
        }
        // Runs whether or not the app bar was added, matching the D(-542449762) call made before
        // the if.
        composer.T()
        val bodyContent = { contentComposer: l_2, contentChanged: Int ->
            if ((contentChanged and 0xb) == 2 && contentComposer.k()) {
                contentComposer.N()
            } else {
                if (n_2.D()) {
                    n_2.P(-1644183745, contentChanged, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutDetailScreen.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:131)")
                }
                val bodyModifier = g_2.f(e_2.a_5, 0.0f, 1, null)
                contentComposer.D(-483455358)
                val bodyMeasurePolicy = j_2.a(y0.b_2.a.f(), d2.b_2.a.i(), contentComposer, 0)
                contentComposer.D(-1323940314)
                val bodyKeyHash = i_2.a(contentComposer, 0)
                val bodyLocalMap = contentComposer.r()
                val bodyNodeCompanion = y2.g_2.s
                val bodyConstructor = bodyNodeCompanion.a()
                val bodyMaterializer = w2.v_2.c(bodyModifier)
                if (contentComposer.m() !is androidx.compose.runtime.Applier<*>) {
                    i_2.c()
                }
                contentComposer.K()
                if (contentComposer.f()) {
                    contentComposer.q(bodyConstructor)
                } else {
                    contentComposer.s()
                }
                val bodyUpdater = o3_2.a(contentComposer)
                o3_2.c(bodyUpdater, bodyMeasurePolicy, bodyNodeCompanion.e())
                o3_2.c(bodyUpdater, bodyLocalMap, bodyNodeCompanion.g())
                val setBodyKeyHash = bodyNodeCompanion.b()
                if (bodyUpdater.f() || bodyUpdater.F() != bodyKeyHash) {
                    bodyUpdater.u(bodyKeyHash)
                    bodyUpdater.j(bodyKeyHash, setBodyKeyHash)
                }
                bodyMaterializer(k2_2.a(k2_2.b(contentComposer)), contentComposer, 0)
                contentComposer.D(2058660585)
                AppTheme(y1.c_2.b(contentComposer, 2013205057, true, DetailScreenLambda(uiState, refresh, onBackPressed)), contentComposer, 6)
                contentComposer.T()
                contentComposer.w()
                contentComposer.T()
                contentComposer.T()
                if (n_2.D()) {
                    n_2.O()
                }
            }
        }
        // Error slot: a box holding the info view and a refresh indicator. refresh is reached only
        // through the remembered onRefresh wrapper below.
        val errorContent = { errorComposer: l_2, errorChanged: Int ->
            if ((errorChanged and 0xb) == 2 && errorComposer.k()) {
                errorComposer.N()
            } else {
                if (n_2.D()) {
                    n_2.P(576762749, errorChanged, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutDetailScreen.<anonymous>.<anonymous> (ShortcutDetailScreen.kt:157)")
                }
                val context = errorComposer.E(v0_2.g()) as Context
                errorComposer.D(1645514894)
                var rememberedRefreshing = errorComposer.F()
                // Stored when the slot is empty or holds a different value, so this follows
                // isRefreshing on every pass of the error branch. The
                // indicator at the bottom of the box reads uiState.value.isRefreshing live.
                if (rememberedRefreshing === l_2.a.a() || rememberedRefreshing != uiState.value.isRefreshing) {
                    rememberedRefreshing = uiState.value.isRefreshing
                    errorComposer.u(rememberedRefreshing)
                }
                val initialRefreshing = rememberedRefreshing as Boolean
                errorComposer.T()
                errorComposer.D(1645514955)
                // As with the back click, the refresh wrapper is rebuilt when H(refresh) reports a
                // change or nothing is stored, so pullRefreshState gets a wrapper around the
                // refresh of this pass.
                val refreshChanged = errorComposer.H(refresh)
                var rememberedRefresh = errorComposer.F()
                if (refreshChanged || rememberedRefresh === l_2.a.a()) {
                    rememberedRefresh = { refresh() }
                    errorComposer.u(rememberedRefresh)
                }
                val onRefresh = rememberedRefresh as () -> Unit
                errorComposer.T()
                val pullRefreshState = o1.h_2.a(initialRefreshing, onRefresh, 0.0f, 0.0f, errorComposer, 6, 12)
                val errorCompanion = e_2.a_5
                val boxModifier = w0_2.d(o1.e_2.d(errorCompanion, pullRefreshState, false, 2, null), w0_2.a(0, errorComposer, 0, 1), false, null, false, 14, null)
                val alignments = d2.b_2.a
                val centerAlignment = alignments.c()
                // Box layout node
                errorComposer.D(733328855)
                // The box measures with centerAlignment, but the indicator below overrides its own
                // position through boxScope.e.
                val boxMeasurePolicy = y0.e_2.h(centerAlignment, false, errorComposer, 6)
                errorComposer.D(-1323940314)
                val boxKeyHash = i_2.a(errorComposer, 0)
                val boxLocalMap = errorComposer.r()
                val boxNodeCompanion = y2.g_2.s
                val boxConstructor = boxNodeCompanion.a()
                val boxMaterializer = w2.v_2.c(boxModifier)
                if (errorComposer.m() !is androidx.compose.runtime.Applier<*>) {
                    i_2.c()
                }
                errorComposer.K()
                if (errorComposer.f()) {
                    errorComposer.q(boxConstructor)
                } else {
                    errorComposer.s()
                }
                val boxUpdater = o3_2.a(errorComposer)
                o3_2.c(boxUpdater, boxMeasurePolicy, boxNodeCompanion.e())
                o3_2.c(boxUpdater, boxLocalMap, boxNodeCompanion.g())
                val setBoxKeyHash = boxNodeCompanion.b()
                if (boxUpdater.f() || boxUpdater.F() != boxKeyHash) {
                    boxUpdater.u(boxKeyHash)
                    boxUpdater.j(boxKeyHash, setBoxKeyHash)
                }
                boxMaterializer(k2_2.a(k2_2.b(errorComposer)), errorComposer, 0)
                errorComposer.D(2058660585)
                val boxScope: y0.f_2 = androidx.compose.foundation.layout.c_2.a
                // The two texts come from R.string resources on each pass, and the view is tagged
                // "error_view" through i4_2.a, the same helper that tags "loading_view" and
                // "content" elsewhere in this file.
                app.explore.ui.MultiStateViewKt.showInfoWithAction(
                    2131231300,
                    c3.i_2.a(R.string.title_webview_load_error2, errorComposer, 6),
                    c3.i_2.a(R.string.title_webview_load_error3, errorComposer, 6),
                    null, null, i4_2.a(errorCompanion, "error_view"), errorComposer, 196614, 24
                )
                // Placed with alignments.k() rather than the box's center alignment and tinted
                // with R.color.actionbar_tab_text.
                o1.c_2.d(
                    uiState.value.isRefreshing, pullRefreshState, boxScope.e(errorCompanion, alignments.k()), 0L,
                    c3.b_2.a(R.color.actionbar_tab_text, errorComposer, 6), false, errorComposer, o1.g_2.j shl 3, 40
                )
                errorComposer.T()
                errorComposer.w()
                errorComposer.T()
                errorComposer.T()
                if (n_2.D()) {
                    n_2.O()
                }
            }
        }
        // Slots go in this order: bodyContent, lambda3, errorContent, lambda4. Both local lambdas
        // are wrapped with y1.c_2.b under keys that match their own n_2.P calls. The trailing
        // null, false, null, 224, null are passed as they stand.
        val contract = ExploreContract(
            uiState,
            androidx.compose.ui.content2(y1.c_2.b(composer, -1644183745, true, bodyContent)),
            androidx.compose.ui.content2(ShortcutDetailComposables.lambda3),
            androidx.compose.ui.content2(y1.c_2.b(composer, 576762749, true, errorContent)),
            androidx.compose.ui.content2(ShortcutDetailComposables.lambda4),
            null, false, null, 224, null
        )
        // The slots run only through contract.Content(), called here inside the column and after
        // the optional app bar.
        androidx.compose.ui.call(composer) { contract.Content() }
        composer.T()
        composer.w()
        composer.T()
        composer.T()
        if (n_2.D()) {
            n_2.O()
        }
    }
    // composer.n() may return null, and then nothing is registered. Otherwise the lambda re-runs
    // ShortcutDetailScreen with the same three parameters and z1_2.a(changed or 1), built from the
    // caller's changed rather than dirty.
    val restartScope = composer.n()
    if (restartScope != null) {
        restartScope.a { nextComposer: l_2, _: Int ->
            ShortcutDetailScreen(uiState, refresh, onBackPressed, nextComposer, z1_2.a(changed or 1))
        }
    }
}

/**
 * Shows a header with the link count, then a list from z0.b_2.a driven by the caller's
 * scrollState, one item per ActionLink. There is no skip test, so the body runs on every call
 * whatever changed holds.
 */
fun ShortcutLinks(links: List<ActionLink>, scrollState: a0_2, parentComposer: l_2, changed: Int) {
    val composer = parentComposer.i(716935864)
    if (n_2.D()) {
        n_2.P(716935864, changed, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutLinks (ShortcutDetailScreen.kt:198)")
    }
    // context is read here only so it can be passed to ItemRenderer for each row.
    val context = composer.E(v0_2.g()) as Context
    // String.format without a Locale uses the default locale for the digits. Example: three links
    // give the resource title followed by " (3)". An empty list still shows the header, with "
    // (0)", and no items.
    val header = String.format(c3.i_2.a(R.string.shortcut_summary_details_all_shortcuts, composer, 6) + " (%d)", links.size)
    composer.D(-483455358)
    val companion = e_2.a_5
    val arrangement = y0.b_2.a
    val columnMeasurePolicy = j_2.a(arrangement.f(), d2.b_2.a.i(), composer, 0)
    composer.D(-1323940314)
    val compositeKeyHash = i_2.a(composer, 0)
    val localMap = composer.r()
    val nodeCompanion = y2.g_2.s
    val nodeConstructor = nodeCompanion.a()
    val materializer = w2.v_2.c(companion)
    if (composer.m() !is androidx.compose.runtime.Applier<*>) {
        i_2.c()
    }
    composer.K()
    if (composer.f()) {
        composer.q(nodeConstructor)
    } else {
        composer.s()
    }
    val updater = o3_2.a(composer)
    o3_2.c(updater, columnMeasurePolicy, nodeCompanion.e())
    o3_2.c(updater, localMap, nodeCompanion.g())
    val setCompositeKeyHash = nodeCompanion.b()
    if (updater.f() || updater.F() != compositeKeyHash) {
        updater.u(compositeKeyHash)
        updater.j(compositeKeyHash, setCompositeKeyHash)
    }
    materializer(k2_2.a(k2_2.b(composer)), composer, 0)
    composer.D(2058660585)
    val headerModifier = f_2.m(
        companion, c3.f_2.a(R.dimen.standard_padding, composer, 6), 0.0f,
        c3.f_2.a(R.dimen.standard_padding, composer, 6), c3.f_2.a(R.dimen.standard_padding, composer, 6), 2, null
    )
    val baseStyle = n1_2.a.c(composer, n1_2.b).b()
    val fontName = k3.j_2.a("sans-serif")
    val fontWeights = k3.d0_2.b
    // headerStyle copies baseStyle with only the font family set, to sans-serif at
    // fontWeights.d(); every other argument is left null or 0.
    val headerStyle = g0_2.c(
        baseStyle, 0L, 0L, null, null, null, k3.p.b(k3.l_2.b(fontName, fontWeights.d(), 0, null, 12, null)), null, 0L, null, null, null, 0L, null, null, null,
        null, null, 0L, null, null, null, null, null, null, 16777183, null
    )
    // The x2_2.b call gets fontWeights.e() as its own weight, while headerStyle's family was built
    // with d(). ShortcutLinksItem uses e() in both places, so change both values together if the
    // weights must match.
    x2_2.b(header, headerModifier, 0L, 0L, null, fontWeights.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 196608, 0, 65500)
    val listModifier = g_2.f(companion, 0.0f, 1, null)
    val itemSpacing = arrangement.m(c3.f_2.a(R.dimen.mini_half_padding, composer, 6))
    z0.b_2.a(
        listModifier, scrollState, f_2.c(c3.f_2.a(R.dimen.standard_padding, composer, 6), 0.0f, 2, null), false, itemSpacing, null,
        null, false, { listScope: x_2 ->
            listScope.h(links.size, null, ItemAccessor(NullItemLambda, links), y1.c_2.c(-632812321, true, ItemRenderer(links, context)))
        }, composer, changed and 0x70 or 6, 232
    )
    composer.T()
    composer.w()
    composer.T()
    composer.T()
    if (n_2.D()) {
        n_2.O()
    }
    val restartScope = composer.n()
    if (restartScope != null) {
        restartScope.a { nextComposer: l_2, _: Int ->
            ShortcutLinks(links, scrollState, nextComposer, z1_2.a(changed or 1))
        }
    }
}

/**
 * One link row: a full-width box with a border and a shape that reacts to clicks and holds
 * link.name in one text call. There is no skip test, so link.name is read on every pass.
 */
fun ShortcutLinksItem(link: ActionLink, onItemClick: () -> Unit, parentComposer: l_2, changed: Int) {
    val composer = parentComposer.i(-1562116048)
    if (n_2.D()) {
        n_2.P(-1562116048, changed, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutLinksItem (ShortcutDetailScreen.kt:242)")
    }
    // One shape object is used for both the border and the outer g2.f_2.a wrapper, so their
    // outlines come from the same value.
    val shape = f1.h_2.b(50)
    val companion = e_2.a_5
    val borderModifier = g2.f_2.a(u0.f_2.f(g_2.h(companion, 0.0f, 1, null), h_2.f(1f), c3.b_2.a(R.color.black_10_fade, composer, 6), shape), shape)
    val indication = p1.n_2.e(true, 0.0f, 0L, composer, 6, 6)
    composer.D(1010765635)
    var rememberedSource = composer.F()
    // The interaction source is created only when nothing is stored, so it outlives changes to
    // link and onItemClick.
    if (rememberedSource === l_2.a.a()) {
        rememberedSource = x0.l_2.a()
        composer.u(rememberedSource)
    }
    val interactionSource = rememberedSource as m_2
    composer.T()
    composer.D(1010765512)
    // Decides whether to rebuild the click wrapper from onItemClick's field (mask 0x70). Field 0
    // gives 0 xor 0x30 = 48 > 32, so H(onItemClick) decides. Field 0x20 gives 16, which fails the
    // first test, but (changed and 0x30) == 32 forces a rebuild. Fields 0x10 and 0x30 give 32 and
    // 0, and 16 and 48 for the second test, so the stored wrapper is kept unless the slot holds
    // the sentinel.
    val clickChanged = ((changed and 0x70) xor 0x30) > 32 && composer.H(onItemClick) || (changed and 0x30) == 32
    var rememberedClick = composer.F()
    if (clickChanged || rememberedClick === l_2.a.a()) {
        rememberedClick = { onItemClick() }
        composer.u(rememberedClick)
    }
    val onClick = rememberedClick as () -> Unit
    composer.T()
    // d_2.c joins borderModifier with interactionSource, indication and onClick, and f_2.j then
    // adds standard_over_padding and standard_padding around it.
    val itemModifier = f_2.j(
        d_2.c(borderModifier, interactionSource, indication, false, null, null, onClick, 28, null),
        c3.f_2.a(R.dimen.standard_over_padding, composer, 6), c3.f_2.a(R.dimen.standard_padding, composer, 6)
    )
    // Box layout node
    composer.D(733328855)
    val boxMeasurePolicy = y0.e_2.h(d2.b_2.a.m(), false, composer, 0)
    composer.D(-1323940314)
    val compositeKeyHash = i_2.a(composer, 0)
    val localMap = composer.r()
    val nodeCompanion = y2.g_2.s
    val nodeConstructor = nodeCompanion.a()
    val materializer = w2.v_2.c(itemModifier)
    if (composer.m() !is androidx.compose.runtime.Applier<*>) {
        i_2.c()
    }
    composer.K()
    if (composer.f()) {
        composer.q(nodeConstructor)
    } else {
        composer.s()
    }
    val updater = o3_2.a(composer)
    o3_2.c(updater, boxMeasurePolicy, nodeCompanion.e())
    o3_2.c(updater, localMap, nodeCompanion.g())
    val setCompositeKeyHash = nodeCompanion.b()
    if (updater.f() || updater.F() != compositeKeyHash) {
        updater.u(compositeKeyHash)
        updater.j(compositeKeyHash, setCompositeKeyHash)
    }
    materializer(k2_2.a(k2_2.b(composer)), composer, 0)
    composer.D(2058660585)
    val linkTitle = link.name
    val textModifier = g_2.h(companion, 0.0f, 1, null)
    val textAlign = q3.j_2.b.f()
    val baseStyle = n1_2.a.c(composer, n1_2.b).b()
    val fontName = k3.j_2.a("sans-serif")
    val fontWeights = k3.d0_2.b
    // itemStyle copies baseStyle with only the font family set, to sans-serif at fontWeights.e(),
    // matching the weight passed beside it.
    val itemStyle = g0_2.c(
        baseStyle, 0L, 0L, null, null, null, k3.p.b(k3.l_2.b(fontName, fontWeights.e(), 0, null, 12, null)), null, 0L, null, null, null, 0L, null, null, null,
        null, null, 0L, null, null, null, null, null, null, 16777183, null
    )
    val fontWeight = fontWeights.e()
    val overflow = t_2.a.b()
    x2_2.b(linkTitle, textModifier, 0L, 0L, null, fontWeight, null, 0L, null, q3.j_2.g(textAlign), 0L, overflow, false, 1, 0, null, itemStyle, composer, 196656, 3120, 54748)
    composer.T()
    composer.w()
    composer.T()
    composer.T()
    if (n_2.D()) {
        n_2.O()
    }
    val restartScope = composer.n()
    if (restartScope != null) {
        restartScope.a { nextComposer: l_2, _: Int ->
            ShortcutLinksItem(link, onItemClick, nextComposer, z1_2.a(changed or 1))
        }
    }
}

/**
 * One placeholder row: a box painted with brush, shaped by f1.h_2.b(50) as in ShortcutLinksItem
 * and given a size of 48 through h_2.f.
 */
fun ShortcutLoadingItem(brush: k1_2, parentComposer: l_2, changed: Int) {
    val composer = parentComposer.i(-1745351759)
    // Only brush is tracked. Example: changed 0 and U false give dirty 2, and 2 and 0xb = 2 skips
    // when composer.k() is true; U true gives 4, which redraws.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer.U(brush)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composer.k()) {
        composer.N()
    } else {
        if (n_2.D()) {
            n_2.P(-1745351759, dirty, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutLoadingItem (ShortcutDetailScreen.kt:371)")
        }
        val shape = f1.h_2.b(50)
        y0.e_2.a(
            androidx.compose.foundation.c_2.b(g_2.i(g2.f_2.a(g_2.h(e_2.a_5, 0.0f, 1, null), shape), h_2.f(48f)), brush, null, 0.0f, 6, null),
            composer, 0
        )
        if (n_2.D()) {
            n_2.O()
        }
    }
    val restartScope = composer.n()
    if (restartScope != null) {
        restartScope.a { nextComposer: l_2, _: Int ->
            ShortcutLoadingItem(brush, nextComposer, z1_2.a(changed or 1))
        }
    }
}

/**
 * Placeholder for the whole screen: a column tagged "loading_view" with a constraint-laid header
 * of icon, title and description bars, one more bar, and a list of eight rows from
 * LoadingItemRenderer. All of them use the one brush made below.
 */
fun ShortcutLoadingState(parentComposer: l_2, changed: Int) {
    val composer = parentComposer.i(-945308381)
    // With no parameters besides changed, the body is skipped only when changed is exactly 0 and
    // composer.k() is true.
    if (changed == 0 && composer.k()) {
        composer.N()
    } else {
        if (n_2.D()) {
            n_2.P(-945308381, changed, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutLoadingState (ShortcutDetailScreen.kt:285)")
        }
        val brush = shimmerBrush(0, null, composer, 0, 3)
        val companion = e_2.a_5
        val modifier = i4_2.a(g_2.f(companion, 0.0f, 1, null), "loading_view")
        composer.D(-483455358)
        val arrangement = y0.b_2.a
        val columnMeasurePolicy = j_2.a(arrangement.f(), d2.b_2.a.i(), composer, 0)
        composer.D(-1323940314)
        val compositeKeyHash = i_2.a(composer, 0)
        val localMap = composer.r()
        val nodeCompanion = y2.g_2.s
        val nodeConstructor = nodeCompanion.a()
        val materializer = w2.v_2.c(modifier)
        if (composer.m() !is androidx.compose.runtime.Applier<*>) {
            i_2.c()
        }
        composer.K()
        if (composer.f()) {
            composer.q(nodeConstructor)
        } else {
            composer.s()
        }
        val updater = o3_2.a(composer)
        o3_2.c(updater, columnMeasurePolicy, nodeCompanion.e())
        o3_2.c(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        if (updater.f() || updater.F() != compositeKeyHash) {
            updater.u(compositeKeyHash)
            updater.j(compositeKeyHash, setCompositeKeyHash)
        }
        materializer(k2_2.a(k2_2.b(composer)), composer, 0)
        composer.D(2058660585)
        val headerModifier = f_2.k(g_2.h(companion, 0.0f, 1, null), c3.f_2.a(R.dimen.standard_padding, composer, 6), 0.0f, 2, null)
        // ConstraintLayout placeholder for the shortcut header
        composer.D(-2033384074)
        t0.j_2.k(0, 0, null, 7, null)
        composer.D(-270254335)
        composer.T()
        val density = composer.E(androidx.compose.ui.platform.k1_2.e()) as s3.d_2
        composer.D(-492369756)
        // measurer, layoutScope, remeasureRequesterState, constraintSet and contentTracker are
        // each created only when nothing is stored, so measurer keeps the density read on the
        // first pass.
        var rememberedMeasurer = composer.F()
        if (rememberedMeasurer === l_2.a.a()) {
            rememberedMeasurer = t0_2(density)
            composer.u(rememberedMeasurer)
        }
        composer.T()
        val measurer = rememberedMeasurer as t0_2
        composer.D(-492369756)
        var rememberedScope = composer.F()
        if (rememberedScope === l_2.a.a()) {
            rememberedScope = s_2()
            composer.u(rememberedScope)
        }
        composer.T()
        val layoutScope = rememberedScope as s_2
        composer.D(-492369756)
        var rememberedRemeasure = composer.F()
        if (rememberedRemeasure === l_2.a.a()) {
            rememberedRemeasure = z2_2.j(false, null, 2, null)
            composer.u(rememberedRemeasure)
        }
        composer.T()
        val remeasureRequesterState = rememberedRemeasure as MutableState<Boolean>
        composer.D(-492369756)
        var rememberedConstraintSet = composer.F()
        if (rememberedConstraintSet === l_2.a.a()) {
            rememberedConstraintSet = x3.v_2(layoutScope)
            composer.u(rememberedConstraintSet)
        }
        composer.T()
        val constraintSet = rememberedConstraintSet as x3.v_2
        composer.D(-492369756)
        var rememberedTracker = composer.F()
        if (rememberedTracker === l_2.a.a()) {
            rememberedTracker = z2_2.i(Unit, z2_2.k())
            composer.u(rememberedTracker)
        }
        composer.T()
        val contentTracker = rememberedTracker as MutableState<Unit>
        val measurePolicy = f0_2 { measureScope, measurables, constraints ->
            contentTracker.value
            val layoutSize = measurer.r(constraints, measureScope.layoutDirection, constraintSet, measurables, 257)
            remeasureRequesterState.value
            // Placement goes to LayoutScopeApplier with the same measurer and measurables used to
            // size the layout.
            h0_2.O(measureScope, r_2.g(layoutSize), r_2.f(layoutSize), null, { placement: w2.u0_2.a_2 -> LayoutScopeApplier(measurer, measurables)(placement.scope) }, 4, null)
        }
        // Flipping the Boolean always changes its value, whatever it held, and
        // constraintSet.i(true) runs alongside it.
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.i(true)
        }
        val layoutContent = { layoutComposer: l_2, layoutChanged: Int ->
            if ((layoutChanged and 0xb) == 2 && layoutComposer.k()) {
                layoutComposer.N()
            } else {
                if (n_2.D()) {
                    n_2.P(-1908965773, layoutChanged, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:473)")
                }
                // Written on every content pass, to pair with the read in measurePolicy.
                contentTracker.value = Unit
                val previousHelpersHashCode = layoutScope.g()
                layoutScope.h()
                // The four refs are taken in the order a, b, c, d and used as icon, title, spacer
                // and description, so the order decides which bar each constraint targets.
                val refs = layoutScope.l()
                val iconRef = refs.a()
                val titleRef = refs.b()
                val descriptionRef = refs.c()
                val spacerRef = refs.d()
                val layoutCompanion = e_2.a_5
                // Icon placeholder: tlc_icon_size on both sides, constrained by TopConstraint and
                // shaped by mini_half_padding, as the real icon is in ShortcutsMotionHeader.
                y0.e_2.a(
                    androidx.compose.foundation.c_2.b(
                        g2.f_2.a(
                            g_2.q(
                                layoutScope.j(layoutCompanion, iconRef, TopConstraint),
                                c3.f_2.a(R.dimen.tlc_icon_size, layoutComposer, 6), c3.f_2.a(R.dimen.tlc_icon_size, layoutComposer, 6)
                            ),
                            f1.h_2.d(c3.f_2.a(R.dimen.mini_half_padding, layoutComposer, 6))
                        ), brush, null, 0.0f, 6, null
                    ), layoutComposer, 0
                )
                // Each constraint object is remembered and rebuilt only when U reports its ref as
                // changed: title follows iconRef, spacer follows titleRef, and description follows
                // spacerRef and iconRef. This forms the chain icon, title, spacer, description.
                layoutComposer.D(559000692)
                val iconRefChanged = layoutComposer.U(iconRef)
                var rememberedTitleConstraint = layoutComposer.F()
                if (iconRefChanged || rememberedTitleConstraint === l_2.a.a()) {
                    rememberedTitleConstraint = HeaderConstraint(iconRef)
                    layoutComposer.u(rememberedTitleConstraint)
                }
                val titleConstraint = rememberedTitleConstraint as HeaderConstraint
                layoutComposer.T()
                y0.e_2.a(
                    androidx.compose.foundation.c_2.b(g_2.i(layoutScope.j(layoutCompanion, titleRef, titleConstraint), h_2.f(34f)), brush, null, 0.0f, 6, null),
                    layoutComposer, 0
                )
                val spacerModifier = g_2.i(layoutCompanion, h_2.f(8f))
                layoutComposer.D(559001149)
                val titleRefChanged = layoutComposer.U(titleRef)
                var rememberedSpacerConstraint = layoutComposer.F()
                if (titleRefChanged || rememberedSpacerConstraint === l_2.a.a()) {
                    rememberedSpacerConstraint = ContentConstraint(titleRef)
                    layoutComposer.u(rememberedSpacerConstraint)
                }
                val spacerConstraint = rememberedSpacerConstraint as ContentConstraint
                layoutComposer.T()
                m0_2.a(layoutScope.j(spacerModifier, spacerRef, spacerConstraint), layoutComposer, 0)
                layoutComposer.D(559001439)
                // Kotlin's Boolean or does not short-circuit, so U(iconRef) is still evaluated
                // when U(spacerRef) is already true.
                val refsChanged = layoutComposer.U(spacerRef) or layoutComposer.U(iconRef)
                var rememberedDescriptionConstraint = layoutComposer.F()
                if (refsChanged || rememberedDescriptionConstraint === l_2.a.a()) {
                    rememberedDescriptionConstraint = ContentConstraintWithHeader(spacerRef, iconRef)
                    layoutComposer.u(rememberedDescriptionConstraint)
                }
                val descriptionConstraint = rememberedDescriptionConstraint as ContentConstraintWithHeader
                layoutComposer.T()
                y0.e_2.a(
                    androidx.compose.foundation.c_2.b(g_2.i(layoutScope.j(layoutCompanion, descriptionRef, descriptionConstraint), h_2.f(40f)), brush, null, 0.0f, 6, null),
                    layoutComposer, 0
                )
                // onHelpersChanged is handed to j0_2.g only on a pass where the helper hash
                // changed during declaration.
                if (layoutScope.g() != previousHelpersHashCode) {
                    j0_2.g(onHelpersChanged, layoutComposer, 0)
                }
                if (n_2.D()) {
                    n_2.O()
                }
            }
        }
        // The semantics wrapper on headerModifier passes the same measurer to r1_2.a, so the
        // header's semantics and measuring share one measurer.
        w2.v_2.a(
            d3.m_2.c(headerModifier, false, { semantics: w_2 -> r1_2.a(semantics, measurer) }, 1, null),
            y1.c_2.b(composer, -1908965773, true, layoutContent), measurePolicy, composer, 48, 0
        )
        composer.T()
        val startPadding = c3.f_2.a(R.dimen.standard_padding, composer, 6)
        val endPadding = c3.f_2.a(R.dimen.standard_padding, composer, 6)
        // A standalone bar painted with brush, padded with standard_padding on both sides and
        // x2_5_padding above, and sized by the values 20 and 200 through h_2.f.
        y0.e_2.a(
            androidx.compose.foundation.c_2.b(
                g_2.t(g_2.i(f_2.m(companion, startPadding, c3.f_2.a(R.dimen.x2_5_padding, composer, 6), endPadding, 0.0f, 8, null), h_2.f(20f)), h_2.f(200f)),
                brush, null, 0.0f, 6, null
            ), composer, 0
        )
        val listSpacing = c3.f_2.a(R.dimen.standard_padding, composer, 6)
        val listModifier = g_2.f(companion, 0.0f, 1, null)
        val contentPadding = f_2.a(listSpacing)
        val verticalArrangement = arrangement.m(listSpacing)
        composer.D(-256874850)
        val brushChanged = composer.U(brush)
        var rememberedListContent = composer.F()
        if (brushChanged || rememberedListContent === l_2.a.a()) {
            // x_2.d gets the fixed count 8 and LoadingItemRenderer(brush), so the number of
            // placeholder rows never depends on data.
            rememberedListContent = { listScope: x_2 ->
                x_2.d(listScope, 8, null, null, y1.c_2.c(-1377914058, true, LoadingItemRenderer(brush)), 6, null)
            }
            composer.u(rememberedListContent)
        }
        val listContent = rememberedListContent as (x_2) -> Unit
        composer.T()
        // Unlike ShortcutLinks, no scroll state is given here (second argument null).
        z0.b_2.a(listModifier, null, contentPadding, false, verticalArrangement, null, null, false, listContent, composer, 6, 234)
        composer.T()
        composer.w()
        composer.T()
        composer.T()
        if (n_2.D()) {
            n_2.O()
        }
    }
    val restartScope = composer.n()
    if (restartScope != null) {
        restartScope.a { nextComposer: l_2, _: Int ->
            ShortcutLoadingState(nextComposer, z1_2.a(changed or 1))
        }
    }
}

/**
 * Scroll-linked header: scrolling the body moves headerOffset through HeaderScrollConnection, an
 * effect turns that offset into progressState, and progress drives the motion scene laid over
 * scrollableBody.
 */
fun ShortcutsMotionHeader(
    uiState: State<ShortcutState>,
    scrollState: a0_2,
    scrollableBody: (l_2, Int) -> Unit,
    onRefresh: () -> Unit,
    onBackPressed: () -> Unit,
    parentComposer: l_2,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.i(-703567546)
    // Fields are filled as in ShortcutDetailScreen for uiState (U), scrollState (U) and
    // scrollableBody (H). onRefresh gets no field here, and the next line handles onBackPressed in
    // mask 0xe000 with 16384 or 8192.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.U(uiState)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.U(scrollState)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.H(scrollableBody)) 256 else 128
    }
    val dirtyFlags = if ((0xe000 and changed) == 0) dirty or (if (composer.H(onBackPressed)) 16384 else 8192) else dirty
    // 0xa2db covers bit 0 and the low bits of the fields for uiState, scrollState, scrollableBody
    // and onBackPressed, but not bits 10 to 12. 8338 is 2 + 16 + 128 + 8192, so the skip needs all
    // four at their U- or H-false values and composer.k() true.
    if ((0xa2db and dirtyFlags) == 8338 && composer.k()) {
        composer.N()
    } else {
        if (n_2.D()) {
            n_2.P(-703567546, dirtyFlags, -1, "com.weldatra.advodroid.shortcuts.ui.ShortcutsMotionHeader (ShortcutDetailScreen.kt:608)")
        }
        // Both bounds are 150 and 0 turned into pixels by the local density, so maxOffset is 450
        // at a density of 3.
        val maxOffset = (composer.E(androidx.compose.ui.platform.k1_2.e()) as s3.d_2).n0(h_2.f(150.0f))
        val minOffset = (composer.E(androidx.compose.ui.platform.k1_2.e()) as s3.d_2).n0(h_2.f(0.0f))
        composer.D(680719562)
        var rememberedOffset = composer.F()
        if (rememberedOffset === l_2.a.a()) {
            rememberedOffset = z2_2.j(0.0f, null, 2, null)
            composer.u(rememberedOffset)
        }
        val headerOffset = rememberedOffset as MutableState<Float>
        composer.T()
        composer.D(680719614)
        var rememberedProgress = composer.F()
        if (rememberedProgress === l_2.a.a()) {
            rememberedProgress = z2_2.j(0.0f, null, 2, null)
            composer.u(rememberedProgress)
        }
        val progressState = rememberedProgress as MutableState<Float>
        composer.T()
        composer.D(680719680)
        var rememberedConnection = composer.F()
        // The connection is built once with the first scrollState, bounds and states, and later
        // values of those arguments do not reach it.
        if (rememberedConnection === l_2.a.a()) {
            val connection = HeaderScrollConnection(scrollState, headerOffset, minOffset, maxOffset, progressState)
            composer.u(connection)
            rememberedConnection = connection
        }
        val scrollConnection = rememberedConnection as HeaderScrollConnection
        composer.T()
        // Read during composition, so each change to headerOffset gives this function a new offset
        // to pass to j0_2.e.
        val offset = headerOffset.value
        composer.D(680720759)
        val maxOffsetChanged = composer.b(maxOffset)
        var rememberedEffect = composer.F()
        // The progress block is rebuilt when composer.b(maxOffset) reports a new bound or nothing
        // is stored.
        if (maxOffsetChanged || rememberedEffect === l_2.a.a()) {
            // Maps the collapsed header offset to a motion progress between 0 and 1.
            val updateProgress: suspend CoroutineScope.() -> Unit = {
                setHeaderProgress(progressState, Math.abs(headerOffset.value / maxOffset).coerceIn(0.0f, 1.0f))
            }
            // The block reads headerOffset.value when it runs, not the offset captured above.
            // Example: maxOffset 450 and headerOffset -225 give 0.5, and -600 gives 1.33, clamped
            // to 1; Math.abs drops the sign.
            rememberedEffect = updateProgress
            composer.u(rememberedEffect)
        }
        val progressEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
        composer.T()
        j0_2.e(offset, progressEffect, composer, 64)
        val modifier = androidx.compose.ui.input.nestedscroll.a_2.b(g_2.f(e_2.a_5, 0.0f, 1, null), scrollConnection, null, 2, null)
        val motionScene = shortcutMotionScene
        // progress is the value read in this pass, and it is given to x0_2.b next to motionScene.
        val progress = headerProgress(progressState)
        // MotionLayout setup
        composer.D(-808697931)
        val debugFlags = x3.a0_2.a.a()
        val invalidationStrategy = x3.k0_2.d.a()
        composer.D(-492369756)
        var rememberedTracker = composer.F()
        if (rememberedTracker === l_2.a.a()) {
            rememberedTracker = z2_2.i(Unit, z2_2.k())
            composer.u(rememberedTracker)
        }
        composer.T()
        val contentTracker = rememberedTracker as MutableState<Unit>
        composer.D(-492369756)
        var rememberedSource = composer.F()
        if (rememberedSource === l_2.a.a()) {
            val sourceRef = m1_2<k_2>()
            rememberedSource = sourceRef
            // The source starts as k_2.Unknown so that headerContent can record Content once.
            sourceRef.b(k_2.Unknown)
            composer.u(rememberedSource)
        }
        composer.T()
        val compositionSource = rememberedSource as m1_2<k_2>
        // Motion content: a Box tagged "content" runs scrollableBody with (dirtyFlags shr 6) and
        // 0xe, which moves that argument's field down to the first position (256 becomes 4, 128
        // becomes 2). The toolbar, spacer, icon, title and description follow, each tagged with
        // its string id. Without a dataModel the icon URL is null and the title and description
        // are empty, and both texts allow three lines.
        val headerContent = { _: y0_2, motionComposer: l_2, motionChanged: Int ->
            if (n_2.D()) {
                n_2.P(-23317463, motionChanged, -1, "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:268)")
            }
            contentTracker.value = Unit
            if (invalidationStrategy.b() == null && compositionSource.a() == k_2.Unknown) {
                // Content is recorded only while the source is still Unknown and
                // invalidationStrategy.b() is null, so this happens at most once per stored
                // source.
                compositionSource.b(k_2.Content)
            }
            val motionCompanion = e_2.a_5
            val contentModifier = i4_2.a(androidx.compose.ui.layout.a_2.b(motionCompanion, "content"), "content")
            // Box layout node hosting the scrollable body
            motionComposer.D(733328855)
            val boxMeasurePolicy = y0.e_2.h(d2.b_2.a.m(), false, motionComposer, 0)
            motionComposer.D(-1323940314)
            val boxKeyHash = i_2.a(motionComposer, 0)
            val boxLocalMap = motionComposer.r()
            val boxNodeCompanion = y2.g_2.s
            val boxConstructor = boxNodeCompanion.a()
            val boxMaterializer = w2.v_2.c(contentModifier)
            if (motionComposer.m() !is androidx.compose.runtime.Applier<*>) {
                i_2.c()
            }
            motionComposer.K()
            if (motionComposer.f()) {
                motionComposer.q(boxConstructor)
            } else {
                motionComposer.s()
            }
            val boxUpdater = o3_2.a(motionComposer)
            o3_2.c(boxUpdater, boxMeasurePolicy, boxNodeCompanion.e())
            o3_2.c(boxUpdater, boxLocalMap, boxNodeCompanion.g())
            val setBoxKeyHash = boxNodeCompanion.b()
            if (boxUpdater.f() || boxUpdater.F() != boxKeyHash) {
                boxUpdater.u(boxKeyHash)
                boxUpdater.j(boxKeyHash, setBoxKeyHash)
            }
            boxMaterializer(k2_2.a(k2_2.b(motionComposer)), motionComposer, 0)
            motionComposer.D(2058660585)
            scrollableBody(motionComposer, (dirtyFlags shr 6) and 0xe)
            motionComposer.T()
            motionComposer.w()
            motionComposer.T()
            motionComposer.T()
            val toolbarModifier = androidx.compose.ui.layout.a_2.b(g_2.h(motionCompanion, 0.0f, 1, null), "toolbarRef")
            val colors = u1_2.b
            val toolbarBackground = colors.f()
            val toolbarElevation = h_2.f(0f)
            j1.g_2.b(
                ShortcutDetailComposables.lambda5, toolbarModifier, y1.c_2.b(motionComposer, 1859012026, true, MotionHeader(onBackPressed)),
                null, toolbarBackground, 0L, toolbarElevation, motionComposer, 1597878, 40
            )
            m0_2.a(androidx.compose.ui.layout.a_2.b(motionCompanion, "headerRef"), motionComposer, 6)
            val requestBuilder = h7.h_2.a_2(motionComposer.E(v0_2.g()) as Context)
            val shortcut = uiState.value.dataModel
            val imageRequest = requestBuilder.c(shortcut?.iconUrl).h(R.color.article_card_overlay).a()
            val contentScale = w2.f_2.a.a()
            y6.l_2.a(
                imageRequest, null,
                g2.f_2.a(
                    g_2.q(
                        androidx.compose.ui.layout.a_2.b(motionCompanion, "iconRef"),
                        c3.f_2.a(R.dimen.tlc_icon_size, motionComposer, 6), c3.f_2.a(R.dimen.tlc_icon_size, motionComposer, 6)
                    ),
                    f1.h_2.d(c3.f_2.a(R.dimen.mini_half_padding, motionComposer, 6))
                ), ShortcutDetailComposables.lambda7, null, null, null, null,
                null, null, contentScale, 0.0f, null, 0, motionComposer, 3128, 6, 15344
            )
            val titleShortcut = uiState.value.dataModel
            val title = titleShortcut?.name ?: ""
            val titleModifier = androidx.compose.ui.layout.a_2.b(motionCompanion, "titleRef")
            val typography = n1_2.a
            val typographyKey = n1_2.b
            val headlineStyle = typography.c(motionComposer, typographyKey).f()
            val fontName = k3.j_2.a("sans-serif")
            val fontWeights = k3.d0_2.b
            val titleStyle = g0_2.c(
                headlineStyle, 0L, 0L, null, null, null, k3.p.b(k3.l_2.b(fontName, fontWeights.d(), 0, null, 12, null)), null, 0L, null, null, null, 0L, null,
                null, null, null, null, 0L, null, null, null, null, null, null, 16777183, null
            )
            val titleColor = colors.a()
            val overflows = t_2.a
            x2_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, overflows.b(), false, 3, 0, null, titleStyle, motionComposer, 432, 3120, 55288)
            val descriptionShortcut = uiState.value.dataModel
            val description = descriptionShortcut?.description ?: ""
            val descriptionModifier = androidx.compose.ui.layout.a_2.b(motionCompanion, "descriptionRef")
            val descriptionStyle = g0_2.c(
                typography.c(motionComposer, typographyKey).b(), 0L, 0L, null, null, null,
                k3.p.b(k3.l_2.b(k3.j_2.a("sans-serif"), fontWeights.e(), 0, null, 12, null)), null, 0L, null, null,
                null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777183, null
            )
            x2_2.b(
                description, descriptionModifier, c3.b_2.a(R.color.grey_70, motionComposer, 6), 0L, null, null, null, 0L, null, null, 0L, overflows.b(),
                false, 3, 0, null, descriptionStyle, motionComposer, 48, 3120, 55288
            )
            if (n_2.D()) {
                n_2.O()
            }
        }
        // The scene gets motionScene, progress, the "default" name, modifier with the scroll
        // connection, and the tracker and source remembered above, so the scroll connection and
        // motion content live on one node.
        x0_2.b(
            motionScene, progress, "default", 257, debugFlags, modifier, contentTracker, compositionSource, invalidationStrategy,
            y1.c_2.b(composer, -23317463, true, headerContent), composer, 0x38180006 or (m1_2.b shl 21)
        )
        composer.T()
        if (n_2.D()) {
            n_2.O()
        }
    }
    // The restart lambda passes onRefresh along even though the skip test does not track it.
    val restartScope = composer.n()
    if (restartScope != null) {
        restartScope.a { nextComposer: l_2, _: Int ->
            ShortcutsMotionHeader(uiState, scrollState, scrollableBody, onRefresh, onBackPressed, nextComposer, z1_2.a(changed or 1))
        }
    }
}

private fun headerProgress(progressState: MutableState<Float>): Float {
    return progressState.value
}

/**
 * Writes progressState; inside this file only the effect block in ShortcutsMotionHeader calls it,
 * though HeaderScrollConnection also holds the state.
 */
private fun setHeaderProgress(progressState: MutableState<Float>, value: Float) {
    progressState.value = value
}
