// Stand-in for androidx.compose.ui.layout.MeasurePolicy (shortened package): the real interface.
package w2;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
