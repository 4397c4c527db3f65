// Stand-in for androidx.compose.runtime.CompositionLocalMap (shortened name): the real interface.
package q1;

public interface v_2 extends androidx.compose.runtime.CompositionLocalMap {
}
