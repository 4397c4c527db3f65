/*
 * Semantics block that registers the remembered Measurer as the design-info provider on a layout's
 * semantics through ToolingUtilsKt. OrgCodeScreenContent adds it to the constraint layout's
 * modifier, so the Measurer it registers is the same one that measures the layout.
 */
package com.weldatra.advodroid.qrcode;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class DesignInfoSemantics extends Lambda implements Function1 {
    public final Measurer state;

    public DesignInfoSemantics(Measurer state) {
        super(1);
        this.state = state;
    }

    public final void apply(SemanticsPropertyReceiver receiver) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, state);
    }

    @Override
    public Object invoke(Object obj) {
        apply((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
