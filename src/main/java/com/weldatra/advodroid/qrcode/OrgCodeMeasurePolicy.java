/*
 * Measure policy for the constraint layout. It measures all children through the shared Measurer
 * using the constraint set and the stored flags, reports the packed size that call returns, and
 * places the children with OrgCodePlacement. Because it reads contentState and remeasureToggle, a
 * new composition pass or a helper change triggers measurement again.
 */
package com.weldatra.advodroid.qrcode;

import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.unit.IntSize;

public final class OrgCodeMeasurePolicy implements w2.f0_2 {
    public final MutableState contentState;
    public final Measurer measurer;
    public final ConstraintSetForInlineDsl constraintSet;
    /**
     * Flags passed unchanged to measurer.r. OrgCodeScreenContent supplies them.
     */
    public final int measureFlags;
    public final MutableState remeasureToggle;

    public OrgCodeMeasurePolicy(MutableState contentState, Measurer measurer, ConstraintSetForInlineDsl constraintSet,
            int measureFlags, MutableState remeasureToggle) {
        this.contentState = contentState;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
        this.measureFlags = measureFlags;
        this.remeasureToggle = remeasureToggle;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult d(w2.h0_2 measureScope, List measurables, long constraints) {
        // Reading both states ties this measurement to their changes
        contentState.getValue();
        long size = measurer.r(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, measureFlags);
        remeasureToggle.getValue();
        // The long returned by measurer.r is split with s3.r_2.g and s3.r_2.f into the two size
        // values passed to the layout call. Placement reuses the same Measurer and measurables.
        return w2.h0_2.O(measureScope, s3.r_2.g(size), s3.r_2.f(size), null,
                new OrgCodePlacement(measurer, measurables), 4, null);
    }
}
