// Stand-in for androidx.compose.foundation.Indication (shortened u0.c0_2): a real one.
package u0

import androidx.compose.foundation.Indication

class c0_2(i: Indication) : Indication by i
