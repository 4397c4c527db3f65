// Stand-in for androidx.compose.ui.unit.TextUnitKt under its own name in the shortened package s3: f is sp of an int.
package s3;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long f(int value) {
        return w_2.f(value);
    }
}
