/*
 * Exposes one submission's progress as a StateFlow for a short-list card and folds each upload
 * event into it inside the given scope.
 */
package com.weldatra.advodroid.submitcontent.cards.compose

import app.feed.shortlist.ShortListCardModel
import com.weldatra.advodroid.events.UploadingContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubmissionInProgressShortListItemDataModel(val viewModelScope: CoroutineScope) : ShortListCardModel() {

    private val _uiState = MutableStateFlow(
        SubmissionInProgressData()
    )
    val uiState: StateFlow<SubmissionInProgressData> = _uiState

    val jobTag: String
        get() = uiState.value.jobTag

    fun update(event: UploadingContentEvent): SubmissionInProgressShortListItemDataModel {
        viewModelScope.launch {
            // The event is applied to a copy, so the flow gets a new instance. Changing the
            // current value in place would leave an equal object in the flow and no update would
            // be emitted. The change happens in the launched coroutine, which may run after this
            // method returns.
            _uiState.update { currentState ->
                currentState.copy().update(event)
            }
        }
        return this
    }
}
