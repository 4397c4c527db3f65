/*
 * Drives image submission: choosing one or several pictures, keeping the draft model's file list,
 * label and type in step with the selection, and enabling submit. Selections come from the album
 * picker, a picked content uri, a saved draft's attributes or an activity result, and each path
 * ends in refreshMediaView and updateSubmitButtonState. getSubmitMode() is the shared switch
 * between single and multi picking, and the activity helper holds the current selection that
 * refreshSelection copies into the view model. onMediaReady is the entry point that dismisses the
 * keyboard, asks for storage access if needed, and then opens the picker for the current mode.
 */
package com.weldatra.advodroid.submitcontent.handler;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.analytics.EventTracker;
import app.analytics.PhotoSubmitTrackerImpl;
import app.feedback.AuthorityInfo;
import app.databinding.SubmissionBinding;
import com.birbit.android.jobqueue.JobManager;
import app.mediapicker.MediaPickerLauncher;
import app.mediapicker.PickerPreferences;
import app.mediapicker.SelectedMedia;
import app.stickers.StickerRepository;
import app.storage.SubmitMode;
import app.pickerstyle.DefaultPickerStyle;
import app.submit.SubmitContentModel;
import app.submit.SubmitDraft;
import ui.ToastUtils;
import app.compose.util.DateFormatter;
import app.compose.util.MediaUtils;
import app.compose.util.NetworkUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.job.useractions.SubmitImageJob;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.process.MediaPicker;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

/**
 * Also serves as the MediaSelectionFragment's selection provider, so picks made in the bottom
 * sheet come back through onSelectionChanged.
 */
public final class ImageSubmissionHandler extends BaseSubmissionHandler implements MediaSelectionFragment.SelectionProvider {

    /**
     * Binding whose mediaView holds the title and description editors; every use checks it and its
     * mediaView for null first.
     */
    public final SubmissionBinding contentBinding;
    /**
     * Last selection sheet shown by showMediaSelection, kept so onSelectionChanged can dismiss it
     * once a choice is made.
     */
    public MediaSelectionFragment mediaFragment;
    /**
     * Host activity, used for strings, fragment transactions, keyboard handling and launching
     * activities for a result.
     */
    public final SubmitContentActivity activity3;

    public ImageSubmissionHandler(SubmitContentActivity activity, SubmissionBinding contentBinding) {
        super(activity, contentBinding);
        this.activity3 = activity;
        this.contentBinding = contentBinding;
    }

    /**
     * Builds the picker request for the given mode. On a mode switch the helper's selection is
     * cleared before the mode changes, so items picked under single mode never carry into multi
     * mode or the reverse; refreshSelection then pushes the empty selection into the model.
     */
    private final void launchPicker(SubmitMode submitMode) {
        if(getSubmitMode() != submitMode) {
            getActivityHelper().clearSelection(null);
            setSubmitMode(submitMode);
            refreshSelection();
        }

        MediaPickerLauncher.Companion.create(activity3)
                .newRequest(PickerPreferences.Companion.getSupportedMimeTypes(), false)
                .setMultiSelect(submitMode == SubmitMode.MULTI)
                .setShowCamera(false)
                .setAuthorityInfo(new AuthorityInfo(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .setMaxCount(submitMode == SubmitMode.MULTI ? 10 : 1)
                .setSpanCount(1)
                .setThumbnailScale(0.85f)
                .setStyle(new DefaultPickerStyle())
                .setShowVideos(false)
                .setShowGifs(true)
                .setCountable(true)
                .setShowFolders(true)
                .setOnlyImages(getViewModel().type == SubmissionContentType.IMAGE
                        || getViewModel().type == SubmissionContentType.MULTIIMAGE)
                .setTracker(new PhotoSubmitTrackerImpl())
                .setRepository(new StickerRepository(getSubmitContentService(), getAppDatabase()));
    }

    /**
     * Copies the helper's selection into the view model. Example: three pictures picked in MULTI
     * mode give the multiple_images label, type MULTIIMAGE, and files replaced by the three
     * selected paths along with their covers; one picture gives an empty label.
     */
    private final void refreshSelection() {
        if(getActivityHelper().getSelectionCount() > 1) {
            getViewModel().label = activity3.getString(R.string.multiple_images);
        } else {
            getViewModel().label = "";
        }
        // An ARTICLE keeps its type; every other type is rebuilt from the submit mode.
        if(getViewModel().getType() != SubmissionContentType.ARTICLE) {
            getViewModel().setType(getSubmitMode() == SubmitMode.MULTI ?
                    SubmissionContentType.MULTIIMAGE : SubmissionContentType.IMAGE);
        }
        // With nothing selected the old paths go through MediaUtils.clearPaths before the list is
        // emptied; the cover list is left untouched in that case.
        if(getActivityHelper().isSelectionEmpty()) {
            clearSelectedPaths();
            getViewModel().files.clear();
        } else {
            getViewModel().files.clear();
            getViewModel().files.addAll(getActivityHelper().getSelectedPaths());
            getViewModel().coverImages.clear();
            getViewModel().coverImages.addAll(getActivityHelper().getSelectedCovers());

        }

        refreshMediaView();
        updateSubmitButtonState();
    }

    /**
     * Hands the model's current file list to MediaUtils.clearPaths, the same list refreshSelection
     * empties right after.
     */
    public final void clearSelectedPaths() {
        ArrayList<String> items = getViewModel().files;
        MediaUtils.clearPaths(items);
    }

    /**
     * Opens the media selection sheet over the current activity, configured from the helper's
     * launch arguments.
     */
    private final void showMediaSelection() {
        Program program =
                getCacheManager().programCache.findProgramByIdentifier(StateManager.getAppStateProgramKey());
        // Image effects are on only when the current program is found in the cache, has effects
        // enabled, and the model is IMAGE or MULTIIMAGE; a missing program turns them off.
        getActivityHelper().setImageEffectsEnabled(program != null
                && program.getImageEffectsEnabled()
                && (getViewModel().getType() == SubmissionContentType.IMAGE
                || getViewModel().getType() == SubmissionContentType.MULTIIMAGE));

        Bundle args = getActivityHelper().getLaunchArguments();
        // Starts the sheet on the all-media album rather than a specific folder.
        args.putParcelable("extra_album", new Album(Album.ALL_ID, null, "All", 1L));

        MediaSelectionFragment fragment = MediaSelectionFragment.Companion.newInstance(args).setSelectionProvider(this);
        mediaFragment = fragment;

        // The fragment is added without a container or tag, so it shows as a dialog and is later
        // found only through mediaFragment.
        if (fragment != null) {
            FragmentTransaction transaction = activity3.i0().beginTransaction();
            transaction.add(fragment, null);
            transaction.commit();
        }
    }

    @Override
    public  void onFeedLoaded(Feed feed) {
        // Resets the model through the base helper with no content uri before applying the feed,
        // so feed values are set on a fresh draft.
        BaseSubmissionHandler.prepareContentModelWithDefaults(this, null, null, 2, null);

        if (contentBinding != null) {
            SubmissionMediaView mediaView = contentBinding.mediaView;
            if (mediaView != null) {
                mediaView.resetState();
            }
        }
        // A null feed leaves the freshly reset model and its label untouched.
        if(null != feed) {
            getViewModel().backgroundImageUrl = feed.getBackgroundImageUrl();
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            // The label names the feed's update time, formatted as day followed by abbreviated
            // month.
            getViewModel().label = activity3.getString(
                    R.string.submission_image_from,
                    dateFormatter.formatIsoDate(feed.getUpdatedAt(), "d MMM"));
        }
    }

    /**
     * Submit is allowed only for IMAGE and MULTIIMAGE; every other type leaves it disabled.
     */
    @Override
    public  void updateSubmitButtonState() {
        boolean state = false;
        if(getViewModel().getType() == SubmissionContentType.IMAGE) {
            // With a custom cover the background image is what matters; otherwise at least one
            // file is needed. Example: an IMAGE model with no custom cover and one path enables
            // submit, and the same model with no paths disables it.
            state = getViewModel().hasCustomCover ?
                    getViewModel().backgroundImageUrl != null :
                    getViewModel().files.size() > 0;
        }
        else if(getViewModel().getType() == SubmissionContentType.MULTIIMAGE) {
            state = getViewModel().hasCustomCover ?
                    getViewModel().backgroundImageUrl != null :
                    null != getViewModel().files
                            && !getViewModel().files.isEmpty();
        }
        setSubmitButtonEnabled(state);
    }

    /**
     * Rebuilds the model around one content uri, optionally restoring a saved draft from the
     * intent. Inputs and model are reset first so nothing from an earlier submission leaks into
     * the new one.
     */
    @Override
    public  void prepareContentModel(Uri contentUri, Intent data) {
        resetEditorInputs();
        getViewModel().subtitle = activity3.getString(R.string.edittext_description_hint);
        getViewModel().caption = activity3.getString(R.string.edittext_title_hint);
        getViewModel().reset();

        // A uri that does not resolve to a file leaves files empty, which keeps submit disabled.
        File file = MediaUtils.INSTANCE.getFileFromUri(contentUri);
        if (file != null) {
            getViewModel().files.add(file.getPath());
        }
        getViewModel().setType(SubmissionContentType.IMAGE);

        // A new uri replaces any earlier picker selection, so a single picked image does not mix
        // with a leftover multi selection.
        if (contentUri != null && !getActivityHelper().isSelectionEmpty()) {
            getActivityHelper().clearSelection(null);
        }
        if(data != null) {
            // A draft saved under the extra key replaces the whole view model, including the file
            // and type just set above.
            Attributes attributes = (Attributes) data.getSerializableExtra("submit_content_attributes");
            if(null != attributes) {
                SubmitDraft submitContentViewModel = SubmitDraft.of(attributes);
                setViewModel(submitContentViewModel);
                // Update the title
                if (contentBinding != null) {
                    SubmissionMediaView mediaView = contentBinding.mediaView;
                    TextView title = mediaView != null ? mediaView.getTitle() : null;
                    if (title != null) {
                        title.setText(SubmitDraft.of(attributes).title);
                    }
                }
                // Update the description
                if (contentBinding != null) {
                    SubmissionMediaView mediaVeiw = contentBinding.mediaView;
                    TextView description =  mediaVeiw != null ? mediaVeiw.getDescription() : null;
                    if (description != null) {
                        description.setText(SubmitDraft.of(attributes).description);
                    }
                }

                ArrayList<SelectedMedia> coverImageFilePaths = SubmitDraft.of(attributes).coverImages;
                // Saved cover images are checked before being reselected; without any, the picker
                // is not reopened.
                if (coverImageFilePaths != null && !coverImageFilePaths.isEmpty()) {
                    CompositeDisposable disposables = getDisposables();
                    Single<List<Item>> single = Single.create(emitter ->
                    {
                        // Skip any pre-selected images if they don't exist any longer - we don't want to add null items to the collection
                        List<SelectedMedia> validMedia = new ArrayList<>();
                        for (SelectedMedia selectedMedia : coverImageFilePaths) {
                            String coverImagePath = selectedMedia.getCaption();
                            // An entry is kept only when its caption names an existing, non-blank
                            // file path and it still carries a picker item. Example: of three
                            // saved covers where one file was deleted, two items are emitted.
                            if (coverImagePath != null && !StringsKt.isBlank(coverImagePath)
                                    && (new File(selectedMedia.getCaption())).exists() && null != selectedMedia.getItem()) {
                                validMedia.add(selectedMedia);
                            }
                        }
                        List<Item> validItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validMedia, 10));
                        for (SelectedMedia selectedMedia : validMedia) {
                            validItems.add(selectedMedia.getItem());
                        }
                        emitter.onSuccess(validItems);
                    });
                    Consumer<List<Item>> itemsHandler = items ->
                    {
                        Collection collection = (Collection) items;
                        // Reselecting switches to MULTI mode first, because launchPicker clears
                        // the helper's selection on a mode change and would otherwise wipe the
                        // items set here.
                        if(null != collection && !collection.isEmpty()) {
                            launchPicker(SubmitMode.MULTI);
                            getActivityHelper().setSelection(items);
                        }
                    };

                    disposables.add(single.subscribe(itemsHandler));
                }
            }
        }
        // Runs for every path, including when no draft was found, so the view and button match the
        // rebuilt model.
        refreshMediaView();
        updateSubmitButtonState();
    }

    /**
     * Opens the multi-select album picker and records the tap as an analytics event.
     */
    public final void openAlbumPicker() {
        launchPicker(SubmitMode.MULTI);
        showMediaSelection();
        EventTracker.trackEvent("ADV:Submit:AddPhoto:SelectAlbum:tap");
    }

    /**
     * Resolves picked uris to media rows off the main thread and adds one picker item per row to
     * the helper's selection, then optionally shows the selection sheet.
     */
    public  void addContentUris(List urlPaths, boolean showSelection) {
        CompositeDisposable disposables = getDisposables();
        Single<Cursor> single = resolveUris(activity3, urlPaths);
        single = single.subscribeOn(Schedulers.io());
        // Each failure retries the load, at most three times, after which the load fails
        Single<Cursor> single1 = single.retryWhen(retryHandler ->
                retryHandler.take(3L));
        Single<Cursor> single2 = single1.observeOn(AndroidSchedulers.mainThread());

        // Runs on the main thread. Each row becomes an item whose uri is built from the external
        // files collection and the row's id, with its mime type and size taken from the same row;
        // the cursor is closed once every row is read.
        Consumer<Cursor> cursorHandler = cursor ->
            {
                do {
                    Item item = new Item(cursor.getLong(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("mime_type")), ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(cursor.getColumnIndex("_id"))),
                            cursor.getLong(cursor.getColumnIndex("_size")), 0L);
                    getActivityHelper().addItem(item);
                } while(cursor.moveToNext());

                cursor.close();

                if(showSelection) {
                    showMediaSelection();
                }
            };
        // On failure the user sees a loading error, and the sheet still opens when requested so
        // the flow can continue.
        Consumer<Throwable> errorHandler = it -> {
            ToastUtils.showToast(R.string.error_loading_image);
            if(showSelection) {
                showMediaSelection();
            }
        };

        disposables.add(single2.subscribe(cursorHandler, errorHandler));
    }

    /**
     * Without storage access the selection is ignored and a permission request is scheduled
     * instead.
     */
    @Override
    public void onSelectionChanged(List items) {
        if(!BaseSubmissionHandler.Companion.isStorageGranted(activity3)) {
            scheduleCameraPermission();
            return;
        }
        BottomSheetDialogFragment fragment = mediaFragment;
        if(null != fragment) {
            fragment.dismiss();
        }

        // A null list keeps the helper's previous selection, but the type still becomes
        // MULTIIMAGE.
        if(null != items) {
            getActivityHelper().setSelectedItems((ArrayList) items, 1);
        }
        getViewModel().type = SubmissionContentType.MULTIIMAGE;

        // The processor is set up for the new type before it is asked to capture an image.
        MediaPicker processor = getContentProcessor();
        if(null != processor) {
            processor.init(getViewModel().type);
        }
        processor = getContentProcessor();
        if(null != processor) {
            processor.captureImage();
        }

    }

    /**
     * After the base behaviour, switches to multi mode and reopens the media flow through
     * onMediaReady.
     */
    @Override
    public  void hideKeyboard() {
        super.hideKeyboard();

        setSubmitMode(SubmitMode.MULTI);
        onMediaReady();
    }

    /**
     * Media entry point. When storage access is missing, the request callback calls this method
     * again, so the flow resumes in the current mode after access is granted.
     */
    @Override
    public  void onMediaReady() {
        UIUtil.dismissKeyboard(activity3);

        if(!hasStoragePermission()) {
            BaseSubmissionHandler.Companion.requestStorageAccess(activity3, SubmissionContentType.IMAGE, new Function0() {
                @Override
                public Object invoke() {
                    onMediaReady();
                    return Unit.INSTANCE;
                }
            });
        } else if(getSubmitMode() == SubmitMode.MULTI) {
            openAlbumPicker();
        } else {
            openSinglePicker();
        }
    }

    /**
     * Single-image counterpart of openAlbumPicker; switching here clears any multi selection.
     */
    public final void openSinglePicker() {
        launchPicker(SubmitMode.SINGLE);
        showMediaSelection();
    }

    @Override
    public  void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        if(requestCode == 23) {
            if(resultCode == -1 && data != null
                    && data.getBooleanExtra("extra_result_apply", false)) {
                MediaPickerLauncher.Companion.applyResult(getActivityHelper(), data);
                refreshSelection();
                // The result can ask for the picker to be shown again right after the selection is
                // applied.
                if(data.getBooleanExtra("showMediaPicker", false)) {
                    onMediaReady();
                }
            }
        } else if(requestCode == 8763 && resultCode == 8761) {
            onMediaReady();
        } else if(requestCode == 8762 && resultCode == 0) {
            onMediaReady();
        } else if(requestCode == 8761 && resultCode == 0) {
            onMediaReady();
        } else {
            super.onActivityResultHandled(requestCode, resultCode, data);
        }
    }

    /**
     * Auto-save is wanted when any work exists: a non-blank description, at least one file, or at
     * least one channel. Example: blank description, no files and one channel id still returns
     * true; all three empty returns false.
     */
    @Override
    public  boolean shouldAutoSave() {
        SubmissionMediaView mediaView;
        EditText descriptionView;
        Editable description;
        if(contentBinding != null && (mediaView = contentBinding.mediaView) != null
                && (descriptionView = mediaView.getDescription()) != null) {
            description = descriptionView.getText();
        } else {
            description = null;
        }
        boolean selected = true;
        if(description == null || StringsKt.isBlank(description)) {
            Collection selectedContentPaths = getViewModel().files;
            if(selectedContentPaths.isEmpty()) {
                Collection selectedChannelIds = getViewModel().channelIds;
                if(selectedChannelIds.isEmpty()) {
                    selected = false;
                }
            }
        }

        return selected;
    }

    /**
     * Installs the picker callback that routes results from the content processor back into this
     * handler.
     */
    @Override
    public  void initProcessor() {
        setPickerCallback(new PickerCallback() {
            @Override
            public void onUriReceived(Uri uri) {
                if (uri != null) {
                    // In MULTIIMAGE the uri is appended to the existing selection and the sheet is
                    // shown; in any other type the model is rebuilt around that single uri.
                    if (getViewModel().getType() == SubmissionContentType.MULTIIMAGE) {
                        addContentUris(CollectionsKt.listOf(uri), true);
                    } else {
                        BaseSubmissionHandler.prepareContentModelWithDefaults(ImageSubmissionHandler.this, uri, null, 2, null);
                    }
                } else {
                    // A null uri means the pick failed, so the processor's own error message is
                    // shown.
                    MediaPicker processor = getContentProcessor();
                    if (null != processor) {
                        ToastUtils.showToast(processor.getErrorMessageRes());
                    }
                }
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void startActivity(Intent intent, int requestCode) {
                // The network is checked before the new activity is launched.
                NetworkUtils.ensureNetwork();
                getActivity3().startActivityForResult(intent, requestCode);
            }

            @Override
            public void requestPermission(String s, kotlin.jvm.functions.Function0 action) {
                PickerCallback.DefaultCallbacks.requestPermission(this, s, action);
            }
        });
    }

    /**
     * Copies the title and description editors into the model as strings before the base save, so
     * the saved draft reflects the current text.
     */
    @Override
    public  void saveInProgressContent() {
        SubmitDraft viewModel = getViewModel();
        SubmissionMediaView mediaView;
        EditText descriptionView;
        Editable description;
        if (contentBinding != null && (mediaView = contentBinding.mediaView) != null
                && (descriptionView = mediaView.getDescription()) != null) {
            description = descriptionView.getText();
        } else {
            description = null;
        }
        viewModel.description = String.valueOf(description);
        viewModel = this.getViewModel();
        Editable title =  null;
        if(contentBinding != null) {
            SubmissionMediaView titleMediaView = contentBinding.mediaView;
            if (titleMediaView != null) {
                EditText titleView = titleMediaView.getTitle();
                if (titleView != null) {
                    title = titleView.getText();
                }
            }
        }
        viewModel.title = String.valueOf(title);

        super.saveInProgressContent();
    }

    /**
     * When files are selected, a submission built with its cover is queued as an image job under a
     * fresh random upload id before the activity closes; with no files the activity just finishes.
     */
    @Override
    public  void finishWithoutSaving() {
        Collection selectedPaths = getViewModel().files;
        if(selectedPaths != null && !selectedPaths.isEmpty()) {
            JobManager jobManager = getApiJobManagerHandler().getJobManager();

            SubmitContentModel submissionModel = getViewModel().buildSubmissionWithCover();

            String uploadId = UUID.randomUUID().toString();

            jobManager.addJob(new SubmitImageJob(submissionModel, uploadId, false));
        }
        activity3.finish();
    }

    /**
     * Exposes the host activity to the picker callback, which uses it to start activities for a
     * result.
     */
    public final SubmitContentActivity getActivity3() {
        return activity3;
    }
}
