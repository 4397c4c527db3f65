package egl;

import core.EglCore;
import surface.EglSurface;

/**
 * EGL surface that can tell whether it is the current surface.
 */
public abstract class CurrentEglSurface extends EglSurfaceCommon {

    public CurrentEglSurface(EglCore eglCore, EglSurface eglSurface) {
        super(eglCore, eglSurface);
    }

    public final boolean isCurrent() {
        // The core decides. After release() this checks the value from EglHelper.noSurface().
        return getEglCore().isCurrent(getEglSurface());
    }

}
