// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under its own name in the shortened package j2.
package j2

object RectangleShapeKt {
    @JvmStatic fun getRectangleShape(): Shape = ShapeW(androidx.compose.ui.graphics.RectangleShape)
}
