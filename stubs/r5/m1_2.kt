// Stand-in for androidx.paging.PositionalDataSource (shortened r5.m1_2), as the DAOs return it: the real data source.
@file:Suppress("DEPRECATION")

package r5

import androidx.paging.PositionalDataSource

abstract class m1_2<T : Any> : PositionalDataSource<T>()
