package com.weldatra.advodroid.submitcontent.handler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.submitcontent.AssistantListPresenter;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.channelselection.SubmissionPublishChannelsModel;
import com.weldatra.advodroid.submitcontent.process.MediaPicker;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.List;

import api.network.program.SubmissionRequests;
import app.assistant.ChannelsViewModel;
import app.compose.util.EventThrottler;
import app.compose.util.FeedCache;
import app.databinding.SubmissionBinding;
import app.feed.data.FeedActions;
import app.roles.ContentPermissions;
import app.storage.SubmitMode;
import app.submit.SubmitContentState;
import app.submit.SubmitDraft;
import app.submit2.SubmitPreferencesSheet;
import cursorloader.ActivityHelper;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import jobs.ApiJobManagerHandler;
import kotlin.jvm.functions.Function0;
import ui.ToastUtils;

/**
 * What the submit screen's handlers share: the injected services, the draft being edited, the
 * media picker, storage access, autosave, and the submit flow. Each subclass fills the draft for
 * its own content type.
 */
public abstract class BaseSubmissionHandler implements LifecycleObserver, SubmitPreferencesSheet.Callback {
    public static final Companion Companion = new Companion();
    public static final int REQUEST_MEDIA_PERMISSION = 4531;
    public static final int REQUEST_CHANNELS = 9764;
    public static final long AUTO_SAVE_INTERVAL_MS = 30000L;

    public ApplicationDataBase appDatabase;
    public CacheManager cacheManager;
    public ChannelsViewModel channelManager;
    public ContentPermissions configurationReader;
    public FeedActions feedsActionRepository;
    public ApiJobManagerHandler apiJobManagerHandler;
    public EventThrottler eventQueue;
    public SubmissionRequests submitContentService;

    public final SubmitContentActivity baseActivity;
    public final SubmissionBinding baseBinding;
    public SubmitDraft viewModel = new SubmitDraft();
    public MediaPicker contentProcessor;
    public ActivityHelper activityHelper;
    public SubmitMode submitMode = SubmitMode.SINGLE;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The feed being edited, or null for a new post. */
    public Feed editedFeed;
    public Function0 pendingPermissionAction;
    public final Handler autoSaveHandler = new Handler(Looper.getMainLooper());
    public final Runnable autoSaveTask = this::autoSaveDraft;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButtonState();
        }
    };

    public BaseSubmissionHandler(SubmitContentActivity activity, SubmissionBinding binding) {
        this.baseActivity = activity;
        this.baseBinding = binding;
        ((WeldaTraApplication) activity.getApplication()).createEntryPoint().injectSubmissionHandler(this);
        activity.getLifecycle().addObserver(this);
        if (binding != null) {
            binding.sendButton.setOnClickListener(v -> submit());
            // The footer's media button: each handler's own media (picker, link dialog) opens there.
            binding.cameraButton.setOnClickListener(v -> hideKeyboard());
        }
    }

    /** Fills the draft from the feed being edited, or afresh when feed is null. */
    public abstract void onFeedLoaded(Feed feed);

    /**
     * The media picker's permission message: granted, or not granted with an action that opens
     * the app's settings.
     */
    public void showSnackbarMessage(boolean granted, kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> callback) {
        if (granted) {
            callback.invoke(baseActivity.getString(com.page.society.android.R.string.permission_granted), "");
        } else {
            callback.invoke(baseActivity.getString(com.page.society.android.R.string.permission_not_granted),
                    baseActivity.getString(com.page.society.android.R.string.common_launch));
        }
    }

    /** Resets the draft for this handler's type, with the picked uri and the launching intent. */
    public abstract void prepareContentModel(Uri uri, Intent intent);

    /** Whether the inputs hold anything worth keeping as a draft. */
    public abstract boolean shouldAutoSave();

    /** Kotlin's default-argument form: bit 1 leaves out the uri, bit 2 the intent. */
    public static void prepareContentModel$default(BaseSubmissionHandler handler, Uri uri, Intent intent, int mask, Object marker) {
        handler.prepareContentModel((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? null : intent);
    }

    public static void prepareContentModelDefaults(BaseSubmissionHandler handler, Uri uri, Intent intent, int mask, Object marker) {
        prepareContentModel$default(handler, uri, intent, mask, marker);
    }

    public static void prepareContentModelWithDefaults(BaseSubmissionHandler handler, Uri uri, Intent intent, int mask, Object marker) {
        prepareContentModel$default(handler, uri, intent, mask, marker);
    }

    /**
     * Starts the screen from its intent: an edit opens the cached feed, a share brings its media
     * or link in, anything else starts an empty draft.
     */
    public void handleIntent(Intent intent) {
        initProcessor();
        String feedId = intent == null ? null : intent.getStringExtra("feed_item_id");
        if (feedId != null) {
            editedFeed = FeedCache.getInstance().getFeeds().get(feedId);
            if (editedFeed == null) {
                throw new IllegalArgumentException("No cached feed " + feedId);
            }
            onFeedLoaded(editedFeed);
            editPost(editedFeed.getAttributes());
            return;
        }
        onFeedLoaded(null);
        Uri shared = sharedUri(intent);
        if (shared != null || (intent != null && intent.hasExtra("submit_content_attributes"))) {
            prepareContentModel(shared, intent);
        }
        finishIfNoLink();
    }

    /**
     * An edit keeps the post's id (the draft's slot that UpdateContentJob reads as the content id),
     * channels, settings and media, which the update sends back; its texts are put in the form.
     */
    public void editPost(com.weldatra.advodroid.api.model.feed.Attributes attributes) {
        SubmitDraft post = SubmitDraft.of(attributes);
        viewModel.fallbackUrl = post.fallbackUrl;
        viewModel.channelIds.clear();
        viewModel.channelIds.addAll(post.channelIds);
        viewModel.commentsEnabled = post.commentsEnabled;
        viewModel.allowSharing = post.allowSharing;
        // A picture or video post keeps its media on the server, shown as its cover.
        viewModel.hasCustomCover = !TextUtils.isEmpty(viewModel.backgroundImageUrl);
        SubmissionMediaView mediaView = baseBinding == null ? null : baseBinding.mediaView;
        if (mediaView != null) {
            mediaView.getTitle().setText(post.title);
            mediaView.getDescription().setText(post.description);
        }
        updateSubmitButtonState();
    }

    /** The stream or the text link that a share intent carries. */
    public static Uri sharedUri(Intent intent) {
        if (intent == null || !Intent.ACTION_SEND.equals(intent.getAction())) {
            return null;
        }
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (stream != null) {
            return stream;
        }
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        return TextUtils.isEmpty(text) ? null : Uri.parse(text.trim());
    }

    public void finishIfNoLink() {
    }

    public void initProcessor() {
    }

    public void onMediaReady() {
    }

    /** One method under two names: handlers override either. */
    public void updateSubmitButtonState() {
        updateSubmitButton();
    }

    public void updateSubmitButton() {
    }

    public void setSubmitButtonEnabled(boolean enabled) {
        if (baseBinding != null) {
            baseBinding.sendButton.setEnabled(enabled);
        }
    }

    /**
     * The send button: an edit updates the post and the screen closes; a new post first shows its
     * submit preferences, whose channel row opens the channel picker and whose send queues it.
     */
    public void submit() {
        saveInProgressContent();
        if (!viewModel.isValid()) {
            return;
        }
        if (editedFeed != null) {
            apiJobManagerHandler.getJobManager().addJob(new UpdateContentJob(viewModel));
            baseActivity.finish();
        } else {
            SubmitContentState preferences = new SubmitContentState();
            preferences.setPublicationState(viewModel.type);
            preferences.setPendingUpload(viewModel.commentsEnabled);
            preferences.setScheduled(viewModel.allowSharing);
            SubmitPreferencesSheet.Companion.newInstance(this, preferences, viewModel.type).show(baseActivity.getSupportFragmentManager(), "submit_preferences");
            return;
        }
        if (viewModel.isArticle()) {
            com.weldatra.advodroid.StateManager.removeDraftArticleSubmission();
        }
    }

    /** The sheet's channel row: the channel picker, with the channels picked so far. */
    @Override
    public void onNavigate(SubmitContentState post) {
        baseActivity.startActivityForResult(new Intent(baseActivity, ChannelsSelectionActivity.class)
                .putExtra("args", new SubmissionPublishChannelsModel(new java.util.ArrayList<>(viewModel.channelIds)))
                .putExtra("content_type", viewModel.type), REQUEST_CHANNELS);
    }

    @Override
    public void onShowDialog(SubmitContentState post) {
    }

    /** The sheet's send: the post is queued with the preferences set there. */
    @Override
    public void onFinish(SubmitContentState post) {
        onSheetDismissed(post);
        finishWithoutSaving();
        if (viewModel.isArticle()) {
            com.weldatra.advodroid.StateManager.removeDraftArticleSubmission();
        }
    }

    @Override
    public void onSheetDismissed(SubmitContentState post) {
        viewModel.commentsEnabled = post.isPendingUpload();
        viewModel.allowSharing = post.isScheduled();
    }

    /** Queues the post and closes; media handlers queue their upload jobs instead. */
    public void finishWithoutSaving() {
        apiJobManagerHandler.getJobManager().addJob(new SubmitContentJob(viewModel));
        baseActivity.finish();
    }

    public void onCancelClicked() {
        saveInProgressContent();
        cancelAutoSave();
        baseActivity.finish();
    }

    /** Keeps an article's draft; the other types live in the screen's state. */
    public void saveInProgressContent() {
        if (viewModel.isArticle() && shouldAutoSave()) {
            com.weldatra.advodroid.StateManager.INSTANCE.setDraftArticleSubmission(viewModel);
        }
    }

    public void autoSaveDraft() {
        cancelAutoSave();
        if (shouldAutoSave()) {
            saveInProgressContent();
        }
        autoSaveHandler.postDelayed(autoSaveTask, AUTO_SAVE_INTERVAL_MS);
    }

    public void cancelAutoSave() {
        autoSaveHandler.removeCallbacks(autoSaveTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        cancelAutoSave();
        disposables.dispose();
    }

    public void setMediaEnabled(boolean enabled) {
        if (baseBinding != null) {
            baseBinding.footerLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void hideKeyboard() {
        UIUtil.hideKeyboard(baseActivity);
    }

    public void showToast(int messageRes) {
        ToastUtils.showToast(messageRes);
    }

    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHANNELS) {
            // The picker's Done gives the picked channels; its back gives none and keeps them.
            SubmissionPublishChannelsModel picked = data == null ? null : data.getParcelableExtra("args");
            if (picked != null) {
                viewModel.clearChannels();
                for (Object id : picked.getSelectedChannels()) {
                    ContentChannel channel = channelManager.getChannel((String) id);
                    if (channel != null) {
                        viewModel.addChannels(java.util.Collections.singletonList(channel));
                    }
                }
            }
            submit();
        } else if (contentProcessor != null) {
            contentProcessor.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPickerCallback(PickerCallback callback) {
        contentProcessor = new MediaPicker(baseActivity, callback);
    }

    public void attachPickerCallback(PickerCallback callback) {
        setPickerCallback(callback);
    }

    public boolean hasStoragePermission() {
        return Companion.hasPermission(baseActivity);
    }

    /** Asks for media access, and opens the media again once it is granted. */
    public void scheduleCameraPermission() {
        Companion.requestPermission(baseActivity, viewModel.getType(), () -> {
            onMediaReady();
            return kotlin.Unit.INSTANCE;
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_MEDIA_PERMISSION) {
            return;
        }
        Function0 action = pendingPermissionAction;
        pendingPermissionAction = null;
        if (action != null && Companion.hasPermission(baseActivity)) {
            action.invoke();
        }
    }

    /** The media rows (id, type, size) of the given file paths, the cursor on the first row. */
    public Single<Cursor> resolveUris(Activity activity, List<String> paths) {
        return Single.fromCallable(() -> {
            String[] args = paths.toArray(new String[0]);
            String selection = MediaStore.MediaColumns.DATA + " IN (" + TextUtils.join(",", java.util.Collections.nCopies(args.length, "?")) + ")";
            Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{"_id", "mime_type", "_size"}, selection, args, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                throw new IllegalStateException("No media found");
            }
            return cursor;
        });
    }

    public void resetEditorInputs() {
        SubmissionMediaView mediaView = baseBinding == null ? null : baseBinding.mediaView;
        if (mediaView != null) {
            EditText title = mediaView.getTitle();
            EditText description = mediaView.getDescription();
            if (title != null) {
                title.removeTextChangedListener(textWatcher);
                title.setText("");
            }
            if (description != null) {
                description.removeTextChangedListener(textWatcher);
                description.setText("");
            }
        }
    }

    public void refreshMediaView() {
        if (baseBinding != null && baseBinding.mediaView != null) {
            baseBinding.mediaView.setClickHandler(this);
            baseBinding.mediaView.setModel(viewModel);
        }
    }

    public void resetRequestState() {
        disposables.clear();
    }

    public RichEditorView getRichEditorView() {
        return baseBinding == null || baseBinding.mediaView == null ? null : baseBinding.mediaView.getRichTextView();
    }

    public ActivityHelper getActivityHelper() {
        if (activityHelper == null) {
            activityHelper = new ActivityHelper(baseActivity);
        }
        return activityHelper;
    }

    public SubmitDraft getViewModel() {
        return viewModel;
    }

    public void setViewModel(SubmitDraft viewModel) {
        this.viewModel = viewModel;
    }

    public MediaPicker getContentProcessor() {
        return contentProcessor;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public SubmitMode getSubmitMode() {
        return submitMode;
    }

    public void setSubmitMode(SubmitMode submitMode) {
        this.submitMode = submitMode;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public ApiJobManagerHandler getApiJobManagerHandler() {
        return apiJobManagerHandler;
    }

    public SubmissionRequests getSubmitContentService() {
        return submitContentService;
    }

    public EventThrottler getEventQueue() {
        return eventQueue;
    }

    public ApplicationDataBase getAppDatabase() {
        return appDatabase;
    }

    /** Media access, under the names the handlers ask for it. */
    public static final class Companion {
        public boolean hasPermission(Activity activity) {
            return AssistantListPresenter.hasMediaAccess(activity);
        }

        /** Camera access, asked before the picker takes a photo. */
        public boolean isPermissionGranted(android.content.Context context) {
            return androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED;
        }

        public boolean isStorageGranted(Activity activity) {
            return hasPermission(activity);
        }

        /** Asks for media access; the action runs once the screen's handler hears it granted. */
        public void requestPermission(SubmitContentActivity activity, SubmissionContentType type, Function0 action) {
            if (hasPermission(activity)) {
                action.invoke();
                return;
            }
            if (activity.submissionHandler != null) {
                activity.submissionHandler.pendingPermissionAction = action;
            }
            ActivityCompat.requestPermissions(activity, AssistantListPresenter.mediaPermissions(), REQUEST_MEDIA_PERMISSION);
        }

        public void requestStorageAccess(SubmitContentActivity activity, SubmissionContentType type, Function0 action) {
            requestPermission(activity, type, action);
        }
    }
}
