package app.gl;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.Matrix;

/**
 * GL constants and checks shared by the GL elements.
 */
public final class GlCore {
    /** The 4×4 identity matrix. */
    public static final float[] DEFAULT_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(DEFAULT_MATRIX, 0);
    }

    private GlCore() {
    }

    /** Throws when GL reports an error since the last check; the message names the operation. */
    public static void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError 0x" + Integer.toHexString(error) + " " + GLU.gluErrorString(error));
        }
    }
}
