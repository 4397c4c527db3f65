/*
 * Fetches a channel's shortcuts from the repository, sorts them and publishes them through a state
 * flow, while a separate view-state flow tells the screen whether to show loading, content, empty
 * or error. initialize must run first, because loadShortcuts reads the late-initialized channel
 * id. setViewState lets the UI set the state directly.
 */
package com.weldatra.advodroid.channeldetails

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.SubmissionRepository
import com.weldatra.advodroid.explore.ExploreContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import topic.ShortcutsDataModel

@HiltViewModel
class ChannelShortcutsViewModel @Inject constructor(
        private val channelRepository: SubmissionRepository
) : ViewModel() {

    /**
     * Assigned only by initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mChannelId: String

    val isLoading: androidx.compose.runtime.MutableState<Boolean> = q1.z2_2.i(false, structuralEqualityPolicy())

    val shortcuts = MutableStateFlow<List<ShortcutsDataModel>>(listOf())
    /**
     * Starts as loading and stays so until the first fetch either succeeds or fails with no
     * shortcuts shown.
     */
    private val _viewState = MutableStateFlow(ExploreContract.ExploreViewStateBase.ViewStateHolder(
        ExploreContract.ExploreViewState.VIEW_STATE_LOADING))
    val viewState: StateFlow<ExploreContract.ExploreViewStateBase.ViewStateHolder>
        get() = _viewState

    fun initialize(channelId: String) {
        mChannelId = channelId
        loadShortcuts()
    }

    fun loadShortcuts() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Sorted ascending by position, so positions 3, 1, 2 are emitted as 1, 2, 3.
                    shortcuts.emit(channelRepository.fetchShortcuts(mChannelId).shortcuts.sortedBy { it.position })
                    _viewState.update {
                        // Decided after the emit, so it reflects the list just published: an empty
                        // response gives EMPTY and any other gives CONTENT.
                        it.copy(viewState = if (shortcuts.value.isEmpty()) ExploreContract.ExploreViewState.VIEW_STATE_EMPTY else ExploreContract.ExploreViewState.VIEW_STATE_CONTENT)
                    }
                } catch (e: Exception) {
                    // Only display the error screen when no shortcuts are shown
                    if (shortcuts.value.isEmpty())
                        // A failed refresh after a successful load leaves both the earlier list
                        // and its view state unchanged.
                        _viewState.update {
                            it.copy(viewState = ExploreContract.ExploreViewState.VIEW_STATE_ERROR)
                        }
                }
                // Reached on both the success and the failure path.
                isLoading.value = false
            }
        }
    }

    /**
     * The update runs on the main dispatcher, regardless of the caller's thread.
     */
    fun setViewState(state: ExploreContract.ExploreViewState) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _viewState.update {
                    it.copy(viewState = state)
                }
            }
        }
    }
}
