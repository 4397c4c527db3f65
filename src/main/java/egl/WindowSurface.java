/*
 * Wraps an Android Surface in an EGL window surface that the core creates, and can release the
 * Surface too.
 */
package egl;

import android.view.Surface;

import core.EglCore;

/**
 * EGL surface backed by an Android Surface.
 */
public class WindowSurface extends CurrentEglSurface {

    // Whether release() also releases the Surface.
    public boolean ownsSurface;
    public Surface surface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore, eglCore.createWindowSurface(surface));
        this.surface = surface;
        this.ownsSurface = releaseSurface;
    }

    @Override
    public void release() {
        // The EGL surface is released before the Surface it draws into. The field is cleared only
        // when the Surface is owned.
        super.release();
        if (this.ownsSurface) {
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
            }
            this.surface = null;
        }
    }

}
