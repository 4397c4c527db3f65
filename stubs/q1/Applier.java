// Stand-in for androidx.compose.runtime.Applier (shortened package): the real interface, also under its shortened name e_2.
package q1;

public interface Applier extends e_2 {
}
