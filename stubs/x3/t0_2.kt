// Stand-in for androidx.constraintlayout.compose.Measurer (shortened x3.t0_2): the measurer of the stand-in package.
package x3

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.Measurer

class t0_2(density: Density) : Measurer(density)
