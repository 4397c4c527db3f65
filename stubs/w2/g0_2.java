// Stand-in for androidx.compose.ui.layout.MeasureResult (shortened name): the real interface.
package w2;

public interface g0_2 extends androidx.compose.ui.layout.MeasureResult {
}
