// Stand-in for androidx.compose.ui.graphics.SolidColor (shortened j2.v4_2): a brush of one colour.
package j2

import androidx.compose.ui.color
import androidx.compose.ui.graphics.SolidColor

class v4_2(color: Long, marker: Any?) : k1_2(SolidColor(color.color()))
