// Stand-in for androidx.compose.runtime.State (shortened name): the real interface.
package q1;

public interface j3_2<T> extends androidx.compose.runtime.State<T> {
}
