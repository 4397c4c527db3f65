// Stand-in for androidx.compose.ui.semantics.Role (shortened d3.g_2): wraps a real Role.
package d3

import androidx.compose.ui.semantics.Role

class g_2(val role: Role)
