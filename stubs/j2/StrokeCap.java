// Stand-in for androidx.compose.ui.graphics.StrokeCap under its own name in the shortened package j2: a cap is its int (Butt 0, Round 1, Square 2); Companion.b is Round.
package j2;

public final class StrokeCap {
    public static final C Companion = new C();

    private StrokeCap() {
    }

    public static final class C {
        public int b() {
            return 1;
        }
    }
}
