// Stand-in for androidx.compose.ui.graphics.painter.Painter under its own name in the shortened package m2: a real Painter.
package m2

abstract class Painter : androidx.compose.ui.graphics.painter.Painter()
