// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (shortened z0.c_2): the real item scope.
package z0

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(s: LazyItemScope) : LazyItemScope by s
