// Stand-in for androidx.compose.ui.graphics.StrokeCap (truncated package): its companion's caps as the int values they
// stand for (Butt 0, Round 1, Square 2), the values j1.x1_2 turns back into caps.
package graphics

class StrokeCap private constructor() {
    companion object {
        val round: Int get() = 1
    }
}
