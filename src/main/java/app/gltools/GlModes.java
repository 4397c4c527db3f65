package app.gltools;

import android.opengl.GLES20;

/**
 * GL draw modes: a quad's four vertices, given in zig-zag order, make a triangle strip.
 */
public final class GlModes {
    private GlModes() {
    }

    public static int drawMode() {
        return GLES20.GL_TRIANGLE_STRIP;
    }
}
