// Stand-in for androidx.compose.ui.graphics.ColorKt under its own name in the shortened package j2.
package j2;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(int argb) {
        return w1_2.b(argb);
    }
}
