/*
 * Holds the state behind a submission screen: submission stats from the content service feed a
 * view-state flow that the UI reads through uiState, and a second flow holds upload lists keyed by
 * content list type. Upload events, job callbacks and profile summaries each build a new map
 * through withUploadsInProgress and publish it with emitUploads. observeJobs hands stored upload
 * jobs to the job client once. RxJava subscriptions go into disposables, which onCleared disposes.
 */
package com.weldatra.advodroid.submitcontent.model

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.SubmissionStatsResponse
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.explore.ExploreContract
import com.weldatra.advodroid.job.useractions.SubmitImageJob
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.submitcontent.SubmissionContentType
import com.weldatra.advodroid.submitcontent.SubmissionProgressListener
import com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel
import com.weldatra.advodroid.submitcontent.cards.compose.SubmissionInProgressData
import com.weldatra.advodroid.submitcontent.cards.compose.SubmissionInProgressShortListItemDataModel
import app.submit.SubmissionState
import app.submit.SubmissionStatusOrder
import app.submit.SubmissionViewModelState
import api.client.ApiErrorHandler
import api.network.program.ProgramContentRequests
import dagger.hilt.android.lifecycle.HiltViewModel
import jobs.ApiJobManagerHandler
import io.reactivex.disposables.CompositeDisposable
import com.birbit.android.jobqueue.CancelResult
import com.birbit.android.jobqueue.TagConstraint
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import submission.SubmissionDataSource
import upload.queue.UploadContentQueue

@HiltViewModel
class SubmissionContainerViewModel @Inject constructor(private val mContentService: ProgramContentRequests) : ViewModel(), SubmissionProgressListener {
    @Inject
    lateinit var mJobRepository : UploadContentQueue
    @Inject
    lateinit var mApiJobManagerHandler : ApiJobManagerHandler
    @Inject
    lateinit var mCacheManager: CacheManager
    @Inject
    lateinit var mProfileRepository: SubmissionDataSource

    /**
     * uiState maps every value through toSubmissionState, and the Eagerly start collects in
     * viewModelScope straight away; its initial value comes from the starting state, so readers
     * never wait for a first emission.
     */
    private val viewStateFlow = MutableStateFlow(SubmissionViewModelState())
    val uiState: StateFlow<SubmissionState> = viewStateFlow
        .map { it.toSubmissionState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewStateFlow.value.toSubmissionState())

    /**
     * Maps a list type to its list of cards; only the UPLOAD_IN_PROGRESS entry is changed by
     * upload events and callbacks.
     */
    private val uploadsFlow: MutableStateFlow<MutableMap<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>>> = MutableStateFlow(mutableMapOf())
    val uploadsState: StateFlow<MutableMap<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>>> =
        uploadsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, mutableMapOf())

    val disposables = CompositeDisposable()
    /**
     * Filled with the user cards of the last stats response by clearing and then adding them.
     */
    private val stats = ObservableArrayList<SubmissionStatsCardDataModel>()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Null or empty emissions are skipped. Each stored model with submit data becomes an image or
     * video job, unless its tag is already active in the job cache or its type is neither. A model
     * without submit data is scheduled with an empty file path.
     */
    fun observeJobs() {
        viewModelScope.launch {
            mJobRepository
                .jobsFlow
                .distinctUntilChanged()
                .collect { jobQueue ->
                    if (!jobQueue.isNullOrEmpty()) {
                        jobQueue.forEach { model ->
                            if (model.submitContentModel != null) {
                                // Without this check, a tag that is already running would get a
                                // second job in the queue.
                                if (!mCacheManager.jobCache.activeTags.contains(model.tag)) {
                                    if (model.jobType == SubmissionContentType.IMAGE.value) {
                                        mApiJobManagerHandler.jobClient.addJobInBackground(SubmitImageJob(model.submitContentModel, model.tag, true))
                                    } else if (model.jobType == SubmissionContentType.VIDEO.value) {
                                        mApiJobManagerHandler.jobClient.addJobInBackground(UploadVideoJob(model.submitContentModel, model.linkUri, model.tag, true))
                                    }
                                }
                            } else {
                                // The subscription is kept in disposables so that onCleared can
                                // dispose it.
                                this@SubmissionContainerViewModel.disposables.add(
                                    mJobRepository
                                        .scheduleUpload(model.tag, "")
                                        .subscribe()
                                )
                            }
                        }
                        // stop observing once the pending jobs have been handled
                        coroutineContext.job.cancel()
                    }
                }
        }
    }

    /**
     * The current in-progress list goes in first and putAll runs after it, so an
     * UPLOAD_IN_PROGRESS key in models replaces that list. For example, a current list plus models
     * holding keys A and B gives three keys, ordered by SubmissionStatusOrder.comparator.
     */
    fun withUploadsInProgress(models: Map<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>>) : Map<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>> {
        val map : MutableMap<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>> = mutableMapOf()
        val uploadsInProgress = uploadsFlow.value[AppConstants.ContentListType.UPLOAD_IN_PROGRESS]
        if (uploadsInProgress != null) {
            map[AppConstants.ContentListType.UPLOAD_IN_PROGRESS] = uploadsInProgress
        }
        map.putAll(models)
        return map.toSortedMap(SubmissionStatusOrder.comparator)
    }

    /**
     * Article events are ignored. Other events are matched to an in-progress entry by jobTag.
     */
    fun onUploadEvent(event: UploadingContentEvent) {
        if (event.uploadState == SubmissionContentType.ARTICLE) {
            return
        }
        // This is a copy of the list held by the current uploads value, so the edits below
        // do not touch the current value before the new map is emitted.
        val uploadsInProgress = ArrayList(uploadsFlow.value?.get(AppConstants.ContentListType.UPLOAD_IN_PROGRESS) ?: arrayListOf())
        val existingEntry = uploadsInProgress.find { it.jobTag == event.jobTag }
        if (existingEntry != null) {
            // A draft event removes the matching entry and publishes the shorter list.
            if (event.draft) {
                uploadsInProgress.remove(existingEntry)
                emitUploads(withUploadsInProgress(mapOf(AppConstants.ContentListType.UPLOAD_IN_PROGRESS to uploadsInProgress)))
                return
            } else if (existingEntry.update(event) != null) {
                return
            }
        }
        // add in progress event
        uploadsInProgress.add(SubmissionInProgressShortListItemDataModel(viewModelScope).update(event))
        emitUploads(withUploadsInProgress(mapOf(AppConstants.ContentListType.UPLOAD_IN_PROGRESS to uploadsInProgress)))
    }

    /**
     * Only the view state and the last response are passed on. The remaining constructor arguments
     * take their defaults instead of their current values, so the message built by refreshStats is
     * reset.
     */
    fun setViewState(state: ExploreContract.ExploreViewState) {
        viewModelScope.launch {
            // The update runs on the main dispatcher in a launched coroutine, so it happens after
            // this method returns.
            withContext(Dispatchers.Main) {
                viewStateFlow.update {
                    SubmissionViewModelState(
                        state,
                        viewStateFlow.value.response
                    )
                }
            }
        }
    }

    fun refreshStats(errorListener: ApiErrorHandler, onUpdated: () -> Unit) {
        // Leaving the error state for loading first lets the UI show progress while the request
        // runs.
        if (this.uiState.value.multistateViewState == ExploreContract.ExploreViewState.VIEW_STATE_ERROR) {
            this.setViewState(ExploreContract.ExploreViewState.VIEW_STATE_LOADING)
        }

        mContentService.getSubmissionStats(
            StateManager.getSessionId(),
            StateManager.getProfileId(),
            StateManager.getAppStateProgramId(),
            { response -> onUpdated()
                // A null user list leaves the previous stats unchanged.
                response.user?.let { users ->
                    stats.clear()
                    stats.addAll(users)
                }
                var msg = ""
                // The message comes from the first program entry only; for example, a count of 3
                // and the description "submissions" give "3 submissions". A null or empty program
                // list leaves it empty.
                if (response.program != null && response.program!!.isNotEmpty()) {
                    msg = String.format(
                        "%d %s",
                        (response.program!![0] as SubmissionStatsCardDataModel).count,
                        (response.program!![0] as SubmissionStatsCardDataModel).description
                    )
                }

                viewStateFlow.update {
                    SubmissionViewModelState(
                        viewStateFor(response),
                        response,
                        false,
                        msg
                    )
                }
            },
            errorListener
        )
    }

    /**
     * The map is copied with toMutableMap, but the lists inside it are shared. Because the update
     * is launched, uploadsFlow.value still holds the old map right after this returns.
     */
    fun emitUploads(models : Map<AppConstants.ContentListType, ArrayList<SubmissionInProgressShortListItemDataModel>>) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                uploadsFlow.update { models.toMutableMap() }
            }
        }
    }

    /**
     * Any job with this tag is cancelled before the submission goes through the finish path.
     */
    override fun onProgressUpdate(model: SubmissionInProgressData) {
        // The result from jobClient.cancelJobsInBackground for this tag is only logged, then the submission is handled
        // as finished.
        mApiJobManagerHandler.jobClient.cancelJobsInBackground(
            { result: CancelResult ->
                Timber.i("Job Cancel result : %s", result.cancelledJobs.toString())
            },
            TagConstraint.ANY,
            model.jobTag
        )
        onSubmissionFinished(model)
    }

    /**
     * Image jobs are added only when their tag is not already active; video jobs are added without
     * that check; other types do nothing.
     */
    override fun onSubmissionStarted(model: SubmissionInProgressData) {
        when (model.submitContentType) {
            SubmissionContentType.IMAGE -> {
                if (!mCacheManager.jobCache.activeTags.contains(model.jobTag)) {
                    mApiJobManagerHandler.jobClient.addJobInBackground(SubmitImageJob(model.jobTag, true))
                }
            }
            SubmissionContentType.VIDEO -> mApiJobManagerHandler.jobClient.addJobInBackground(
                UploadVideoJob(model.url, model.jobTag, true)
            )
            else -> {}
        }
    }

    /**
     * The upload is scheduled with the entry's file path. The entry is then removed from the list
     * held by the current value itself, not from a copy, and a map holding that same list is
     * emitted.
     */
    override fun onSubmissionFinished(submitInProgressEntry: SubmissionInProgressData) {
        disposables.add(mJobRepository.scheduleUpload(submitInProgressEntry.jobTag, submitInProgressEntry.filePath).subscribe())

        val uploadsInProgress = uploadsFlow.value!![AppConstants.ContentListType.UPLOAD_IN_PROGRESS] ?: arrayListOf()
        val existingEntry = uploadsInProgress.find { it.jobTag == submitInProgressEntry.jobTag }
        if (existingEntry != null) {
            uploadsInProgress.remove(existingEntry)
        }
        emitUploads(withUploadsInProgress(mapOf(AppConstants.ContentListType.UPLOAD_IN_PROGRESS to uploadsInProgress)))
    }

    /**
     * Each entry whose state is an error and not repeatable goes through onSubmissionFinished, so
     * it is scheduled again and leaves the in-progress list.
     */
    fun retryFailedUploads() {
        val uploadsInProgress = uploadsFlow.value!![AppConstants.ContentListType.UPLOAD_IN_PROGRESS] ?: arrayListOf()
        // iterate a copy, onSubmissionFinished removes entries from this list
        for (i in uploadsInProgress.toList()) {
            val model = i.uiState.value
            if (model.isError && !model.isRepeatable) {
                onSubmissionFinished(model)
            }
        }
    }

    /**
     * The fetched summary for the current profile is merged with the current in-progress list.
     * onUpdated can run before the launched emit has changed the flow; errors go only to onError.
     */
    fun loadProfile(onUpdated: () -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            mProfileRepository.fetchSubmitSummary(StateManager.getProfileId()).subscribe(
                { models ->
                    this.emitUploads(withUploadsInProgress(models))
                    onUpdated()
                },
                { e -> onError(e) }
            )
        )
    }

    /**
     * A non-empty user list gives the content state, and a null or empty one gives the empty
     * state; the program list plays no part.
     */
    fun viewStateFor(response: SubmissionStatsResponse) : ExploreContract.ExploreViewState {
        return if (response.user != null && response.user!!.isNotEmpty()) {
            ExploreContract.ExploreViewState.VIEW_STATE_CONTENT
        } else {
            ExploreContract.ExploreViewState.VIEW_STATE_EMPTY
        }
    }
}
