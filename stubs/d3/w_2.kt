// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (shortened d3.w_2): the real receiver.
package d3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class w_2(r: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by r
