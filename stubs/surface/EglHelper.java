// Stand-in for the EGL helper library's surface helpers, under its shortened package.
package surface;

import android.opengl.EGL14;

public final class EglHelper {
    private EglHelper() {
    }

    /** The handle of no surface (EGL_NO_SURFACE). */
    public static EglSurface noSurface() {
        return new EglSurface(EGL14.EGL_NO_SURFACE);
    }
}
