/*
 * Presents a flow of view model states as a flow of loading states. The source is collected
 * through a WrappedCollector, so each value is converted as it is emitted.
 */
package com.weldatra.advodroid.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrappedFlow(
    private val flow: Flow<MainActivityViewModelState>
) : Flow<MainActivityLoadingState> {
    override suspend fun collect(collector: FlowCollector<MainActivityLoadingState>) {
        flow.collect(
            WrappedCollector(collector)
        )
    }
}
