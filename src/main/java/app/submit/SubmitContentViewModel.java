/*
 * Screen state for the content composer. Plain boolean flags are read and written through getters
 * and setters and notify no one when they change. Three ObservableBoolean toggles for comments,
 * sharing and translation can be watched by data binding. Three LiveData signals (finish,
 * navigate, show dialog) are set to true by the trigger methods and read through their getters as
 * LiveData.
 */
package app.submit;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SubmitContentViewModel extends ViewModel {
	public boolean allowComments;
	public boolean allowSharing;
	public boolean enableSubmit;
	public boolean isDraft;
	public boolean isPublished;
	public boolean showError;
	public boolean showPreview;
	public boolean showProgress;
	/** The publication state of the post, as the preferences sheet binds it. */
	public com.weldatra.advodroid.submitcontent.SubmissionContentType state;

	public final void setState(com.weldatra.advodroid.submitcontent.SubmissionContentType state) {
		this.state = state;
	}
	/**
	 * Separate from allowComments: changes here notify bound views, while the plain field notifies
	 * nothing.
	 */
	public ObservableBoolean commentsEnabled = new ObservableBoolean(false);
	public ObservableBoolean sharingEnabled = new ObservableBoolean(false);
	public ObservableBoolean translationEnabled = new ObservableBoolean(false);

	/**
	 * Exposed as LiveData through the getter, though the field itself is public and mutable.
	 */
	public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
	public final MutableLiveData<Boolean> showDialogEvent = new MutableLiveData<>();
	public final MutableLiveData<Boolean> navigateEvent = new MutableLiveData<>();

	public final boolean isShowError() {
		return this.showError;
	}

	public final void setShowError(boolean z) {
		this.showError = z;
	}

	public final boolean isShowPreview() {
		return this.showPreview;
	}

	public final void setShowPreview(boolean z) {
		this.showPreview = z;
	}

	public final boolean isDraft() {
		return this.isDraft;
	}

	public final void setDraft(boolean z) {
		this.isDraft = z;
	}

	public final boolean isAllowComments() {
		return this.allowComments;
	}

	public final void setAllowComments(boolean z) {
		this.allowComments = z;
	}

	public final ObservableBoolean getCommentsEnabled() {
		return this.commentsEnabled;
	}

	public final boolean isPublished() {
		return this.isPublished;
	}

	public final void setPublished(boolean z) {
		this.isPublished = z;
	}

	public final boolean isAllowSharing() {
		return this.allowSharing;
	}

	public final void setAllowSharing(boolean z) {
		this.allowSharing = z;
	}

	public final ObservableBoolean getSharingEnabled() {
		return this.sharingEnabled;
	}

	public final boolean isShowProgress() {
		return this.showProgress;
	}

	public final void setShowProgress(boolean z) {
		this.showProgress = z;
	}

	public final boolean isEnableSubmit() {
		return this.enableSubmit;
	}

	public final void setEnableSubmit(boolean z) {
		this.enableSubmit = z;
	}

	public final LiveData<Boolean> getFinishEvent() {
		return this.finishEvent;
	}

	public final void triggerFinish() {
		// LiveData.setValue may only run on the main thread. The value stays true afterwards, so
		// an observer that registers later still receives it.
		this.finishEvent.setValue(true);
	}

	public final void triggerNavigate() {
		// Same rules as triggerFinish; observers of getNavigateEvent see true.
		this.navigateEvent.setValue(true);
	}

	public final LiveData<Boolean> getNavigateEvent() {
		return this.navigateEvent;
	}

	public final void triggerShowDialog() {
		// Same rules as triggerFinish; observers of getShowDialogEvent see true.
		this.showDialogEvent.setValue(true);
	}

	public final LiveData<Boolean> getShowDialogEvent() {
		return this.showDialogEvent;
	}

	public final ObservableBoolean getTranslationEnabled() {
		return this.translationEnabled;
	}
}
