package graphics;

/** Colour helper of the sign-in forms: a colour with its alpha channel replaced. */
public final class FieldName {

    private FieldName() {
    }

    /** alpha is 0..255. */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
