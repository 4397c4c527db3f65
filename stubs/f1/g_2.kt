// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (shortened f1.g_2): a real Shape.
package f1

import androidx.compose.ui.graphics.Shape

class g_2(s: Shape) : Shape by s
