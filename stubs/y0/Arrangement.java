// Stand-in for androidx.compose.foundation.layout.Arrangement under its own name in the shortened package y0: INSTANCE is y0.b_2.
package y0;

public final class Arrangement {
    public static final b_2 INSTANCE = b_2.a;

    private Arrangement() {
    }
}
