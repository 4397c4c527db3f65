// Stand-in for androidx.compose.material.ButtonDefaults under its own name in the shortened package j1: INSTANCE is j1.o_2's object.
package j1;

public final class ButtonDefaults {
    public static final o_2 INSTANCE = o_2.a;
    public static final int $stable = o_2.l;

    private ButtonDefaults() {
    }
}
