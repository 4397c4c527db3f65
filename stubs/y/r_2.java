// Stand-in for CameraX's androidx.camera.core.CameraSelector under its shortened name (CameraX is not served): the lens to use.
package y;

public final class r_2 {
    public final int lensFacing;

    r_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** CameraSelector.Builder. */
    public static final class a_2 {
        private int lensFacing = -1;

        /** requireLensFacing. */
        public a_2 d(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        /** build. */
        public r_2 b() {
            return new r_2(lensFacing);
        }
    }
}
