// Stand-in for androidx.compose.ui.unit.DpKt under its own name in the shortened package s3: dp of an int.
package s3;

public final class DpKt {
    private DpKt() {
    }

    public static float getDp(int value) {
        return value;
    }
}
