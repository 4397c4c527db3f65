/*
 * Remembers the last screen orientation so callers can tell whether a Configuration brings a new
 * one; as a ViewModel, it keeps that value across activity recreation.
 */
package app.orientation;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class OrientationViewModel extends ViewModel {

    public Integer lastOrientation;

    public final Integer getLastOrientation() {
        return lastOrientation;
    }

    public final boolean hasOrientationChanged(@NonNull Configuration config) {
        int orientation = config.orientation;
        // A null last value counts as a change, so the first check returns true; otherwise the
        // stored Integer is unboxed and compared.
        return getLastOrientation() == null || orientation != getLastOrientation();
    }

    /**
     * Updates the last known orientation.
     */
    public final void setLastOrientation(Integer lastOrientation) {
        this.lastOrientation = lastOrientation;
    }

    public final void updateOrientation(@NonNull Configuration config) {
        // Call this after handling a change; until then, every check keeps reporting it.
        setLastOrientation(config.orientation);
    }

}
