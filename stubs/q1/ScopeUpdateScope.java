// Stand-in for androidx.compose.runtime.ScopeUpdateScope (shortened package): the real interface, also under its shortened name i2_2.
package q1;

public interface ScopeUpdateScope extends i2_2 {
}
