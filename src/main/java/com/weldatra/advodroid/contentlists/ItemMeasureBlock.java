/*
 * Placement step that LikesListItem's measure policy builds anew on each measure pass. It keeps
 * that pass's Measurer and measurables, so the later placement call hands exactly the same pair to
 * measurer.q.
 */
package com.weldatra.advodroid.contentlists;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemMeasureBlock extends Lambda implements Function1 {
    public final Measurer $measurer;
    public final List $measurables;

    /**
     * Both references are stored as given; the list is the one that measure pass received.
     */
    public ItemMeasureBlock(Measurer measurer, List list) {
        super(1);
        this.$measurer = measurer;
        this.$measurables = list;
    }

    public final void place(Placeable.PlacementScope placementScope) {
        this.$measurer.q(placementScope, this.$measurables);
    }

    @Override
    public Object invoke(Object obj) {
        place(((w2.u0_2.a_2) obj).scope); // layout hands its block the shortened placement scope
        return Unit.INSTANCE;
    }
}
