/*
 * Placement block that hands the placement scope and the measured children to the shared Measurer,
 * which lays them out from its last measurement.
 */
package com.weldatra.advodroid.qrcode;

import androidx.constraintlayout.compose.Measurer;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

public final class OrgCodePlacement extends Lambda implements Function1 {
    public final Measurer state;
    public final List measurables;

    public OrgCodePlacement(Measurer state, List measurables) {
        super(1);
        this.state = state;
        this.measurables = measurables;
    }

    public final void place(Placeable.PlacementScope placementScope) {
        state.performLayout(placementScope, this.measurables);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unwrapped to its scope field before place runs, and an argument of any
        // other type fails the cast.
        place(((w2.u0_2.a_2) obj).scope);
        return Unit.INSTANCE;
    }
}
