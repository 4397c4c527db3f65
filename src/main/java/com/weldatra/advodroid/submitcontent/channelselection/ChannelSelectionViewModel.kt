/*
 * Lists the channels a submission can go to, narrowed by a search query, and tracks which ones the
 * user picks. Each search rebuilds per-section lists, runs channels through filters, maps them to
 * items, sorts them into sections and then publishes a new ChannelSelectionState. A selected
 * section then disables the items whose section it excludes. The selected ids live in the shared
 * SubmissionPublishChannelsModel. initialize must run before searchChannels or trySelectItem,
 * because contentType and that model are lateinit.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import app.analytics.EventTracker
import app.assistant.ChannelsViewModel
import app.channel.SubmissionRepository
import app.channelselection.ChannelSection
import app.channelselection.ChannelSelectionModel
import app.channelselection.ChannelSelectionState
import app.channelselection.ChannelSelectionStateProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.page.society.android.R
import com.weldatra.advodroid.api.model.channels.ContentChannel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.submitcontent.SubmissionContentType
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.EnumMap
import java.util.Locale

/**
 * Channels are read from mChannelManager.getChannels(), while selected channel ids are kept in the
 * model passed to initialize.
 */
@HiltViewModel
class ChannelSelectionViewModel @Inject constructor(
    private val mChannelRepository: SubmissionRepository,
    private val mChannelManager: ChannelsViewModel
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Its selectedChannels collection holds channel ids and is changed in place by toggles, so the
     * caller sees the selection without any callback.
     */
    lateinit var mSubmissionPublishChannelsModel: SubmissionPublishChannelsModel
    private lateinit var contentType: SubmissionContentType

    /**
     * The ALL list holds every categorized item in pipeline order, and the other lists hold items
     * by section; the map is replaced on each search.
     */
    private lateinit var sectionedItems: EnumMap<ChannelSection, MutableList<ChannelSelectionModel>>

    /**
     * Set to the section of the latest selected item, and reset to NONE only when the selection
     * becomes empty.
     */
    private var selectedSection: ChannelSection = ChannelSection.NONE
    /**
     * Only ever ANDed with later results, so once the list goes flat it stays flat for the life of
     * this ViewModel.
     */
    private var sectioned: Boolean = true

    fun initialize(
        submissionPublishChannelsModel: SubmissionPublishChannelsModel,
        contentType: SubmissionContentType,
    ) {
        this.contentType = contentType
        this.mSubmissionPublishChannelsModel = submissionPublishChannelsModel
        // A blank query makes matchesQuery accept every channel, so the first load shows all
        // submittable channels.
        searchChannels("")
    }

    fun showExcludedSectionInfo() {
        if (CacheManager.getInstance().featureFlagCache.isTopicsEnabled()) {
            ToastUtils.show(R.string.select_channels_excluded_section)
        } else {
            ToastUtils.show(R.string.select_topics_excluded_section)
        }
    }

    private fun updateSelectionState(searchResults: List<ChannelSelectionModel>) {
        // Example: five results, all AUTO, means AUTO size 5 equals 5, so the list goes flat. Zero
        // results also goes flat, because an empty section's size 0 equals 0.
        sectioned = sectioned && // a flat list is shown once all results fall into a single section
                (
                        (
                                sectionedItems[ChannelSection.YOUR]?.size != searchResults.size &&
                                        sectionedItems[ChannelSection.AUTO]?.size != searchResults.size &&
                                        sectionedItems[ChannelSection.APPROVAL]?.size != searchResults.size
                                )
                        )

        // If no result is checked, selectedSection keeps its earlier value.
        searchResults.firstOrNull { it.isCheckedState }?.let { item ->
            //  If there are already selections, we cannot cross the boundaries
            selectedSection = item.section
        }

        // The NONE check inside uses the field, not this argument.
        updateItemSelectability(selectedSection)

        val ui = buildItemList()
        // Collectors of channelState receive this state mapped to a provider.
        stateFlow.update { ChannelSelectionState(ui) }
    }

    private fun toggleChannelSelection(item: ChannelSelectionModel) {
        // Items with no channel or id change no selection, but the tap event below still fires
        // with the item's current checked value.
        item.channel?.id?.let { id ->
            if (!mSubmissionPublishChannelsModel.selectedChannels?.contains(id)!!) {
                //  Toggling from Unselected -> Selected
                mSubmissionPublishChannelsModel.selectedChannels?.add(id)
                selectedSection = item.section
                item.checked = true
            } else {
                //  Toggling from Selected -> Unselected
                mSubmissionPublishChannelsModel.selectedChannels?.let { selection ->
                    selection.remove(item.channel!!.id)
                    // Clearing the last id returns to NONE, so any section can be picked next.
                    if (selection.isEmpty()) {
                        selectedSection = ChannelSection.NONE
                    }
                    item.checked = false
                }
            }
        }

        // Logged after the toggle, so "selected" reports the new state.
        EventTracker
            .createBuilder()
            .put("type", contentType.value)
            .put("selected", item.checked)
            .track("ADV:Submit:ChannelSearch:tap")
    }

    private fun updateItemSelectability(selection: ChannelSection) {
        // In flat mode the enabled flags are left as they are.
        if (!sectioned) return

        sectionedItems[ChannelSection.ALL]?.forEach {
            if (selectedSection == ChannelSection.NONE) {
                it.enabled = true
                return@forEach
            }

            // Example: with YOUR selected, an item is disabled when its section excludes YOUR.
            it.enabled = !it.section.excludes(selection)
        }

    }

    override fun onCleared() {
        // Disposes any search still running, so it cannot write into lists after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    fun trySelectItem(model: ChannelSelectionModel, strict: Boolean): Boolean {
        // In strict mode a tap on an excluded section is refused without toggling. Non-strict taps
        // always toggle.
        if (strict && selectedSection.excludes(model.section)) {
            return false
        } else {
            toggleChannelSelection(model)
            // No new state is emitted here, so changes reach the UI only through the item objects
            // that the last state already holds.
            updateItemSelectability(model.section)
            return true
        }
    }

    private fun resetSections() {
        // A fresh map keeps items from the previous query from piling up. NONE never gets a list.
        sectionedItems = EnumMap(ChannelSection::class.java)
        sectionedItems[ChannelSection.YOUR] = mutableListOf()
        sectionedItems[ChannelSection.AUTO] = mutableListOf()
        sectionedItems[ChannelSection.APPROVAL] = mutableListOf()
        sectionedItems[ChannelSection.ALL] = mutableListOf()
    }

    fun searchChannels(searchQuery: String) {
        resetSections()

        // Cancels an earlier search still in flight, so its results cannot be added to the lists
        // just reset.
        disposables.clear()

        // Search channel based on query
        val filters = SearchQueryFilter(searchQuery)

        // The filters run on the io scheduler and the maps run on the main thread, so
        // categorizeChannel changes sectionedItems only on the main thread.
        val subscription = Observable.fromIterable(mChannelManager.getChannels())
            .filter(filters::matchesQuery)
            .filter(CanSubmitFilter::isSubmittable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ChannelItemMapper::toItem)
            .map {
                // Mark items in selected
                val selection = mSubmissionPublishChannelsModel.selectedChannels
                // With an empty selection, checked keeps whatever value the new item started with.
                if (selection?.isNotEmpty() == true && it.channel != null)
                    it.checked = selection.contains(it.channel.id)

                // Enable items based on the selected section
                it.enabled = !selectedSection.excludes(it.section)

                // Categorize the channel
                categorizeChannel(it)
                // The same item objects end up both in searchResults and in sectionedItems.
                it
            }
            .toList()
            .subscribe({ searchResults ->
                updateSelectionState(searchResults)
                // "results" is true when at least one channel matched.
                EventTracker
                    .createBuilder()
                    .put("type", contentType.value)
                    .put("results", searchResults.isNotEmpty())
                    .track("ADV:Submit:ChannelSearch:type")

            }, ErrorLogger::log)

        disposables.add(subscription)
    }

    // This function constructs the item list in topic selection
    private fun buildItemList(): List<ChannelSelectionModel> {
        // Flat mode returns the ALL list itself, with no header rows.
        if (!sectioned) return sectionedItems[ChannelSection.ALL]!!

        val items = mutableListOf<ChannelSelectionModel>()

        sectionedItems[ChannelSection.YOUR]?.let {
            if (it.isNotEmpty()) {
                // A header row, whose text depends on the topics feature flag, comes before the
                // section's items.
                items.add(
                    ChannelSelectionModel(
                        if (CacheManager.getInstance().featureFlagCache.isTopicsEnabled()) R.string.select_topics_category_publish_your else R.string.select_channels_category_publish_your
                    )
                )
                items.addAll(it)
            }
        }

        sectionedItems[ChannelSection.AUTO]?.let {
            if (it.isNotEmpty()) {
                items.add(ChannelSelectionModel(R.string.select_channels_category_publish_auto))
                items.addAll(it)
            }
        }

        sectionedItems[ChannelSection.APPROVAL]?.let {
            if (it.isNotEmpty()) {
                items.add(ChannelSelectionModel(R.string.select_channels_category_publish_approval))
                items.addAll(it)
            }
        }

        // Order is YOUR, AUTO, then APPROVAL; an empty section gets no header.
        return items
    }

    private fun categorizeChannel(item: ChannelSelectionModel) {
        item.channel?.let { channel ->
            when {
                // Branches are checked in order, so a channel the user can publish to as owner
                // goes to YOUR even if it also auto-publishes.
                channel.canPublishAsOwner() -> {
                    item.section = ChannelSection.YOUR
                    sectionedItems[ChannelSection.YOUR]?.add(item)
                }

                channel.autoPublish() -> {
                    item.section = ChannelSection.AUTO
                    sectionedItems[ChannelSection.AUTO]?.add(item)
                }

                channel.canSubmit() -> {
                    item.section = ChannelSection.APPROVAL
                    sectionedItems[ChannelSection.APPROVAL]?.add(item)
                }

                else -> {
                    // Such an item keeps its earlier section and appears only in ALL.
                    Timber.d("Cannot submit to %s", channel.name)
                }
            }

            // Every item with a channel goes into ALL, including the logging branch.
            sectionedItems[ChannelSection.ALL]?.add(item)
        }
    }

    /**
     * A new filter is built for each search, holding that search's query.
     */
    class SearchQueryFilter(private val query: String) {
        fun matchesQuery(channel: ContentChannel): Boolean {
            if (query.isBlank()) {
                return true
            }

            // Case-insensitive substring match in the default locale, for example "gar" matches
            // "Garden News". A null name counts as empty and fails any non-blank query.
            return (channel.name ?: "").lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
        }
    }

    object CanSubmitFilter {
        fun isSubmittable(obj: ContentChannel): Boolean {
            return obj.canSubmit()
        }
    }

    object ChannelItemMapper {
        fun toItem(channel: ContentChannel): ChannelSelectionModel {
            return ChannelSelectionModel(channel)
        }
    }

    object ErrorLogger {
        fun log(e: Throwable) = Timber.e(e)
    }

    /**
     * Maps each state to a provider with toProvider, only while something collects.
     */
    class ChannelStateFlow(private val stateFlow: Flow<ChannelSelectionState>) :
        Flow<ChannelSelectionStateProvider> {
        override suspend fun collect(collector: FlowCollector<ChannelSelectionStateProvider>) {
            stateFlow.collect(ChannelStateCollector(collector))
        }

        class ChannelStateCollector(
            private val collector: FlowCollector<ChannelSelectionStateProvider>,
        ) : FlowCollector<ChannelSelectionState> {

            override suspend fun emit(value: ChannelSelectionState) {
                collector.emit(value.toProvider())
            }
        }
    }

    /**
     * Must be declared before channelState, since property initializers run top-down and
     * channelState reads stateFlow.value.
     */
    private val stateFlow = MutableStateFlow(ChannelSelectionState())

    /**
     * Eagerly starts collecting in viewModelScope at once. The starting value comes from the empty
     * state, so a value exists before the first search finishes.
     */
    val channelState: StateFlow<ChannelSelectionStateProvider> = ChannelStateFlow(stateFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value.toProvider())
}
