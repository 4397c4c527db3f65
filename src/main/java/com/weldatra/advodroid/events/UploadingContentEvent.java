package com.weldatra.advodroid.events;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import java.util.List;

/**
 * Tracks the progress of content upload jobs.
 * <p>
 * The upload state is given as {@link SubmissionContentType}
 */
public final class UploadingContentEvent {

    /**
     * Each constructor fills only its own subset of fields. Anything it leaves unset keeps its
     * default: null for references, 0 for contentId and createdAt, and false for the flags.
     */
    public long contentId;
    public String filePath;
    public String jobTag;

    public String caption;
    /**
     * This is a raw List, so the element type is not enforced here.
     */
    public List attachments;
    public SubmissionContentType uploadState;
    public String title;
    public List<String> tags;
    public String errorMessage;

    public String description;

    public AppConstants.UploadStep jobType;

    public long createdAt;
    public boolean failed;

    public boolean uploaded;

    public boolean draft;

    public long totalSize;
    public long completed;
    public String url;
    public List<String> channelIds;
    public boolean isRepeatable;
    public List<String> contentUris;

    public final List getAttachments() {
        return attachments;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getJobTag() {
        return jobTag;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final AppConstants.UploadStep getJobType() {
        return jobType;
    }

    public final SubmissionContentType getUploadState() {
        return uploadState;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final long getContentId() {
        return contentId;
    }

    public final String getCaption() {
        return caption;
    }

    /**
     * Depends only on errorMessage passed to StringUtils.isNotEmpty. The uploaded and failed flags play no part in
     * the result.
     */
    public final boolean hasErrorMessage() {
        return StringUtils.isNotEmpty(errorMessage);
    }

    public final boolean getUploaded() {
        return uploaded;
    }

    /**
     * Construct {@link UploadingContentEvent} with tags and a description.
     *
     * @param contentId            id of the content
     * @param createdAt            creation time of the job
     * @param filePath             path to the file, may be null
     * @param tags                 tags of the content
     * @param description          description of the content
     * @param jobTag               Tag of the job
     * @param jobType              Job Type
     * @param uploadingContentType {@link SubmissionContentType}
     */
    public UploadingContentEvent(
            long contentId,
            long createdAt,
            String filePath,
            List<String> tags,
            String description,
            String jobTag,
            AppConstants.UploadStep jobType,
            SubmissionContentType uploadingContentType
    ) {
        // Delegates to the six-argument constructor first, then adds description and tags. The
        // tags list is kept by reference, not copied.
        this(contentId, createdAt, filePath, jobTag, jobType, uploadingContentType);
        this.description = description;
        this.tags = tags;
    }

    /**
     * Construct {@link UploadingContentEvent} with a description.
     *
     * @param contentId            id of the content
     * @param createdAt            creation time of the job
     * @param filePath             path to the file, may be null
     * @param description          description of the content
     * @param jobTag               Tag of the job
     * @param jobType              Job Type
     * @param uploadingContentType {@link SubmissionContentType}
     */
    public UploadingContentEvent(
            long contentId,
            long createdAt,
            String filePath,
            String description,
            String jobTag,
            AppConstants.UploadStep jobType,
            SubmissionContentType uploadingContentType

    ) {
        // Same as the tagged form, except that tags stay null.
        this(contentId, createdAt, filePath, jobTag, jobType, uploadingContentType);
        this.description = description;
    }

    public UploadingContentEvent(
            long contentId,
            long createdAt,
            String filePath,
            String jobTag,
            AppConstants.UploadStep jobType,
            SubmissionContentType uploadingContentType
    ) {
        // This is the base form. Here uploaded, failed and draft stay false, and errorMessage,
        // caption, title, attachments and tags stay null.
        this.contentId = contentId;
        this.createdAt = createdAt;
        this.filePath = filePath;
        this.jobTag = jobTag;
        this.jobType = jobType;
        // The parameter is named uploadingContentType, but it lands in uploadState.
        this.uploadState = uploadingContentType;
    }


    /**
     * Construct {@link UploadingContentEvent} for the UPLOADED or FAILED state to update the content
     *
     * @param uploaded      is true then content has been uploaded, if false then is failed to upload
     * @param errorMessage  error message of the job
     * @param jobTag        Tag of the job
     * @param filePath      path to the file, may be null
     * @param description   description of the content
     * @param jobType       Tag of the job type
     * @param uploadingContentType Indicates that content has been uploaded or failed to upload
     */
    public UploadingContentEvent(
            boolean uploaded,
            String errorMessage,
            String jobTag,
            String filePath,
            String description,
            AppConstants.UploadStep jobType,
            SubmissionContentType uploadingContentType) {
        // In this form contentId and createdAt stay 0. Only uploaded carries the outcome, and
        // failed stays false.
        this.uploaded = uploaded;
        this.errorMessage = errorMessage;
        this.jobTag = jobTag;
        this.filePath = filePath;
        this.description = description;
        this.jobType = jobType;
        this.uploadState = uploadingContentType;
    }

    /**
     * Construct {@link UploadingContentEvent} with a title and attachments.
     *
     * @param uploaded             is true then content has been uploaded, if false then is failed to upload
     * @param errorMessage         error message of the job
     * @param failed               whether the job failed
     * @param jobTag               Tag of the job
     * @param mediaPath            media location, replaced by filePath afterwards
     * @param description          description of the content
     * @param filePath             path to the file
     * @param title                title of the content
     * @param attachments          attachments of the content
     * @param jobType              Tag of the job type
     * @param uploadingContentType Indicates that content has been uploaded or failed to upload
     */
    public UploadingContentEvent(
            boolean uploaded,
            String errorMessage,
            boolean failed,
            String jobTag,
            String mediaPath,
            String description,
            String filePath,
            String title,
            List attachments,
            AppConstants.UploadStep jobType,
            SubmissionContentType uploadingContentType) {
        // The delegated call first stores mediaPath in filePath, and the next line overwrites it.
        // Uploaded and failed are set independently, so both can be true at once.
        this(uploaded, errorMessage, jobTag, mediaPath, description, jobType, uploadingContentType);
        this.filePath = filePath;
        this.title = title;
        this.attachments = attachments;
        this.failed = failed;
    }

    /**
     * Create [UploadingContentEvent].
     *
     * @param draft                draft state of the content
     * @param jobTag               Tag of the job
     * @param uploadingContentType Indicates that content has been uploaded or failed to upload
     */
    public UploadingContentEvent(boolean draft, String jobTag,
                                 SubmissionContentType uploadingContentType) {
        // Only draft, jobTag and the state are set. contentId, createdAt, filePath and the other
        // flags keep their defaults.
        this.draft = draft;
        this.jobTag = jobTag;
        this.uploadState = uploadingContentType;
    }

    public UploadingContentEvent(boolean draft, String jobTag,
                                 SubmissionContentType uploadStatus,
                                 String caption, String description) {
        // Builds on the three-argument form, then adds caption and description. No other
        // constructor sets caption.
        this(draft, jobTag, uploadStatus);
        this.caption = caption;
        this.description = description;
    }

    public final boolean getDraft() {
        return draft;
    }

    public final boolean isDraft() {
        return draft;
    }

    public final boolean getFailed() {
        return failed;
    }
}
