/*
 * Loads one shortcut's details through SubmissionRepository and publishes them as view state.
 * initialize must run first: it stores the ids in the lateinit fields that fetchShortcut reads,
 * then starts the fetch. The fetch runs on the IO dispatcher. Success stores the response with the
 * content view state, and any exception switches to the error view state while keeping earlier
 * data.
 */
package com.weldatra.advodroid.shortcuts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.SubmissionRepository
import com.weldatra.advodroid.explore.ExploreContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shortcut.ShortcutViewModelState

@HiltViewModel
class ShortcutViewModel @Inject constructor(private val channelRepository: SubmissionRepository) :
    ViewModel() {

    private val mutableState: MutableStateFlow<shortcut.ShortcutViewModelState> =
        MutableStateFlow(shortcut.ShortcutViewModelState())

    lateinit var mChannelId: String
    lateinit var mShortcutId: String

    fun initialize(shortcutId: String, channelId: String) {
        this.mChannelId = channelId
        this.mShortcutId = shortcutId
        fetchShortcut()
    }

    /**
     * Started eagerly and seeded from the current state, so it has a value before any collector
     * subscribes.
     */
    val state = mutableState.map { it.toShortcutState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toShortcutState()
        )

    fun fetchShortcut() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The ids are read inside try, so a call before initialize ends in the error state
                // instead of a crash.
                try {
                    // Coroutine that will be canceled when the ViewModel is cleared.
                    val response = channelRepository.fetchShortcutDetails(mShortcutId, mChannelId)
                    mutableState.update {
                        it.copy(ExploreContract.ExploreViewState.VIEW_STATE_CONTENT, false, response)
                    }
                } catch (ex: Exception) {
                    mutableState.update {
                        // it.dataModel keeps whatever data was loaded before.
                        it.copy(ExploreContract.ExploreViewState.VIEW_STATE_ERROR, false, it.dataModel)
                    }
                }
            }
        }
    }
}
