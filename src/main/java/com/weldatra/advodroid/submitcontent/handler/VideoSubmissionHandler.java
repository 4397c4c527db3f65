/*
 * Drives the video branch of the submission editor by filling the shared view model from
 * getViewModel with a picked video file or with draft attributes carried by an Intent. It mirrors
 * a saved title and description into the media view and enables submit once a file or a cover
 * image is present. Picking starts in onMediaReady, which checks storage permission and then shows
 * a bottom-sheet picker that is built once. Tile taps go through onTileSelected to the MediaPicker
 * from getContentProcessor, and the PickerCallback registered in initProcessor turns a received
 * Uri back into a fresh model preparation. On exit, saveInProgressContent stores the typed text,
 * while finishWithoutSaving queues an upload job for any selected video.
 */
package com.weldatra.advodroid.submitcontent.handler;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.EventTracker;

import app.compose.util.DateFormatter;
import app.compose.util.EventThrottler;
import app.compose.util.MediaUtils;
import app.compose.util.NetworkUtils;

import app.databinding.SubmissionBinding;

import app.submit.SubmitDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.submitcontent.bottomsheet.BottomSheetLayout;
import com.weldatra.advodroid.submitcontent.process.BottomSheetPicker;
import com.weldatra.advodroid.submitcontent.process.MediaPicker;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;
import com.weldatra.advodroid.util.ui.UIUtil;

import glide.ext.GlideImages;

import ui.ToastUtils;

import java.io.File;
import java.util.Collection;
import java.util.UUID;

import submit.media.MediaSource;

public final class VideoSubmissionHandler extends BaseSubmissionHandler {
    public final SubmitContentActivity activity;
    public final SubmissionBinding binding;

    /**
     * Null until the first onMediaReady call that has storage permission; it is built then and
     * reused on later calls.
     */
    public BottomSheetPicker picker;

    public VideoSubmissionHandler(SubmitContentActivity activity, SubmissionBinding binding) {
        super(activity, binding);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onFeedLoaded(final Feed feed) {
        // Resets the content model through the base class helper, passing no Uri, before any of
        // the feed's values are applied.
        BaseSubmissionHandler.prepareContentModel$default(this, null, null, 2, null);
        SubmissionMediaView submissionMediaView;
        SubmissionBinding submissionBinding = binding;
        // The binding or its media view may be absent, in which case the reset step is skipped
        // instead of failing.
        if (submissionBinding != null && (submissionMediaView = submissionBinding.mediaView) != null) {
            submissionMediaView.resetState();
        }
        // Without a feed, the model keeps the values left by the reset above.
        if (feed != null) {
            getViewModel().backgroundImageUrl = feed.getBackgroundImageUrl();
            // Parses the feed's ISO update time and formats it with the pattern "d MMM" (unpadded
            // day, abbreviated month) into the submission_video_from label.
            getViewModel().label = activity.getString(R.string.submission_video_from, DateFormatter.INSTANCE.formatDate(DateFormatter.parseIsoDate(feed.getUpdatedAt()), "d MMM"));
        }
    }


    /**
     * Determines whether the submit button should be enabled.
     */
    @Override
    public void updateSubmitButton() {
        final boolean canUnlock;
        // A custom cover needs a background image URL. Otherwise at least one selected file path
        // is needed, so an empty files list without a cover keeps submit disabled.
        if (getViewModel().hasCustomCover) {
            canUnlock = getViewModel().backgroundImageUrl != null;
        } else {
            final Collection selectedPaths = getViewModel().files;
            canUnlock = !selectedPaths.isEmpty();
        }
        setSubmitButtonEnabled(canUnlock);
    }


    /**
     * Prepares the editor state for a video submission.
     * <p>
     * Clears previous editor inputs, sets the default hints, adds the video file
     * resolved from the given {@code Uri} and restores saved submission attributes
     * (view model, title, description and background image) from the {@code Intent}
     * if present. Finally refreshes the media view and updates the submit button.
     *
     * @param contentUri Uri of the video content, may be null
     * @param intent     intent that may carry saved submission attributes, may be null
     */
    @Override
    public void prepareContentModel(final Uri contentUri, final Intent intent) {
        // Clears the editor inputs first, then sets the hint strings and resets the view model
        // before new content is added.
        resetEditorInputs();
        getViewModel().subtitle = activity.getString(R.string.edittext_description_hint);
        getViewModel().caption = activity.getString(R.string.edittext_title_hint);
        getViewModel().reset();
        // Only a Uri that resolves to a file existing on disk adds a path. A null Uri or a missing
        // file leaves files untouched, so with no cover the submit button stays off.
        final File videoFile = MediaUtils.INSTANCE.resolveFile(contentUri);
        if (videoFile != null && videoFile.exists()) {
            getViewModel().files.add(videoFile.getPath());
        }
        getViewModel().setType(SubmissionContentType.VIDEO);
        final Attributes savedAttributes;
        // The draft is read from the submit_content_attributes extra. When it is present, the
        // draft built from it becomes the view model in place of the one filled above.
        if (intent != null && (savedAttributes = (Attributes) intent.getSerializableExtra("submit_content_attributes")) != null) {
            final SubmitDraft savedViewModel = SubmitDraft.of(savedAttributes);
            setViewModel(savedViewModel);
            final SubmissionBinding submissionBinding = binding;
            if (submissionBinding != null) {
                final SubmissionMediaView submissionMediaView = submissionBinding.mediaView;
                final TextView titleTextView;
                if (submissionMediaView != null && (titleTextView = submissionMediaView.getTitle()) != null) {
                    // Title and description views are each filled from a draft built from the same
                    // attributes. Each step is skipped if the binding, media view or text view is
                    // missing.
                    titleTextView.setText(SubmitDraft.of(savedAttributes).title);
                }
            }
            final SubmissionBinding submissionBinding2 = binding;
            if (submissionBinding2 != null) {
                final SubmissionMediaView submissionMediaView = submissionBinding2.mediaView;
                final TextView descriptionTextView;
                if (submissionMediaView != null && (descriptionTextView = submissionMediaView.getDescription()) != null) {
                    descriptionTextView.setText(SubmitDraft.of(savedAttributes).description);
                }
            }
            // Copies the background image URL from the attributes onto the newly set view model.
            getViewModel().backgroundImageUrl = savedAttributes.getBackgroundImageUrl();
        }
        // Refreshes only after any restore, so the media view reflects the final model.
        refreshMediaView();
        final Boolean canSubmit;
        // Same rule as updateSubmitButton, checked after the restore. A draft with hasCustomCover
        // and a URL therefore enables submit even with no files.
        if (getViewModel().hasCustomCover) {
            canSubmit = getViewModel().backgroundImageUrl != null;
        } else {
            final Collection selectedPaths = getViewModel().files;
            canSubmit = !selectedPaths.isEmpty();
        }
        setSubmitButtonEnabled(canSubmit.booleanValue());
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // After hiding the keyboard it reopens the picker through onMediaReady. The Change event
        // is tracked only when files is already non-empty at this point.
        onMediaReady();
        final Collection selectedPaths = getViewModel().files;
        if (!selectedPaths.isEmpty()) {
            EventTracker.trackEvent("ADV:Submit:AddVideo:Change:tap");
        }
    }

    @Override
    public void onMediaReady() {
        super.onMediaReady();
        UIUtil.hideKeyboard(activity);
        // Without storage permission no picker is built. Access is requested with a callback that
        // calls onMediaReady again and returns Unit, as the Kotlin function type requires.
        if (!hasStoragePermission()) {
            Companion.requestStorageAccess(activity, SubmissionContentType.VIDEO, () -> {
                onMediaReady();
                return Unit.INSTANCE;
            });
        } else {
            if (picker == null) {
                // Configures at most 100 items, camera and library tiles, fixed icon and label
                // resources, and equal spacing and padding. Thumbnail loading and tile taps go to
                // the static helpers below, with this handler passed in.
                final BottomSheetPicker.Builder builder = new BottomSheetPicker.Builder(activity, SubmissionContentType.VIDEO)
                        .setMaxCount(100).setShowCamera(true).setShowLibrary(true).setIconRes(2131231353).setLabelRes(2131231030)
                        .setItemBackground(R.color.content_picker_item_bg)
                        .setSpacing(R.dimen.bottomsheet_grid_spacing)
                        .setPadding(R.dimen.bottomsheet_grid_spacing, R.dimen.bottomsheet_grid_spacing,
                                R.dimen.bottomsheet_grid_spacing, R.dimen.bottomsheet_grid_spacing)
                        .setThumbnailLoader((view, uri, position) -> loadThumbnail(this, view, uri, position))
                        .setOnTileSelected(tile -> onTileSelected(this, tile))
                        .setTitle(activity.getResources().getString(R.string.select_video_to_upload));

                final SubmissionBinding submissionBinding = binding;
                // attach receives null when the binding is missing. The picker keeps whatever
                // attach returns, set to five columns.
                picker = builder.attach(submissionBinding != null ? submissionBinding.bottomSheet : null).setColumns(5);
            }
            final BottomSheetPicker currentPicker = picker;
            // show is skipped while picker is still null.
            if (currentPicker != null) {
                currentPicker.show();
            }
        }
    }

    @Override
    public void onActivityResultHandled(final int requestCode, final int resultCode, final Intent data) {
        // Because && binds tighter than ||, this matches request 8767 with result 8765, or request
        // 8765 or 8766 with result 0 (Activity.RESULT_CANCELED). Those cases reopen the picker;
        // every other combination goes to the base handler.
        if (requestCode == 8767 && resultCode == 8765 || (requestCode == 8765 || requestCode == 8766) && resultCode == 0) {
            onMediaReady();
        } else {
            super.onActivityResultHandled(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean shouldAutoSave() {
        final SubmissionMediaView mediaView;
        // Description and title are looked up null-safely through the binding and media view, and
        // a missing view counts as blank.
        final EditText descriptionEditText = binding != null ? ((mediaView = binding.mediaView) != null) ? mediaView.getDescription() : null : null;
        final Editable descriptionText = descriptionEditText != null ? descriptionEditText.getText() : null;
        // Returns false only when description and title are both null or blank, no file is
        // selected and no channel is chosen. For example, a blank title and empty description with
        // one channel id still returns true.
        boolean shouldSave = true;
        if (descriptionText == null || StringsKt.isBlank(descriptionText)) {
            SubmissionMediaView mediaViewHolder;
            EditText titleEditText;
            if (binding != null && (mediaViewHolder = binding.mediaView) != null) {
                titleEditText = mediaViewHolder.getTitle();
            } else {
                titleEditText = null;
            }
            final Editable titleText = titleEditText != null ? titleEditText.getText() : null;
            if (titleText == null || StringsKt.isBlank(titleText)) {
                final Collection selectedPaths = getViewModel().files;
                if (selectedPaths.isEmpty()) {
                    final Collection channelIds = getViewModel().channelIds;
                    if (channelIds.isEmpty()) {
                        shouldSave = false;
                    }
                }
            }
        }
        return shouldSave;
    }

    @Override
    public void initProcessor() {
        // Registers the picker callback, then initializes the processor with VIDEO so its error
        // text and source are video-specific.
        attachPickerCallback(new PickerCallback() {
            @Override
            public void onUriReceived(final Uri uri) {
                // A non-null Uri rebuilds the content model through the base helper. A null Uri
                // toasts the processor's type-based error, which is could_not_retrieve_video after
                // the VIDEO init below.
                if (uri != null) {
                    BaseSubmissionHandler.prepareContentModel$default(VideoSubmissionHandler.this, uri, null, 2, null);
                } else {
                    final MediaPicker processor = getContentProcessor();
                    if (processor != null) {
                        ToastUtils.showToastRes(processor.getErrorMessageRes());
                    }
                }
            }

            @Override
            public void onCancelled() {
                // No specific cancellation handling needed for this flow.
            }

            @Override
            public void startActivity(final Intent intent, final int requestCode) {
                // Checks the network first, then starts the activity for a result so the outcome
                // returns to the activity under the same requestCode.
                NetworkUtils.ensureNetwork();
                getActivity().startActivityForResult(intent, requestCode);
            }

            @Override
            public void requestPermission(String permission, Function0 onSuccessAction) {
                // Uses the shared default from PickerCallback.DefaultCallbacks, whose body is
                // empty.
                PickerCallback.DefaultCallbacks.requestPermission(this, permission, onSuccessAction);
            }
        });
        getContentProcessor().init(SubmissionContentType.VIDEO);
    }

    @Override
    public void saveInProgressContent() {
        final SubmissionMediaView submissionMediaView;
        final EditText descriptionEditText = binding != null ?
                ((submissionMediaView = binding.mediaView) != null) ? submissionMediaView.getDescription() : null : null;
        // Copies the on-screen description and title into the view model before the base class
        // saves, so the saved draft holds the current text.
        getViewModel().description = String.valueOf(descriptionEditText != null ? descriptionEditText.getText() : null);
        final SubmitDraft viewModel = getViewModel();
        final SubmissionMediaView titleMediaView;
        Editable titleText;

        final EditText titleEditText;
        if (binding != null && (titleMediaView = binding.mediaView) != null && (titleEditText = titleMediaView.getTitle()) != null) {
            titleText = titleEditText.getText();
        } else {
            titleText = null;
        }

        viewModel.title = String.valueOf(titleText);
        super.saveInProgressContent();
    }

    @Override
    public void finishWithoutSaving() {
        // If a video was selected, queues an upload job for the built submission with a random
        // UUID string before closing. With no files, only finish runs.
        final Collection selectedPaths = getViewModel().files;
        if (!selectedPaths.isEmpty()) {
            getApiJobManagerHandler().getJobQueue().add(
                    new UploadVideoJob(
                            getViewModel().buildSubmission(),
                            null,
                            UUID.randomUUID().toString(),
                            false
                    )
            );
        }
        activity.finish();
    }

    public final SubmitContentActivity getActivity() {
        return activity;
    }


    /**
     * Static helper wired as the picker's tile listener, taking the handler explicitly.
     */
    public static final void onTileSelected(final VideoSubmissionHandler handler, final BottomSheetPicker.Tile selectedTile) {
        // Calls shouldFire with the short debounce value, then hides the bottom sheet before
        // acting on the tile.
        handler.getEventQueue().shouldFire(EventThrottler.shortDebounce);
        final SubmissionBinding submissionBinding = handler.binding;
        final BottomSheetLayout bottomSheetLayout;
        if (submissionBinding != null && (bottomSheetLayout = submissionBinding.bottomSheet) != null) {
            bottomSheetLayout.hide();
        }
        // The tile kind decides the action. Camera tiles schedule a permission request or start
        // video capture, library tiles open the video picker, existing tiles pass their Uri to the
        // media source, and any other tile only hides the sheet again.
        if (selectedTile.isCamera()) {
            if (!Companion.isPermissionGranted(handler.activity)) {
                handler.scheduleCameraPermission();
            } else {
                final MediaPicker camera = handler.getContentProcessor();
                if (camera != null) {
                    camera.captureVideo();
                }
            }
        } else if (selectedTile.isLibrary()) {
            final MediaPicker library = handler.getContentProcessor();
            if (library != null) {
                library.pickVideo();
            }
        } else if (selectedTile.isExisting()) {
            final MediaPicker existing = handler.getContentProcessor();
            if (existing != null) {
                final MediaSource processor = existing.getHandler();
                if (processor != null) {
                    processor.submitUri(selectedTile.getUri());
                }
            }
        } else {
            final SubmissionBinding fallbackBinding = handler.binding;
            if (fallbackBinding != null) {
                final BottomSheetLayout fallbackLayout = fallbackBinding.bottomSheet;
                if (fallbackLayout != null) {
                    fallbackLayout.hide();
                }
            }
        }
    }

    /**
     * Static helper wired as the picker's thumbnail loader. It loads the Uri's string form into
     * the slot through GlideImages and does nothing when the slot is null.
     */
    public static final void loadThumbnail(final VideoSubmissionHandler handler, final ImageView slot, final Uri imageUri, final int position) {
        final String path = imageUri.toString();
        if (slot != null) {
            GlideImages.loadStringInto(handler.activity, path, slot);
        }
    }


}
