// Stand-in for androidx.compose.ui.text.font.FontFamily under its own name in the shortened package k3: Companion is k3.o_2's companion.
package k3;

public final class FontFamily {
    public static final o_2.a_2 Companion = o_2.b;

    private FontFamily() {
    }
}
