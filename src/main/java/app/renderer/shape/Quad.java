/*
 * Draws one rectangle covering -1 to 1 on both axes, using a fixed eight-float buffer built for
 * each instance; draw issues a single glDrawArrays call between two GL error checks.
 */
package app.renderer.shape;

import android.opengl.GLES20;

import app.buffer.BufferUtilsKt;
import app.gl.GlCore;
import app.gltools.GlModes;

import java.nio.FloatBuffer;

/**
 * A 2D rectangle spanning -1 to 1 on both axes.
 */
public class Quad extends Shape2D {
  public static final float quadVertices[] = { -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f };
  public static final Quad.ConstructorToken placeholder = new ConstructorToken();
  public FloatBuffer vertexBuffer;
  public Quad() {
    FloatBuffer vb = BufferUtilsKt.floatBuffer(quadVertices.length);
    vb.put(quadVertices);
    // clear moves the position back to 0, so reads start at the first coordinate; left at 8,
    // computeBounds would find no values remaining.
    vb.clear();
    this.vertexBuffer = vb;
  }

  @Override
  public void draw() {
    GlCore.checkError("glDrawArrays start");
    // The vertex count is 8 floats divided by 2 components, which gives 4; the primitive type
    // comes from GlModes.drawMode().
    GLES20.glDrawArrays(GlModes.drawMode(), 0, getVertexCount());
    GlCore.checkError("glDrawArrays end");
  }

  public static final class ConstructorToken {
    private ConstructorToken() {
    }
  }

  @Override
  public FloatBuffer getVertexBuffer() {
    return vertexBuffer;
  }
}
