// Stand-in for androidx.compose.runtime.MutableState (shortened name): the real interface.
package q1;

public interface j1_2<T> extends j3_2<T>, androidx.compose.runtime.MutableState<T> {
}
