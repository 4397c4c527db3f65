package app.renderer.shape;

import app.gl.GlCore;
import app.gl.GlElement;
import app.gltools.Matrices;

import java.nio.FloatBuffer;

/** Base class for shapes drawn from a buffer of vertex coordinates. */
public abstract class Shape extends GlElement {
  public final float[] transform;
  public int position;

  public Shape() {
    // The transform starts from GlCore.DEFAULT_MATRIX; the array reference is final, but its
    // entries can still change.
    this.transform = Matrices.copy(GlCore.DEFAULT_MATRIX);
  }

  public final float[] getTransform() {
    return transform;
  }

  public final int getPosition() {
    return position;
  }

  public int getVertexCount() {
    // Uses limit, not remaining, so the position does not matter; 8 floats / 2 = 4 vertices, and a
    // partial vertex is dropped.
    return getVertexBuffer().limit() / getComponents();
  }

  // Four bytes per float coordinate.
  public int getByteStride() {
    // For 2D shapes this is 2 × 4 = 8 bytes.
    return getComponents() * 4;
  }

  public abstract int getComponents();

  public abstract FloatBuffer getVertexBuffer();

  public abstract void draw();
}
