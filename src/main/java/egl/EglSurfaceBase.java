/*
 * Holds an EglCore and one of its surfaces, and passes makeCurrent and presentation-time calls to
 * the core for that surface. release hands the surface back and swaps in EglHelper.noSurface(), so
 * later calls act on that value.
 */
package egl;

import core.EglCore;
import surface.EglHelper;
import surface.EglSurface;

/**
 * Common base for EGL surfaces.
 */
public abstract class EglSurfaceBase {
    public EglCore eglCore;
    public EglSurface eglSurface;
    public int cachedWidth;
    public int cachedHeight;

    public EglSurfaceBase(EglCore eglCore, EglSurface eglSurface) {
        this.eglCore = eglCore;
        this.eglSurface = eglSurface;
        // -1 marks the size as unknown, and release restores it.
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    public final EglCore getEglCore() {
        return this.eglCore;
    }

    public final EglSurface getEglSurface() {
        return this.eglSurface;
    }

    public final void makeCurrent() {
        this.eglCore.makeCurrent(this.eglSurface);
    }

    public void release() {
        this.eglCore.releaseSurface(this.eglSurface);
        this.eglSurface = EglHelper.noSurface();
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    public final void setPresentationTime(long presentationTime) {
        this.eglCore.setPresentationTime(this.eglSurface, presentationTime);
    }
}
