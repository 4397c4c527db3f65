/*
 * Callback queued as a side effect when the constraint helpers change during composition: it flips
 * remeasureToggle and marks the shared ConstraintSetForInlineDsl dirty. OrgCodeMeasurePolicy reads
 * the same toggle, so the flip makes the layout measure again.
 */
package com.weldatra.advodroid.qrcode;

import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HelpersChangedAction extends Lambda implements Function0 {
    public final MutableState remeasureToggle;
    public final ConstraintSetForInlineDsl scope;

    public HelpersChangedAction(MutableState remeasureToggle, ConstraintSetForInlineDsl scope) {
        super(0);
        this.remeasureToggle = remeasureToggle;
        this.scope = scope;
    }

    public final void toggle() {
        MutableState mutableState = remeasureToggle;
        // Inverts the stored Boolean, e.g. false becomes true. The state must hold a non-null
        // Boolean, or the cast and unboxing fail.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        scope.setKnownDirty(true);
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
