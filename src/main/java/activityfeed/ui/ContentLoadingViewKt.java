/*
 * Emits one layout node whose measure policy comes from y0.e_2.h with the given alignment and
 * whose modifier is materialized by w2.v_2.c, with a single child emitted by x1_2.b inside it.
 * Either argument may be left out, and the $default bits pick a default for it; bit 0 of $changed
 * lets a restart keep values already resolved. Composer groups are opened and closed in strict
 * nested order. When the scope must recompose, a restart lambda calls the function again with the
 * resolved arguments.
 */
package activityfeed.ui;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.page.society.android.R;

import j1.x1_2;

import j2.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.k2_2;
import q1.o3_2;

public abstract class ContentLoadingViewKt {

    /**
     * $changed holds one 3-bit slot per parameter, alignment under mask 14 and modifier under mask
     * 112, telling whether the caller already knows the value is the same or changed. A nonzero
     * $default & 1 means alignment was omitted, and $default & 2 means modifier was omitted.
     */
    public static final void ContentLoadingView(d2.b_2 alignment, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(-1318761889);
        int alignmentDefault = $default & 1;
        int $dirty;
        if (alignmentDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (composer.changed(alignment) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Modifier slot: 32 when it differs from the last composition, 16 when not; an omitted
        // modifier always counts as 16.
        if (($changed & 112) == 0) {
            $dirty |= ($default & 2) == 0 && composer.changed(modifier) ? 32 : 16;
        }
        // Worked example: $changed 0 and $default 3 give $dirty 6 | 16 = 22, and 22 & 91 = 18, so
        // while the composer is skipping, the whole body is skipped and the previous output stays.
        if (($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of $changed marks a restart. In that case the values captured earlier are
            // reused instead of recomputing defaults, and the modifier slot is cleared with -113,
            // which keeps every bit except those in 112.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            } else {
                // Defaults: alignment comes from d2.b_2.a.c(), and modifier from g_2.p with the
                // standard_padding dimen. Clearing the modifier slot afterwards stops later code
                // from treating the substituted value as one the caller already compared.
                if (alignmentDefault != 0) {
                    alignment = d2.b_2.a.c();
                }
                if (($default & 2) != 0) {
                    modifier = g_2.p(Modifier.Companion, ComposeUtilsKt.getDimen(R.dimen.standard_padding, composer, 6));
                    $dirty &= -113;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1318761889, $dirty, -1, "com.weldatra.advodroid.activityfeed.ui.ContentLoadingView (ContentLoadingView.kt:17)");
            }
            // Swaps the two slots for the callee: modifier bits move down into mask 14 and
            // alignment bits up into mask 112. With $dirty 22 this yields 2 | 48 = 50.
            int boxChanged = $dirty >> 3 & 14 | $dirty << 3 & 112;
            composer.startReplaceableGroup(733328855);
            int shifted = boxChanged >> 3;
            // With boxChanged 50, shifted is 6, so y0.e_2.h receives 6 in its low slot.
            MeasurePolicy measurePolicy = y0.e_2.h(alignment, false, composer, shifted & 112 | shifted & 14);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            Function3 materializer = w2.v_2.c(modifier);
            // Also derived from boxChanged and always has 6 set. With boxChanged 50 it is exactly
            // 6, and the mask later handed to the materializer becomes 6 >> 3 & 112 = 0.
            int materializerChanged = (boxChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates the node with the ComposeUiNode constructor; later
            // passes reuse the node already at this position.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = o3_2.a(composer);
            o3_2.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            o3_2.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, so an unchanged value is not applied again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(k2_2.a(k2_2.b(composer)), composer, Integer.valueOf(materializerChanged >> 3 & 112));
            composer.startReplaceableGroup(2058660585);
            x1_2.b(null, u1_2.b.d(), s3.h_2.f(3), 0L, 0, composer, 432, 25);
            // Every start call above must be paired with one of these ends in reverse order: the
            // child group, the node, then the two outer replaceable groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These are copies of the arguments after defaults were applied. The restart passes
            // $changed | 1, so the defaults branch is skipped and these values are kept unless the
            // composer reports defaults invalid.
            final d2.b_2 finalAlignment = alignment;
            final Modifier finalModifier = modifier;
            // Re-runs this composable with the same arguments when it is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    ContentLoadingViewKt.ContentLoadingView(finalAlignment, finalModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
