// Stand-in for androidx.compose.ui.graphics.Shape under its own name in the shortened package j2: a real Shape.
package j2;

public interface Shape extends androidx.compose.ui.graphics.Shape {
}
