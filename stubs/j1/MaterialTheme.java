// Stand-in for androidx.compose.material.MaterialTheme under its own name in the shortened package j1: INSTANCE is j1.n1_2's theme.
package j1;

public final class MaterialTheme {
    public static final n1_2 INSTANCE = n1_2.a;
    public static final int $stable = n1_2.b;

    private MaterialTheme() {
    }
}
