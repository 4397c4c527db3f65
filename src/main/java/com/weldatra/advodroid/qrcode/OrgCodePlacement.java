package com.weldatra.advodroid.qrcode;

import constraintlayout.Measurer;

import java.util.List;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import kotlinjvm.Lambda;

import uilayout.Placeable;

/**
 * Placement step of the layout. The measurer places the same measurables it measured, using the
 * positions from its last performMeasure.
 */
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
        place((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
