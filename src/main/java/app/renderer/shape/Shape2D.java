package app.renderer.shape;

import android.graphics.RectF;

/** Defines a collection of 2D vertices in a coordinate field. */
public abstract class Shape2D extends Shape {
  public final int components = 2;
  @Override
  public final int getComponents() {
    return components;
  }

  /**
   * Recomputes {@code bounds} as the bounding box around the vertices
   * in the untransformed shape. Internally iterates over all vertices in
   * the shape and rewinds the vertex buffer afterwards.
   */
  public final void computeBounds(final RectF bounds) {
    // Extremes start inverted, so an empty buffer leaves left at Float.MAX_VALUE and right at its
    // negative.
    float maxY = -3.4028235E38F;
    float minY = Float.MAX_VALUE;
    float minX = Float.MAX_VALUE;
    float maxX = -3.4028235E38F;
    int index = 0;
    // Even entries are x coordinates, odd entries are y coordinates.
    while(this.getVertexBuffer().hasRemaining()) {
      float value = this.getVertexBuffer().get();
      if(index % 2 == 0) {
        minX = Math.min(minX, value);
        maxX = Math.max(maxX, value);
      } else {
        maxY = Math.max(maxY, value);
        minY = Math.min(minY, value);
      }
      index++;
    }

    this.getVertexBuffer().rewind();
    // Top takes maxY, so y grows upward; for a Quad this gives left -1, top 1, right 1, bottom -1.
    bounds.set(minX, maxY, maxX, minY);
  }
}
