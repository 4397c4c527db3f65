/*
 * Adapts a collector of loading states to accept view model states, converting each value with
 * toState() before forwarding it.
 */
package com.weldatra.advodroid.activity

import kotlinx.coroutines.flow.FlowCollector

class WrappedCollector(
    private val collector: FlowCollector<MainActivityLoadingState>
) : FlowCollector<MainActivityViewModelState> {
    override suspend fun emit(value: MainActivityViewModelState) {
        collector.emit(value.toState())
    }
}
