package app.gltools;

/**
 * Helpers for matrices stored as float arrays.
 */
public final class Matrices {
    private Matrices() {
    }

    public static float[] copy(float[] matrix) {
        return matrix.clone();
    }
}
