// Stand-in for androidx.compose.ui.Alignment under its own name in the shortened package d2: Companion is d2.b_2's companion.
package d2;

public final class Alignment {
    public static final Companion Companion = new Companion();

    private Alignment() {
    }

    public static final class Companion extends b_2.a_2 {
        public b_2 getTopStart() {
            return m();
        }
    }
}
