// Stand-in for androidx.compose.ui.text.font.FontWeight under its own name in the shortened package k3: a k3.d0_2; Companion gives Bold (b) and Medium (f).
package k3;

public final class FontWeight extends d0_2 {
    public static final C Companion = new C();

    public FontWeight(androidx.compose.ui.text.font.FontWeight w) {
        super(w);
    }

    public static final class C {
        public FontWeight b() {
            return new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
        }

        public FontWeight f() {
            return new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
        }
    }
}
