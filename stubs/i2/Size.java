// Stand-in for androidx.compose.ui.geometry.Size under its own name in the shortened package i2: a size is packed into a long (i2.m_2); i is its width, g its height.
package i2;

public final class Size {
    private Size() {
    }

    public static float g(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float i(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }
}
