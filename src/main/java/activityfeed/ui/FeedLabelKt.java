/*
 * Draws a text label, optionally preceded by an icon, inside a surface whose content is a
 * horizontal row built by hand through the Composer node API. The default mask i2 records which
 * arguments were omitted; an omitted modifier falls back to Modifier.Companion and an omitted icon
 * to null. The change flags decide whether the body is skipped; otherwise a composable lambda that
 * builds the row is handed to SurfaceKt.a. At the end a restart block is registered, so an
 * invalidated scope reruns FeedLabel.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.SpacerKt;
import j1.IconKt;
import j1.SurfaceKt;
import j1.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q1.k2_2;
import q1.o3_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import j2.Color;
import y2.ComposeUiNode;
import w2.v_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.DpKt;
import k3.FontWeight;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.page.society.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class FeedLabelKt {
    /**
     * i holds three change-flag bits per argument (label, modifier, num), and bits 1, 2 and 4 of
     * i2 mark those arguments as omitted.
     */
    public static final void FeedLabel(String label, Modifier modifier, Integer num, Composer composer, int i, int i2) {
        int i3;
        Composer composer2;
        Modifier modifier2;
        Integer num2;
        Intrinsics.checkNotNullParameter(label, "label");
        Composer startRestartGroup = composer.startRestartGroup(-1221101068);
        // An omitted argument is flagged 6, 48 or 384 in its slot; masked with 731 these reduce to
        // 2, 16 and 128, the same values as an unchanged argument, so omitting an argument never
        // blocks skipping.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.changed(label) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
            composer2 = startRestartGroup;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            composer2 = startRestartGroup;
            i3 |= composer2.changed(modifier2) ? 32 : 16;
        } else {
            composer2 = startRestartGroup;
            modifier2 = modifier;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
            num2 = num;
        } else if ((i & 896) == 0) {
            num2 = num;
            i3 |= composer2.changed(num2) ? 256 : 128;
        } else {
            num2 = num;
        }
        // 146 = 2 + 16 + 128, so the body is skipped only when all three slots read unchanged and
        // the composer allows it; on that path modifier2 and num2 stay exactly as passed.
        if ((i3 & 731) != 146 || !composer2.getSkipping()) {
            // Defaults for the omitted modifier and icon arguments
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((i2 & 4) != 0) {
                num2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1221101068, i3, -1, "com.weldatra.advodroid.activityfeed.ui.FeedLabel (FeedLabel.kt:24)");
            }
            // The modifier handed to the surface is built from modifier2 and the half_padding
            // dimension.
            Modifier padding = f_2.m(modifier2, 0.0f, 0.0f, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer2, 6), 0.0f, 11, null);
            long copy = j2.u1_2.q(Color.Companion.a(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            float dp = DpKt.getDp(0);
            // A local class can only capture effectively final locals, and num2 is reassigned
            // above, so its resolved value is copied into a final variable for the row lambda.
            final Integer iconRes = num2;

            final class FeedLabel extends Lambda implements Function2 {
                public FeedLabel() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i6) {
                    // Value 2 under mask 11 means the lambda's inputs are unchanged; when skipping
                    // is also allowed, the row is not rebuilt.
                    if ((i6 & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1639606249, i6, -1, "com.weldatra.advodroid.activityfeed.ui.FeedLabel.<anonymous> (FeedLabel.kt:32)");
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Integer num3 = iconRes;
                    final String str = label;
                    // The groups opened from here close in reverse order: the icon group, the
                    // content group, the node, then the two outer groups. A missing or misordered
                    // end would put the composer's slot table out of step.
                    composer.startReplaceableGroup(693286680);
                    Modifier.Companion companion = Modifier.Companion;
                    // Children are placed from the row's start and centred vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materializerOf = v_2.c(companion);
                    // The node can only be built under a composer whose applier is an Applier;
                    // otherwise invalidApplier is called.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startNode();
                    // On the first insertion a new ComposeUiNode is created from the constructor;
                    // on later passes the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = o3_2.a(composer);
                    // The measure policy and composition locals are written on every pass. The
                    // composite key hash is applied only when the node is new or the remembered
                    // hash differs, which avoids a redundant update.
                    o3_2.c(nodeComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    o3_2.c(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    materializerOf.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(2042765760);
                    // When an icon resource is given, a spacer sized from half_padding and a
                    // painter loaded from that resource come first, with the label string passed
                    // next to the painter; a null resource adds nothing before the text.
                    if (num3 != null) {
                        num3.intValue();
                        SpacerKt.Spacer(g_2.t(companion, ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6)), composer, 0);
                        IconKt.a(PainterResources_androidKt.painterResource(num3.intValue(), composer, 0), str, g_2.p(companion, DpKt.getDp(14)), Color.Companion.h(), composer, 3464, 0);
                    }
                    composer.endReplaceableGroup();
                    // Less start padding when an icon precedes the text
                    float startPadding = ComposeUtilsKt.getDimen(num3 != null ? R.dimen.mini_padding : R.dimen.half_padding, composer, 0);
                    float endPadding = ComposeUtilsKt.getDimen(R.dimen.half_padding, composer, 6);
                    // Besides the chosen start value, the text receives mini_padding, half_padding
                    // and mini_padding as its other three spacing values, and it uses the same
                    // Color.Companion value as the icon.
                    TextKt.b(str, c_2.d(f_2.m(companion, startPadding, ComposeUtilsKt.getDimen(R.dimen.mini_padding, composer, 6), endPadding, ComposeUtilsKt.getDimen(R.dimen.mini_padding, composer, 6), 0, null), Color.Companion.f(), null, 2, null), Color.Companion.h(), 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131032);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The row lambda is wrapped by composableLambda under key -1639606249, the same key
            // that its traceEventStart reports.
            SurfaceKt.a(padding, null, copy, 0L, null, dp, ComposableLambdaKt.composableLambda(composer2, -1639606249, true, new FeedLabel()), composer2, 1769856, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // These are again final copies for capture and hold the resolved values; because i2 is
            // passed back unchanged, the same arguments stay marked omitted, so when the body runs
            // again the defaults replace these copies.
            final Modifier modifier3 = modifier2;
            final Integer num3 = num2;

            // Recomposes with the same arguments when invalidated
            final class UpdateBlock extends Lambda implements Function2 {
                public UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i6) {
                    FeedLabelKt.FeedLabel(label, modifier3, num3, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new UpdateBlock());
        }
    }
}
