/*
 * Adds a shared TAG and an empty Companion to the EGL surface base. TAG holds the simple name of
 * EglSurface, not of this class.
 */
package egl;

import core.EglCore;
import surface.EglSurface;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EglSurfaceCommon extends EglSurfaceBase {

    public static final String TAG;

    public static final Companion Companion = new Companion(null);

    public EglSurfaceCommon(EglCore eglCore, EglSurface eglSurface) {
        super(eglCore, eglSurface);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the Kotlin marker only to reach the private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        TAG = EglSurface.class.getSimpleName();
    }
}
