// Stand-in for androidx.paging.LoadState (shortened r5.i0_2): a_2 is Error, b_2 Loading, c_2 NotLoading, each holding the real state.
package r5

import androidx.paging.LoadState

abstract class i0_2(@JvmField val state: LoadState) {
    class a_2(state: LoadState) : i0_2(state)
    class b_2(state: LoadState) : i0_2(state)
    class c_2(state: LoadState) : i0_2(state)

    companion object {
        @JvmStatic fun of(state: LoadState): i0_2 = when (state) {
            is LoadState.Error -> a_2(state)
            is LoadState.Loading -> b_2(state)
            is LoadState.NotLoading -> c_2(state)
        }
    }
}
