package geometry;

/**
 * A width × height matrix of values, all zero at first.
 */
public class Matrix {
    public final int width;
    public final int height;
    public final float[] values;

    public Matrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.values = new float[width * height];
    }
}
