// Stand-in for androidx.compose.foundation.lazy.grid.GridCells (shortened a1.b_2): a_2 is GridCells.Fixed.
package a1

import androidx.compose.foundation.lazy.grid.GridCells

interface b_2 : GridCells {
    class a_2(count: Int) : b_2, GridCells by GridCells.Fixed(count)
}
