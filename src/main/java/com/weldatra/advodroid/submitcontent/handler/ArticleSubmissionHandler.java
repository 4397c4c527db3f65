/*
 * Runs the article submission screen: a one-line title field, a rich-text body edited in a
 * separate editor activity, and a single cover image chosen through a media picker. State lives in
 * the shared view model from getViewModel(), which these methods read and rewrite in turn. For a
 * draft opened with images, prepareContentModel registers on the EventBus before it queues an
 * ArticleUploadJob. onEvent then swaps each uploaded path into the body text and unregisters once
 * uploadedCount reaches the number of path pairs. Activity results are routed by request code back
 * into onMediaReady, onSelectionApplied or the editor-result branch.
 */
package com.weldatra.advodroid.submitcontent.handler;

import app.compose.util.DateFormatter;
import app.compose.util.EventThrottler;
import app.compose.util.MediaUtils;
import app.compose.util.NetworkUtils;

import kotlin.Unit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Pair;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import text.StringUtils;

import app.databinding.SubmissionBinding;

import com.even.mricheditor.RichEditorView;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.useractions.ArticleUploadJob;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.process.MediaPicker;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;
import com.weldatra.advodroid.util.ui.UIUtil;

import api.error.ApiError;

import ui.SnackbarUtils;
import app.web.JsonUtil;
import app.web.UrlCodec;
import ui.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import app.analytics.EventTracker;
import app.analytics.PhotoSubmitTrackerImpl;

import app.feedback.AuthorityInfo;

import app.mediapicker.MediaPickerLauncher;
import app.mediapicker.PickerPreferences;

import app.storage.SubmitMode;

import app.pickerstyle.DefaultPickerStyle;

import text.Strings;

public final class ArticleSubmissionHandler extends BaseSubmissionHandler implements
        MediaSelectionFragment.SelectionProvider {

    /**
     * Kept so that onSelectionChanged can dismiss the picker fragment once a choice arrives.
     */
    public MediaSelectionFragment selectionFragment;
    /**
     * Incremented for each draft UploadingContentEvent and compared with the number of path pairs
     * to decide when uploading is finished.
     */
    public int uploadedCount;
    public final SubmitContentActivity activity;
    public final SubmissionBinding contentView;

    public ArticleSubmissionHandler(SubmitContentActivity activity,
                                    SubmissionBinding binding) {
        super(activity, binding);
        this.activity = activity;
        this.contentView = binding;
    }

    @Override
    public void onFeedLoaded(Feed feed) {
        // Resets the model with no crop URI or intent before the feed's data is applied.
        BaseSubmissionHandler.prepareContentModelDefaults(this, null, null, 2, null);
        if (feed != null) {
            if (getRichEditorView() != null) {
                getRichEditorView().setHint("");
            }
            if (getRichEditorView() != null) {
                // The body can only be set once the editor page has loaded, so the text and the
                // fresh fetch wait for this callback.
                getRichEditorView().setOnPageLoadedListener(() -> {
                    if (StringUtils.isNotEmpty(feed.getAttributes().getBody())) {
                        if (getRichEditorView() != null) {
                            getRichEditorView().setText(feed.getAttributes().getBody());
                        }
                    }
                    // Fetches the submission again so the editor ends with the server's copy, with
                    // quotes escaped by loadFeed.
                    loadFeed(feed.getId());
                });
            }
            if (contentView != null && contentView.mediaView != null) {
                contentView.mediaView.resetState();
            }
            // A feed without a background image locks the model; otherwise the image URL is kept
            // and the label shows the update date as a day number and short month name.
            if (StringUtils.isEmpty(feed.getBackgroundImageUrl())) {
                getViewModel().locked = true;
            } else {
                getViewModel().backgroundImageUrl = feed.getBackgroundImageUrl();
                getViewModel().label = activity.getString(R.string.submission_image_from, DateFormatter.INSTANCE.formatDate(DateFormatter.parseIsoDate(feed.getUpdatedAt()), "d MMM"));
            }
        }
    }

    @Override
    public void updateSubmitButton() {
        EditText descriptionView = contentView != null && contentView.mediaView != null ? contentView.mediaView.getTitle() : null;
        RichEditorView descriptionViewEditable = getRichEditorView();
        // Submit is enabled only when both the body HTML and the title are non-empty, so this runs
        // again from each body and title change listener.
        setSubmitButtonEnabled(StringUtils.isNotEmpty(descriptionViewEditable != null ? descriptionViewEditable.getHtml() : null)
                && StringUtils.isNotEmpty(descriptionView != null ? descriptionView.getText() : null));
    }

    @Override
    public void prepareContentModel(Uri croppingUri, Intent data) {
        resetRequestState();
        getViewModel().subtitle = activity.getString(R.string.edittext_description_hint);

        // Files are cleared first so that a new crop replaces the earlier image rather than adding
        // to it.
        getViewModel().files.clear();
        final File dst = MediaUtils.INSTANCE.getFileFromUri(croppingUri);
        if (dst != null) {
            getViewModel().files.add(dst.getPath());
        }
        getViewModel().caption = activity.getString(R.string.edittext_title_hint_required);
        getViewModel().setType(SubmissionContentType.ARTICLE);

        if (data != null) {
            Attributes attr = (Attributes) data.getSerializableExtra("submit_content_attributes");
            if (attr != null) {
                // A draft passed in the intent replaces the whole view model, so the settings
                // above are overwritten by the draft's values.
                setViewModel(app.submit.SubmitDraft.of(attr));
                EditText titleView = contentView != null && contentView.mediaView != null ? contentView.mediaView.getTitle() : null;
                if (titleView != null) {
                    titleView.setText(app.submit.SubmitDraft.of(attr).title);
                }
                if (getViewModel().mSelectedContentPathsWithCndPath != null && !getViewModel().mSelectedContentPathsWithCndPath.isEmpty()) {
                    // Registered before the job is queued so that no UploadingContentEvent from it
                    // is missed; onEvent unregisters when every pair is counted.
                    EventBus.getDefault().register(this);
                    activity.showProgress(true);
                    // Collect the uploaded paths of files that are still local before creating the upload job
                    getDisposables().add(Single.create((final SingleEmitter<List<String>> emiter) -> {
                        // Each pair holds text found in the body first and an upload path second;
                        // when the first part is not a reachable URL, the second is queued for
                        // upload.
                        for (Pair<String, String> pair : getViewModel().mSelectedContentPathsWithCndPath) {
                            if (!UrlCodec.INSTANCE.isUrlReachable(pair.first)) {
                                getViewModel().files.add(pair.second);
                            }
                        }
                        emiter.onSuccess(getViewModel().files);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(selected -> {
                        // With nothing to upload, the registration and the progress indicator made
                        // above are undone at once, because no event will arrive to do it.
                        if (!selected.isEmpty()) {
                            getApiJobManagerHandler().getJobManager().addJob(new ArticleUploadJob(getViewModel().buildSubmission(), UUID.randomUUID().toString()));
                        } else {
                            EventBus.getDefault().unregister(this);
                            activity.showProgress(false);
                        }
                    }));
                }
                if (getViewModel().description != null && !Strings.isBlank(getViewModel().description)) {
                    if (getRichEditorView() != null) {
                        getRichEditorView().setOnPageLoadedListener(() -> {
                            if (getRichEditorView() != null) {
                                getRichEditorView().setText(app.submit.SubmitDraft.of(attr).description);
                            }
                        });
                    }
                }
            }
        }

        if (getRichEditorView() != null) {
            getRichEditorView().setHint(getViewModel().hasCustomCover ? "" : activity.getString(R.string.submission_write_your_article));
        }
        if (getRichEditorView() != null) {
            // Each body change is copied into the model's description and the submit state is
            // checked again.
            getRichEditorView().setOnTextChangeListener((descriptionText) ->
            {
                getViewModel().description = descriptionText;
                updateSubmitButton();
            });
        }
        EditText descriptionView = contentView != null && contentView.mediaView != null ? contentView.mediaView.getTitle() : null;
        if (descriptionView != null) {
            descriptionView.setMaxLines(1);
        }

        if (descriptionView != null) {
            descriptionView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        if (descriptionView != null) {
            descriptionView.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (descriptionView != null) {
            descriptionView.addTextChangedListener(getTextWatcher());
        }

        if (descriptionView != null) {
            // Caps the title at 150 characters; input beyond that, typed or pasted, is cut off.
            descriptionView.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(150)
            });
        }

        if (getRichEditorView() != null) {
            // Both a click and gaining focus open the full editor, so the inline view is never
            // edited in place; openArticleEditor's throttle absorbs the double trigger.
            getRichEditorView().setOnClickListener(v -> openArticleEditor());
        }
        if (getRichEditorView() != null) {
            getRichEditorView().setFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    openArticleEditor();
                }
            });
        }
        refreshMediaView();
    }

    public void loadFeed(final String feedId) {
        // The dialog cannot be cancelled by the user; it is cancelled on success and dismissed in
        // handleError.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getResources().getString(R.string.awaiting_awesomeness));
        progressDialog.show();
        getSubmitContentService().fetchSubmission(activity, feedId, (Feed feedData) -> {
            // Single quotes become "&#39;" before the body reaches the editor, so "it's" arrives
            // as "it&#39;s". An empty body is passed through unchanged.
            final String content = StringUtils.isNotEmpty(feedData.getAttributes().getBody()) ?
                    Strings.replace(feedData.getAttributes().getBody(), "'", "&#39;", false, 4, null) : feedData.getAttributes().getBody();
            if (getRichEditorView() != null) {
                getRichEditorView().setText(content);
            }
            progressDialog.cancel();
        }, new ApiErrorHandler() {
            @Override
            public void onNetworkError(ApiErrorResponse e) {
                super.onNetworkError(e);
                SnackbarUtils.showNetworkError(activity, true);
            }

            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                super.onTimeoutError(e);
                // Each retry calls loadFeed again, which shows a new progress dialog.
                SnackbarUtils.showRetrySnackbar(activity, () -> loadFeed(feedId));
            }

            @Override
            public void handleError(ApiError error) {
                super.handleError(error);
                progressDialog.dismiss();
                if (getRichEditorView() != null) {
                    // On failure the editor hint is replaced with an error message instead of the
                    // body.
                    getRichEditorView().setHint(activity.getString(R.string.article_edit_error));
                }
            }
        });
    }

    public SubmitContentActivity getActivity2() {
        return activity;
    }

    public void openMediaPicker(SubmitMode mode) {
        // Configures a request for exactly one item (minimum and maximum count 1) of the picker's
        // mime types, with camera, video and the folder view turned off, an aspect ratio of 0.85
        // and duplicates disallowed.
        MediaPickerLauncher.Companion.from(activity)
                .newRequest(PickerPreferences.Companion.getMimeTypes(), false)
                .setShowCamera(false)
                .setShowVideo(false)
                .setAuthorityInfo(new AuthorityInfo(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .setMinCount(1)
                .setMaxCount(1)
                .setAspectRatio(0.85f)
                .setStyle(new DefaultPickerStyle())
                .setShowFolders(false)
                .setEnableSort(true)
                .setShowCount(true)
                .setMultiSelect(true)
                .setAllowDuplicates(false)
                .setTracker(new PhotoSubmitTrackerImpl());
    }

    public void openArticleEditor() {
        // Repeated taps or focus events inside the short debounce window are ignored.
        if (!EventThrottler.Companion.getOrCreateInstance().shouldFire(EventThrottler.shortDebounce))
            return;
        // A model with a custom cover needs a network connection to edit, so when offline only the
        // error hint and dialog are shown.
        if (getViewModel().hasCustomCover && !NetworkUtils.isOnline(activity, false, false)) {
            if (getRichEditorView() != null) {
                getRichEditorView().setHint(activity.getString(R.string.article_edit_error));
            }
            UIUtil.showErrorDialog(activity, false);
            return;
        }
        final Intent intent = new Intent(activity, ActivityEditArticle.class);
        // The editor receives the whole model as JSON plus the current HTML; its result comes back
        // under request code 3452 in onActivityResultHandled.
        intent.putExtra("extra_submission_model", JsonUtil.toJson(getViewModel()));
        intent.putExtra("extra_html", getRichEditorView() != null ? getRichEditorView().getHtml() : null);
        activity.startActivityForResult(intent, 3452);
    }

    @Override
    public void onSelectionChanged(final List items) {
        // Without the permission, a camera-permission request is scheduled and the picker stays
        // open.
        if (!BaseSubmissionHandler.Companion.hasPermission(activity)) {
            scheduleCameraPermission();
            return;
        }
        if (selectionFragment != null) {
            selectionFragment.dismiss();
        }

        if (items != null) {
            // The list is cast to ArrayList of Uri, so any other list type throws
            // ClassCastException here.
            getActivityHelper().submitSelection((ArrayList<Uri>) items, 1);
        }

        final MediaPicker processor = getContentProcessor();
        if (processor != null) {
            processor.captureImage();
        }
    }

    public void onSelectionApplied() {
        getViewModel().label = "";
        // A pending deletion removes the model's files from disk and empties the list; otherwise
        // files and ids are replaced by the helper's current selection.
        if (getActivityHelper().hasPendingDeletion()) {
            MediaUtils.deleteFiles(getViewModel().files);
            getViewModel().files.clear();
        } else {
            getViewModel().files.clear();
            getViewModel().files.addAll(getActivityHelper().getSelectedPaths());
            getViewModel().mSelectedIds.clear();
            getViewModel().mSelectedIds.addAll(getActivityHelper().getSelectedIds());
        }
        refreshMediaView();
    }

    public void showMediaSelection() {
        final Program program = getCacheManager().programCache.findProgramByIdentifier(StateManager.getAppStateProgramKey());
        // Image effects are enabled only when the current program is found, has effects on, and
        // the model type is IMAGE or MULTIIMAGE.
        getActivityHelper().setImageEffectsEnabled((program != null && program.getImageEffectsEnabled())
                && (getViewModel().getType() == SubmissionContentType.IMAGE
                || getViewModel().getType() == SubmissionContentType.MULTIIMAGE));
        getActivityHelper().setMultiMode(true);

        final Bundle extras = getActivityHelper().getBundle();
        // Opens the selection on the all-items album.
        extras.putParcelable("extra_album", new Album(Album.ALL_ID, null, "All", 1L));

        selectionFragment = MediaSelectionFragment.Companion.newInstance(extras).setSelectionProvider(this);

        if (selectionFragment != null) {
            final FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            // Added with no container and no tag, so the fragment shows itself rather than filling
            // a layout slot.
            ft.add(selectionFragment, null);
            ft.commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("UnusedDeclaration")
    public void onEvent(UploadingContentEvent event) {
        // Only draft upload events are handled; others are ignored and not counted.
        if (event.getDraft()) {
            final ArrayList<Pair<String, String>> updatedSelectedPathsPair = getViewModel().mSelectedContentPathsWithCndPath;
            for (Pair<String, String> pair : getViewModel().mSelectedContentPathsWithCndPath) {
                // Finds the first pair whose upload path contains the event's description. For
                // example, with the pair ("a.jpg", "up/a") and an event with description "up/a"
                // and caption "X", every "a.jpg" in the description becomes "X", and the pair
                // becomes ("X", "up/a") at the same index.
                if (Strings.contains(pair.second, event.getDescription())) {
                    if (getRichEditorView() != null) {
                        getRichEditorView().setText(Strings.replace(getViewModel().description, pair.first, event.getCaption() != null ? event.getCaption() : "", false, 4, null));
                    }
                    int index = getViewModel().mSelectedContentPathsWithCndPath.indexOf(pair);
                    updatedSelectedPathsPair.remove(pair);
                    updatedSelectedPathsPair.add(index, new Pair<>(event.getCaption(), event.getDescription()));
                    // The loop stops right after the list is changed, so iteration never continues
                    // over the modified list.
                    break;
                }
            }
            // Counted even when no pair matched, so each draft event brings the unregister step
            // one closer.
            uploadedCount++;
            if (getViewModel().mSelectedContentPathsWithCndPath.size() == uploadedCount) {
                EventBus.getDefault().unregister(this);
                activity.showProgress(false);
            }
        }
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Tapping to add an image forces single-item mode and is tracked before the picker flow
        // starts.
        setSubmitMode(SubmitMode.SINGLE);
        EventTracker.trackEvent("ADV:Submit:AddArticle:AddImage:tap");
        onMediaReady();
    }

    @Override
    public void onMediaReady() {
        UIUtil.hideKeyboard(activity);
        if (!hasStoragePermission()) {
            // After permission is granted, the callback re-enters onMediaReady; it returns Unit
            // because the parameter is a Kotlin function.
            BaseSubmissionHandler.Companion.requestPermission(activity, SubmissionContentType.IMAGE, () -> {
                onMediaReady();
                return Unit.INSTANCE;
            });
            return;
        }

        openMediaPicker(SubmitMode.SINGLE);
        showMediaSelection();
    }

    @Override
    @SuppressWarnings({"ConstantConditions", "ConstantIfStatement"})
    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        // A picker result is applied only when it is OK, has data, and the apply flag is set.
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK
                    && data != null
                    && data.getBooleanExtra("extra_result_apply", false)) {
                MediaPickerLauncher.Companion.handleResult(getActivityHelper(), data);
                onSelectionApplied();
            }
        } else if (requestCode == 8763 && resultCode == 8761) {
            onMediaReady();
        } else if (requestCode == 8762 && resultCode == 0) {
            onMediaReady();
        } else if (requestCode == 3452 && resultCode == Activity.RESULT_OK) {
            if (getRichEditorView() != null) {
                // Shows the HTML returned by the editor; it is set again after the path pairs are
                // read.
                getRichEditorView().setText(data != null ? data.getStringExtra("extra_html") : null);
            }
            if (data != null) {
                ArrayList<String> pathsAndCndPaths = data.getStringArrayListExtra("extra_submission_pathes");
                if (pathsAndCndPaths != null) {
                    for (String pathAndCndPath : pathsAndCndPaths) {
                        // Each entry is split into the text before and after the comma, so
                        // "a.jpg,up/a" becomes ("a.jpg", "up/a"); entries are appended, so a
                        // repeated entry is stored twice.
                        getViewModel().mSelectedContentPathsWithCndPath.add(Pair.create(Strings.substringBefore(pathAndCndPath, ",", ""), Strings.substringAfter(pathAndCndPath, ",", "")));
                    }
                }
            }
            if (getRichEditorView() != null) {
                getRichEditorView().setText(data != null ? data.getStringExtra("extra_html") : null);
            }
        } else if (requestCode == 8761 &&
                resultCode == 0) {
            onMediaReady();
        } else {
            // Request and result codes not matched above are left to the base handler.
            super.onActivityResultHandled(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean shouldAutoSave() {
        String html = getRichEditorView() != null ? getRichEditorView().getHtml() : null;
        EditText titleView = contentView != null && contentView.mediaView != null ? contentView.mediaView.getTitle() : null;
        Editable title = titleView != null ? titleView.getText() : null;
        // Auto-save is skipped only when the body and title are both blank and no files or
        // channels are chosen; a single chosen channel is enough to save.
        return !((html == null || Strings.isBlank(html))
                && (title == null || Strings.isBlank(title))
                && getViewModel().files.isEmpty()
                && getViewModel().channelIds.isEmpty());
    }

    @Override
    public void initProcessor() {
        // setup processor callbacks
        setPickerCallback(new PickerCallback() {
            @Override
            public void onUriReceived(Uri croppingUri) {
                if (croppingUri != null) {
                    // A received crop URI rebuilds the model around that image; a null URI instead
                    // shows the processor's error message as a toast.
                    BaseSubmissionHandler.prepareContentModelDefaults(ArticleSubmissionHandler.this, croppingUri, null, 2, null);
                } else {
                    final MediaPicker processor = getContentProcessor();
                    if (processor != null) {
                        ToastUtils.showToast(processor.getErrorMessageRes());
                    }
                }
            }

            @Override
            public void startActivity(Intent intent, int request) {
                // Network availability is checked before any picker activity starts.
                NetworkUtils.ensureNetwork();
                activity.startActivityForResult(intent, request);
            }

            @Override
            public void requestPermission(String permission, Function0 retry) {
                PickerCallback.DefaultCallbacks.requestPermission(this, permission, retry);
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    @Override
    public void saveInProgressContent() {
        // The editor's HTML is copied into the model before the base save runs, so it sees the
        // current body.
        getViewModel().description = getRichEditorView() != null ? getRichEditorView().getHtml() : null;
        // The title is taken from its field too, as the other handlers do.
        EditText titleView = contentView != null && contentView.mediaView != null ? contentView.mediaView.getTitle() : null;
        getViewModel().title = titleView != null ? titleView.getText().toString() : null;
        super.saveInProgressContent();
    }
}
