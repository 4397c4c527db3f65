/*
 * Holds the state of one content submission that is still in progress and refreshes it from upload
 * events. update copies each event field in, derives the progress fraction, and then builds
 * displayProgress through getDisplayedProgress, which chooses its text by the current upload step.
 */
package com.weldatra.advodroid.submitcontent.cards.compose

import app.compose.util.MediaUtils
import text.StringUtils
import com.page.society.android.R
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.submitcontent.SubmissionContentType

data class SubmissionInProgressData(
    var totalSize: Long = 0,
    var completed: Long = 0,
    var progress: Float = 0f,
    var title: String? = null,
    var filePath: String? = null,
    var isError: Boolean = false,
    var jobTag: String = "",
    var url: String? = null,
    var submitContentType: SubmissionContentType? = null,
    var description: String? = null,
    var channelIds: List<String>? = null,
    var isFinished: Boolean = false,
    var contentUris: List<String>? = null,
    var submissionState: AppConstants.UploadStep? = null,
    var isRepeatable: Boolean = false,
    var displayProgress: String = ""
) {
    /**
     * Will return appropriate progress string to be shown to the user
     * depending on what step of the upload process we are currently in
     */
    fun getDisplayedProgress(): String {
        // Stays empty when submissionState is null, so no text is shown before the first step is
        // known.
        var displayedText = ""
        if (submissionState != null) {
            when (submissionState) {
                AppConstants.UploadStep.UPLOADING_VIDEO -> {
                    // Video uploads show byte sizes, completed over total, as formatted by
                    // MediaUtils.
                    displayedText = String.format("%s / %s", MediaUtils.formatSize(completed),
                        MediaUtils.formatSize(totalSize))
                }
                AppConstants.UploadStep.UPLOADING_IMAGE -> {
                    // With a null contentUris the image step shows nothing.
                    if (contentUris != null) {
                        // One image shows byte sizes. Several images show counts instead, so
                        // completed 2 and totalSize 5 give "2 / 5 images".
                        displayedText = if (contentUris!!.size == 1) {
                            String.format("%s / %s", MediaUtils.formatSize(completed),
                                MediaUtils.formatSize(totalSize))
                        } else {
                            String.format("%s / %s images", completed, totalSize)
                        }
                    }
                }
                AppConstants.UploadStep.GETTING_LINK -> {
                    displayedText = if (submitContentType == SubmissionContentType.VIDEO) {
                        WeldaTraApplication.getInstance().getString(R.string.submission_state_getting_link)
                    } else {
                        WeldaTraApplication.getInstance().getString(R.string.submission_state_getting_link_image)
                    }
                }
                AppConstants.UploadStep.COMPRESSION_VIDEO -> {
                    displayedText = WeldaTraApplication.getInstance()
                        .getString(R.string.submission_state_compression_video)
                }
                AppConstants.UploadStep.SUBMITTING -> {
                    displayedText = WeldaTraApplication.getInstance()
                        .getString(R.string.submission_state_submitting)
                }
                else -> {
                    // Any other step falls back to the generic submission text.
                    displayedText = WeldaTraApplication.getInstance()
                        .getString(R.string.submission_state)
                }
            }
        }
        return displayedText
    }

    fun update(
        totalSize: Long, completed: Long, title: String?, filePath: String?,
        isError: Boolean, jobTag: String, url: String?, description: String?,
        channelIds: List<String>?, isFinished: Boolean, submissionState: AppConstants.UploadStep?,
        submitContentType: SubmissionContentType?, isRepeatable: Boolean, contentUris: List<String>?
    ) {
        this.totalSize = totalSize
        this.title = title
        this.filePath = filePath
        this.isError = isError
        this.jobTag = jobTag
        // update the url if not already available
        if (StringUtils.isEmpty(this@SubmissionInProgressData.url)) {
            // A url saved from an earlier event is kept, even when a later event carries a
            // different url or none.
            this.url = url
        }
        this.description = description
        this.channelIds = channelIds
        this.isFinished = isFinished
        this.submissionState = submissionState
        this.submitContentType = submitContentType
        this.isRepeatable = isRepeatable
        // completed is set before the ratio below. For example, 250 of 1000 gives 0.25, and a
        // totalSize of 0 gives 0f rather than dividing by zero.
        this.completed = completed

        // calculates progress bar %age
        this.progress = if (totalSize > 0) completed.toFloat() / totalSize else 0f

        // A null list from the caller keeps the earlier uris, so the image-count branch still
        // works on later events.
        if (contentUris != null) {
            this.contentUris = contentUris
        }
        // This runs last because getDisplayedProgress reads the submissionState, contentUris,
        // completed and totalSize set above.
        this.displayProgress = getDisplayedProgress()
    }

    fun update(event: UploadingContentEvent): SubmissionInProgressData {
        // The event's failed flag becomes isError and its uploaded flag becomes isFinished. The
        // method returns this, so it can sit inside a StateFlow update lambda.
        update(
            event.totalSize, event.completed, event.title, event.filePath,
            event.failed, event.jobTag, event.url, event.description, event.channelIds, event.uploaded,
            event.jobType, event.uploadState, event.isRepeatable, event.contentUris
        )
        return this
    }
}
