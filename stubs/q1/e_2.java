// Stand-in for androidx.compose.runtime.Applier (shortened name): the real interface; a composer's applier is one (see l_2).
package q1;

public interface e_2 extends androidx.compose.runtime.Applier<Object> {
}
