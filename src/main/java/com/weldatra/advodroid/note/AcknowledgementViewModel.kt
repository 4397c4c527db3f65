/*
 * Holds acknowledgement state for a feed and exposes it to the UI: acknowledge writes into a
 * private MutableStateFlow, and state maps every value through toAcknowledgementUi into a
 * StateFlow shared in viewModelScope.
 */
package com.weldatra.advodroid.note

import app.note.acknowledgement.AcknowledgementType
import app.note.acknowledgement.AcknowledgementViewModelState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldatra.advodroid.api.model.feed.Feed
import dagger.hilt.android.lifecycle.HiltViewModel
import app.assistant.FeatureFlagRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class AcknowledgementViewModel @Inject constructor(
    var featureFlagCacheManager: FeatureFlagRepository,
) : ViewModel() {
    private val mutableState: MutableStateFlow<AcknowledgementViewModelState> =
        MutableStateFlow(AcknowledgementViewModelState())

    /**
     * Started eagerly, so it tracks mutableState even with no collector, and seeded from the
     * current state so a read before the first emission already gets a mapped value.
     */
    val state = mutableState.map { it.toAcknowledgementUi() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = mutableState.value.toAcknowledgementUi()
        )

    /**
     * Each call replaces all three values, so omitted arguments reset pending to false and the
     * type to DEFAULT instead of keeping earlier ones.
     */
    fun acknowledge(
        feed: Feed?,
        acknowledgementPending: Boolean = false,
        acknowledgementType: AcknowledgementType = AcknowledgementType.DEFAULT
    ) {
        mutableState.update {
            // The arguments are positional, so they fill the state's first three constructor
            // parameters in order.
            it.copy(feed, acknowledgementPending, acknowledgementType)
        }
    }

    /**
     * For example, mask 6 with pending true and any type gives acknowledge(feed, false, DEFAULT).
     */
    companion object {
        /** acknowledge as Java calls it with Kotlin's default mask: bit 2 keeps pending false, bit 4 the type DEFAULT. */
        @JvmStatic
        fun loadAcknowledgement(viewModel: AcknowledgementViewModel, feed: Feed?, pending: Boolean, type: AcknowledgementType?, mask: Int, marker: Any?) =
            viewModel.acknowledge(feed, pending && mask and 2 == 0, if (mask and 4 != 0 || type == null) AcknowledgementType.DEFAULT else type)
    }
}
