/*
 * Body content for the screen. It remembers the Measurer, the ConstraintLayoutScope, the remeasure
 * toggle, the constraint set and the content state, then emits the constraint layout through
 * w2.v_2.a. OrgCodeConstraintContent fills the shared scope during composition, and
 * OrgCodeMeasurePolicy measures with the Measurer and the constraint set. HelpersChangedAction
 * links the two by flipping the toggle when the helpers change.
 */
package com.weldatra.advodroid.qrcode;

import androidx.compose.animation.core.AnimationSpecKt;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.weldatra.advodroid.model.Program;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Density;

import app.compose.util.ComposeUtilsKt;

public final class OrgCodeScreenContent extends Lambda implements Function3 {
    public final Program program;
    public final Function0 onShare;

    public OrgCodeScreenContent(Program program, Function0 onShare) {
        super(3);
        this.program = program;
        this.onShare = onShare;
    }

    /**
     * Receives the inner padding from the enclosing j1.y1_2.a call and applies it to the layout's
     * modifier. A null padding fails the Intrinsics check.
     */
    public final void content(PaddingValues innerPadding, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the caller left the padding bits unset, the composer is asked whether innerPadding
        // changed and 4 or 2 is merged in. For example, an unchanged padding adds 2.
        if ((flags & 14) == 0) {
            flags |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Skips the group when the masked bits equal 18 and the composer allows skipping.
        if ((flags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-441626831, flags, -1, "com.weldatra.advodroid.qrcode.OrganizationCodeActivity.OrgCodeScreen.<anonymous> (OrganizationCodeActivity.kt:190)");
        }
        // The context is read from the composition local and passed to the content for the image
        // requests and the brand colour.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier contentModifier = f_2.k(f_2.h(g_2.h(g_2.c(Modifier.Companion, 0.9f), 0.0f, 1, null), innerPadding), ComposeUtilsKt.standardPadding(composer, 0), 0.0f, 2, null);
        final Program program = this.program;
        final Function0 onShare = this.onShare;
        composer.startReplaceableGroup(-2033384074);
        t0.j_2.k(0, 0, null, 7, null);
        composer.startReplaceableGroup(-270254335);
        composer.endReplaceableGroup();
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // The five remembered values below occupy slots in a fixed order. Each is created only
        // when its slot is empty, so all of them survive recomposition, and reordering them would
        // mismatch the stored values.
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objRememberedValue == companion.getEmpty()) {
            // The Measurer takes the density read above. Because the slot has no key, the first
            // Measurer is kept even if the density changes later.
            objRememberedValue = new Measurer(density);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) objRememberedValue;
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = new ConstraintLayoutScope();
            composer.updateRememberedValue(objRememberedValue2);
        }
        composer.endReplaceableGroup();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) objRememberedValue2;
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue3 = composer.rememberedValue();
        if (objRememberedValue3 == companion.getEmpty()) {
            // Remeasure toggle that starts at FALSE. HelpersChangedAction inverts it, and
            // OrgCodeMeasurePolicy reads it.
            objRememberedValue3 = q1.z2_2.j(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(objRememberedValue3);
        }
        composer.endReplaceableGroup();
        MutableState mutableState = (MutableState) objRememberedValue3;
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue4 = composer.rememberedValue();
        if (objRememberedValue4 == companion.getEmpty()) {
            // The constraint set is built over the same scope that the content fills, so
            // measurement sees the references and the chain created during composition.
            objRememberedValue4 = new ConstraintSetForInlineDsl(layoutScope);
            composer.updateRememberedValue(objRememberedValue4);
        }
        composer.endReplaceableGroup();
        ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) objRememberedValue4;
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue5 = composer.rememberedValue();
        if (objRememberedValue5 == companion.getEmpty()) {
            // neverEqualPolicy makes every write of Unit count as a change, which lets
            // OrgCodeConstraintContent trigger measurement on each pass.
            objRememberedValue5 = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
            composer.updateRememberedValue(objRememberedValue5);
        }
        composer.endReplaceableGroup();
        MutableState mutableState2 = (MutableState) objRememberedValue5;
        // mutableState2 is the content state and mutableState is the toggle, and 257 is passed on
        // as the measure flags.
        OrgCodeMeasurePolicy measurePolicy = new OrgCodeMeasurePolicy(mutableState2, measurer, constraintSet, 257, mutableState);
        // A new policy and a new action are built on each run, though both wrap remembered
        // objects.
        HelpersChangedAction onHelpersChanged = new HelpersChangedAction(mutableState, constraintSet);
        // DesignInfoSemantics is added to the modifier. The content lambda is keyed with the same
        // value that OrgCodeConstraintContent uses for its trace events.
        w2.v_2.a(d3.m_2.c(contentModifier, false, new DesignInfoSemantics(measurer), 1, null),
                ComposableLambdaKt.composableLambda(composer, -1908965773, true,
                new OrgCodeConstraintContent(mutableState2, layoutScope, 0, onHelpersChanged, context, program, onShare)), measurePolicy, composer, 48, 0);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
