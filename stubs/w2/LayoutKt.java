// Stand-in for androidx.compose.ui.layout.LayoutKt (shortened package): the same as its shortened name v_2.
package w2;

public final class LayoutKt extends v_2 {
    private LayoutKt() {
    }
}
