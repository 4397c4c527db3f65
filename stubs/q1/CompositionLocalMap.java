// Stand-in for androidx.compose.runtime.CompositionLocalMap (shortened package): the real interface, also under its shortened name v_2.
package q1;

public interface CompositionLocalMap extends v_2 {
}
