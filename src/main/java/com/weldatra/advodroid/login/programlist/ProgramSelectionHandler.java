package com.weldatra.advodroid.login.programlist;

import am.d0_2;

import kotlin.jvm.internal.Intrinsics;
import om.q_2;

import ui.ProgramItemState;

/**
 * Compose callback for a program tap. When switchToNewProgram is true, the tap goes through the
 * activity's throttled switch. When false, the program opens directly without throttling.
 */
public final class ProgramSelectionHandler extends q_2 implements nm.p {
    public final MultitenantProgamListActivity activity;

    public ProgramSelectionHandler(MultitenantProgamListActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void onProgramClicked(ProgramItemState data, boolean switchToNewProgram) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (switchToNewProgram) {
            MultitenantProgamListActivity.onProgramSelected(this.activity, data);
        } else {
            this.activity.openProgram(data.getProgram());
        }
    }

    @Override
    public Object invoke(Object data, Object switchToNewProgram) {
        onProgramClicked((ProgramItemState) data, (Boolean) switchToNewProgram);
        return d0_2.a;
    }
}
