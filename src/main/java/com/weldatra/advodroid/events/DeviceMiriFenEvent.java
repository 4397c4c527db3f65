package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;

/**
 * Event carrying the current stage of the device session guard.
 */
public final class DeviceMiriFenEvent {

    public AppConstants.MiriFenEvent currentStage;

    /**
     * The stage is kept as given. The field is public and not final, so handlers can reassign it.
     */
    public DeviceMiriFenEvent(AppConstants.MiriFenEvent currentStage) {
        this.currentStage = currentStage;
    }

    public final AppConstants.MiriFenEvent getCurrentStage() {
        return currentStage;
    }
}
