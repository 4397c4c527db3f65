// Stand-in for the EGL helper library's surface handle, under its shortened package: wraps an android.opengl.EGLSurface.
package surface;

import android.opengl.EGLSurface;

public final class EglSurface {
    public final EGLSurface native_;

    public EglSurface(EGLSurface nativeSurface) {
        this.native_ = nativeSurface;
    }
}
