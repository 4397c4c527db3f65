// Stand-in for androidx.compose.ui.graphics.Color under its own name in the shortened package j2: Companion is j2.u1_2's companion.
package j2;

public final class Color {
    public static final u1_2.a_2 Companion = u1_2.b;

    private Color() {
    }
}
