// Helper of j2.Shape: a real shape under that type.
package j2

internal class ShapeW(s: androidx.compose.ui.graphics.Shape) : Shape, androidx.compose.ui.graphics.Shape by s
