/*
 * Looks up feed items for the app's current program key with a search query and exposes them as a
 * LiveData, alongside a StateFlow derived from an internal TlcState. Each search call builds a new
 * LiveData, so callers must fetch it again through getAllTlcLinksLiveData after searching. Reading
 * it before the first search throws, because the property is lateinit.
 */
package com.weldatra.advodroid.assistantredux.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import assistant.data.AssistantRepository
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.ui.common.SctlcItemDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AllTlcLinksViewModel @Inject constructor (private val mAssistantRepository: AssistantRepository): ViewModel() {

    /**
     * Replaced, not updated, on every search, so observers of an earlier instance keep seeing that
     * earlier query.
     */
    lateinit var mTlcLiveData: LiveData<List<SctlcItemDataModel>>

    fun getAllTlcLinksLiveData(): LiveData<List<SctlcItemDataModel>> {
        return mTlcLiveData
    }

    private val state = MutableStateFlow(TlcState())

    fun search(query: String?) {
        mTlcLiveData = mAssistantRepository.observeFeed(
            StateManager.getAppStateProgramKey(), query,
            null,
            null
        ) as LiveData<List<SctlcItemDataModel>>
    }

    /**
     * Starts eagerly in viewModelScope, and its first value is mapped from the initial TlcState
     * before any collector subscribes.
     */
    val uiState: StateFlow<TlcLinks> = state.map(TlcState::toTlcLinks)
        .stateIn(
            viewModelScope,
            initialValue = state.value.toTlcLinks(),
            started = SharingStarted.Eagerly
        )
}
