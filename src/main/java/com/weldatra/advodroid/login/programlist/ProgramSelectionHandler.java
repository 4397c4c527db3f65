/*
 * Passes a program click from the Compose list back to the activity. When the switch flag is true,
 * the click goes through the debounced openSelectedProgram path. Otherwise the program's
 * asset-loading switch intent is started directly through openProgram.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.ProgramItemState;

public final class ProgramSelectionHandler extends Lambda implements kotlin.jvm.functions.Function2 {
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
        // The second argument is unboxed from Boolean, so a null flag throws NullPointerException.
        onProgramClicked((ProgramItemState) data, (Boolean) switchToNewProgram);
        return Unit.INSTANCE;
    }
}
