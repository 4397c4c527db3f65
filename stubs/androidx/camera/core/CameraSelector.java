// Stand-in for CameraX's androidx.camera.core.CameraSelector (CameraX is not served): the lens to use.
package androidx.camera.core;

public final class CameraSelector {
    public final int lensFacing;

    CameraSelector(int lensFacing) {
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
        public CameraSelector b() {
            return new CameraSelector(lensFacing);
        }
    }
}
