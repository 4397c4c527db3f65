// Stand-in for androidx.compose.foundation.layout.PaddingValues (shortened y0.a0_2): a real PaddingValues.
package y0

import androidx.compose.foundation.layout.PaddingValues

class a0_2(p: PaddingValues) : PaddingValues by p
