/*
 * Serializable set of independent boolean flags for a post in the editor, covering its progress
 * and its interaction settings, plus a publication content type. Each flag starts false and has a
 * plain getter and setter. No setter looks at any other flag, so keeping combinations consistent
 * is left to callers. Only the publication-state setter validates its input.
 */
package app.submit;

import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitContentState implements Serializable {
    /**
     * The fields are public, so code can write them directly and skip the setters.
     */
    public boolean isCommentsEnabled;
    public boolean isDraftSaved;
    public boolean isEdited;
    public boolean isMediaAttached;
    public boolean isPendingUpload;
    public boolean isPublished;
    public boolean isScheduled;
    public boolean isSharingEnabled;
    public boolean isTranslationEnabled;
    public boolean hasError;
    public boolean isArchived;
    public SubmissionContentType publicationState;

    public SubmitContentState() {
        // Booleans already default to false; only the publication state needs a start value,
        // UNKNOWN, so it begins non-null.
        this.publicationState = SubmissionContentType.UNKNOWN;
    }

    public final boolean isPendingUpload() {
        return this.isPendingUpload;
    }

    public final boolean isEdited() {
        return this.isEdited;
    }

    public final boolean isMediaAttached() {
        return this.isMediaAttached;
    }

    public final boolean isPublished() {
        return this.isPublished;
    }

    public final boolean isScheduled() {
        return this.isScheduled;
    }

    public final boolean isDraftSaved() {
        return this.isDraftSaved;
    }

    /**
     * The getter for the error flag is hasError, and its setter is setError.
     */
    public final boolean hasError() {
        return this.hasError;
    }

    public final boolean isArchived() {
        return this.isArchived;
    }

    public final boolean isCommentsEnabled() {
        return this.isCommentsEnabled;
    }

    public final boolean isSharingEnabled() {
        return this.isSharingEnabled;
    }

    public final boolean isTranslationEnabled() {
        return this.isTranslationEnabled;
    }

    public final SubmissionContentType getPublicationState() {
        return this.publicationState;
    }

    public final void setPendingUpload(boolean z) {
        this.isPendingUpload = z;
    }

    public final void setMediaAttached(boolean z) {
        this.isMediaAttached = z;
    }

    public final void setEdited(boolean z) {
        this.isEdited = z;
    }

    public final void setPublished(boolean z) {
        this.isPublished = z;
    }

    public final void setScheduled(boolean z) {
        this.isScheduled = z;
    }

    public final void setDraftSaved(boolean z) {
        this.isDraftSaved = z;
    }

    public final void setArchived(boolean z) {
        this.isArchived = z;
    }

    public final void setError(boolean z) {
        this.hasError = z;
    }

    public final void setSharingEnabled(boolean z) {
        this.isSharingEnabled = z;
    }

    public final void setCommentsEnabled(boolean z) {
        this.isCommentsEnabled = z;
    }

    public final void setTranslationEnabled(boolean z) {
        this.isTranslationEnabled = z;
    }

    public final void setPublicationState(SubmissionContentType submissionContentType) {
        // Throws when given null, so the publication state cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(submissionContentType, "<set-?>");
        this.publicationState = submissionContentType;
    }
}
