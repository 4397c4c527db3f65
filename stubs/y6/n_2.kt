// Stand-in for coil.compose.SubcomposeAsyncImageScope (shortened y6.n_2): the real scope.
package y6

import coil.compose.SubcomposeAsyncImageScope

class n_2(s: SubcomposeAsyncImageScope) : SubcomposeAsyncImageScope by s
