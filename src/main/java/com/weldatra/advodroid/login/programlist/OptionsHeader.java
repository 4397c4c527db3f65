package com.weldatra.advodroid.login.programlist;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import c3.ColorResources_androidKt;
import c3.StringResources_androidKt;

import com.page.society.android.R;
import com.weldatra.advodroid.statemanagers.AppStateManager;

import j1.TextKt;

import k3.FontFamily;
import k3.FontWeight;
import k3.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import q1.Composer;
import q1.ComposablesKt;
import q1.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import q1.SkippableUpdater;

import androidx.compose.ui.unit.DpKt;
import s3.TextUnitKt;

import kotlin.Unit;

import app.compose.util.ComposeUtilsKt;

import w2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import y0.ColumnKt;

import y2.ComposeUiNode;

import androidx.compose.foundation.lazy.LazyItemScope;

import d2.Alignment;
import y0.Arrangement;

import q1.Updater;

public final class OptionsHeader extends Lambda implements Function3 {
    public static final OptionsHeader INSTANCE = new OptionsHeader();

    public OptionsHeader() {
        super(3);
    }

    public final void render(LazyItemScope item, Composer composer, int changed) {
        String stringResource;
        float dimen;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags equal 16 and the composer is skipping, the whole header is kept
        // from the previous composition.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-18142203, changed, -1, "com.weldatra.advodroid.login.programlist.ComposableSingletons$MultitenantProgramListViewKt.lambda-3.<anonymous> (MultitenantProgramListView.kt:136)");
        }
        // The logged-in state picks the title: other_options when a program is logged in,
        // you_have_options otherwise.
        stringResource = StringResources_androidKt.stringResource(AppStateManager.isProgramLoggedIn() ? R.string.other_options : R.string.you_have_options, composer, 0);
        // Each branch opens its own replaceable group with a distinct key, so the composer can
        // tell which dimension lookup ran when the logged-in state flips between compositions.
        if (AppStateManager.isProgramLoggedIn()) {
            composer.startReplaceableGroup(-103687057);
            dimen = ComposeUtilsKt.getDimen(R.dimen.login_screen_editor_min_height, composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-103686958);
            dimen = ComposeUtilsKt.getDimen(R.dimen.login_multitenant_program_list_margin_top, composer, 6);
            composer.endReplaceableGroup();
        }
        Modifier.Companion companion = Modifier.Companion;
        // Only the column as a whole receives the program_row_margin value; the two texts inside
        // it get their own modifiers below.
        Modifier padding = f_2.k(companion, ComposeUtilsKt.getDimen(R.dimen.program_row_margin, composer, 6), 0.0f, 2, null);
        // This group and the one opened next stay open while the node and its children are
        // emitted; they are closed at the end in the reverse order they were opened.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), Alignment.Companion.i(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 factory = companion2.getConstructor();
        Function3 materializerOf = LayoutKt.c(padding);
        // The column node must be attached through an Applier; any other applier leads to
        // invalidApplier before a node is touched.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a new node is built from the ComposeUiNode constructor; on
        // recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.c(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The key hash is written again only when the node is new or the stored hash differs,
        // which avoids a redundant update on every recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The materializer built from the padded modifier is run before the children are emitted.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The top spacing chosen from the logged-in state applies only to the title, not to the
        // subtitle.
        Modifier padding2 = f_2.m(companion, 0.0f, dimen, 0.0f, 0.0f, 13, null);
        long fontSize = TextUnitKt.f(34);
        f0_2 fontFamily = FontFamily.Companion.d();
        // The title is set at 34 sp with FontWeight.Companion.b() and the default family, and no
        // explicit color is passed.
        TextKt.b(stringResource, padding2, 0L, fontSize, null, FontWeight.Companion.b(), fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122772);
        // The subtitle uses the select_a_team_space string with a fixed 6 dp value, the
        // black_50_fade color and 14 sp, so only the title's spacing depends on the logged-in
        // state.
        TextKt.b(StringResources_androidKt.stringResource(R.string.select_a_team_space, composer, 6), f_2.m(companion, 0.0f, DpKt.getDp(6), 0.0f, 0.0f, 13, null), ColorResources_androidKt.colorResource(R.color.black_50_fade, composer, 6), TextUnitKt.f(14), null, null, FontFamily.Companion.d(), 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122800);
        // These four calls close the inner group, the node and the two outer groups; removing one
        // would leave the composer's group stack unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Function3
    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        render((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
