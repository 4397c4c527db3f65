/*
 * Keeps a private mutable MainActivityViewModelState and exposes it to observers as a StateFlow of
 * MainActivityLoadingState. Each value is converted through toState() by WrappedFlow.
 */
package com.weldatra.advodroid.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class StateViewModel : ViewModel() {

    private val stateFlow =
        MutableStateFlow(MainActivityViewModelState())

    /**
     * Eagerly starts collecting in viewModelScope straight away. The initial value is mapped the
     * same way, so readers never see an unconverted state.
     */
    val state = WrappedFlow(stateFlow).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = stateFlow.value.toState()
    )
    fun updateFlag(flag: Boolean){
        stateFlow.update { it.copy(flag) }
    }



}
