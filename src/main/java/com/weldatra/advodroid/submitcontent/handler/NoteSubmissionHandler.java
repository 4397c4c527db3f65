/*
 * Drives the note flavour of the content submission screen, where the description text is the
 * content and the title is optional. prepareContentModel resets the shared draft as a NOTE,
 * restores any draft passed in the intent and then configures the title and description fields.
 * onFeedLoaded reuses that setup and adds the feed's border colour. The submit button depends on
 * the description alone, while autosave and in-progress saving read both fields back into the
 * draft.
 */
package com.weldatra.advodroid.submitcontent.handler;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import app.submit.SubmitDraft;

import org.apache.commons.lang3.StringUtils;

import com.page.society.android.R;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;

import app.databinding.SubmissionBinding;

import xm.m_2;

public final class NoteSubmissionHandler extends BaseSubmissionHandler {

    public final SubmitContentActivity activity;
    public final SubmissionBinding binding;

    public NoteSubmissionHandler(SubmitContentActivity activity, SubmissionBinding binding) {
        super(activity, binding);
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * After the rebuild, borderColor is always overwritten: it takes the border colour from the
     * feed's attributes, or null when the feed or its attributes are missing.
     */
    @Override
    public void onFeedLoaded(Feed feed) {
        String str = null;
        BaseSubmissionHandler.prepareContentModel$default(this, null, null, 2, null);
        SubmitDraft viewModel = getViewModel();
        if (feed != null) {
            Attributes attributes = feed.getAttributes();
            if (attributes != null) {
                str = attributes.getBorderColor();
            }
        }
        viewModel.borderColor = str;
    }

    @Override
    public void updateSubmitButtonState() {
        Editable composableNoteContent;
        SubmissionMediaView mediaView;
        EditText description;
        SubmissionBinding submissionBinding = this.binding;
        if (submissionBinding == null || (mediaView = submissionBinding.mediaView) == null || (description = mediaView.getDescription()) == null) {
            composableNoteContent = null;
        } else {
            composableNoteContent = description.getText();
        }
        // Unlike the link handler, the title plays no part here. Only the description passes
        // through StringUtils.isNotEmpty.
        setSubmitButtonEnabled(StringUtils.isNotEmpty(composableNoteContent));
    }

    /**
     * The caption hint is set before reset and the note subtitle after it. A draft under
     * submit_content_attributes then replaces the whole draft through setViewModel, and its title
     * and description are copied into the fields.
     */
    @Override
    public void prepareContentModel(Uri uri, Intent intent) {
        Attributes attributesModel;
        SubmissionMediaView mediaView;
        TextView composableDescription;
        TextView composableNoteContent;
        TextView composableNoteTitle;
        resetEditorInputs();
        getViewModel().caption = this.activity.getString(R.string.edittext_title_hint);
        getViewModel().reset();
        getViewModel().subtitle = this.activity.getString(R.string.note_description);
        getViewModel().setType(SubmissionContentType.NOTE);
        if (!(intent == null || (attributesModel = (Attributes) intent.getSerializableExtra("submit_content_attributes")) == null)) {
            SubmitDraft submitContentViewModel = SubmitDraft.of(attributesModel);
            setViewModel(submitContentViewModel);
            SubmissionBinding submissionBinding = this.binding;
            if (!(submissionBinding == null || (mediaView = submissionBinding.mediaView) == null || (composableNoteTitle = mediaView.getTitle()) == null)) {
                composableNoteTitle.setText(SubmitDraft.of(attributesModel).title);
            }
            SubmissionBinding submissionBinding2 = this.binding;
            if (!(submissionBinding2 == null || (mediaView = submissionBinding2.mediaView) == null || (composableNoteContent = mediaView.getDescription()) == null)) {
                composableNoteContent.setText(SubmitDraft.of(attributesModel).description);
            }
        }
        // The button state is computed right after any restore, so a restored description enables
        // submit at once, before the watcher is attached.
        refreshMediaView();
        updateSubmitButtonState();
        SubmissionBinding submissionBinding3 = this.binding;
        if (submissionBinding3 == null || (mediaView = submissionBinding3.mediaView) == null) {
            composableNoteTitle = null;
        } else {
            composableNoteTitle = mediaView.getTitle();
        }
        SubmissionBinding submissionBinding4 = this.binding;
        if (submissionBinding4 == null || (mediaView = submissionBinding4.mediaView) == null) {
            composableDescription = null;
        } else {
            composableDescription = mediaView.getDescription();
        }
        // The field settings are applied on every call, and each one is skipped when the binding,
        // media view or field is missing.
        if (composableNoteTitle != null) {
            composableNoteTitle.setImeOptions(5);
        }
        if (composableNoteTitle != null) {
            composableNoteTitle.setInputType(1);
        }
        if (composableNoteTitle != null) {
            composableNoteTitle.setMaxLines(1);
        }
        // Only the description gets the text watcher, matching updateSubmitButtonState, which
        // reads only the description.
        if (composableDescription != null) {
            composableDescription.addTextChangedListener(getTextWatcher());
        }
        if (composableDescription != null) {
            composableDescription.setInputType(131073);
        }
        if (composableDescription != null) {
            composableDescription.setImeOptions(6);
        }
        // setFilters replaces any filters already on the field: the title is capped at 40
        // characters and the description at 500, so longer pasted text is cut to those lengths.
        if (composableNoteTitle != null) {
            composableNoteTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        }
        if (composableDescription != null) {
            composableDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        }
    }

    /**
     * Checked in the same order as in the link handler, but a set border colour takes the place of
     * the link: description text that m_2.x returns false for, then borderColor, then title text,
     * then any channel id.
     */
    @Override
    public boolean shouldAutoSave() {
        SubmissionMediaView mediaView;
        EditText description;
        EditText title;
        Editable composableDescription;
        SubmissionBinding submissionBinding = this.binding;
        Editable editable = null;
        if (submissionBinding == null || (mediaView = submissionBinding.mediaView) == null || (description = mediaView.getDescription()) == null) {
            composableDescription = null;
        } else {
            composableDescription = description.getText();
        }
        if (!(composableDescription == null || m_2.x(composableDescription)) || getViewModel().borderColor != null) {
            return true;
        }
        SubmissionBinding submissionBinding2 = this.binding;
        if (!(submissionBinding2 == null || (mediaView = submissionBinding2.mediaView) == null || (title = mediaView.getTitle()) == null)) {
            editable = title.getText();
        }
        return !(editable == null || m_2.x(editable)) || !getViewModel().channelIds.isEmpty();
    }

    /**
     * Writes both fields into the draft before the base save; String.valueOf stores a missing
     * field as the text "null".
     */
    @Override
    public void saveInProgressContent() {
        SubmissionMediaView mediaView;
        EditText description;
        EditText title;
        Editable composableDescription;
        Editable composableTitle;
        SubmitDraft descriptionViewModel = getViewModel();
        SubmissionBinding descriptionBinding = this.binding;
        if (descriptionBinding == null || (mediaView = descriptionBinding.mediaView) == null || (description = mediaView.getDescription()) == null) {
            composableDescription = null;
        } else {
            composableDescription = description.getText();
        }
        descriptionViewModel.description = String.valueOf(composableDescription);
        SubmitDraft viewModel = getViewModel();
        SubmissionBinding submissionBinding = this.binding;
        if (submissionBinding == null || (mediaView = submissionBinding.mediaView) == null || (title = mediaView.getTitle()) == null) {
            composableTitle = null;
        } else {
            composableTitle = title.getText();
        }
        viewModel.title = String.valueOf(composableTitle);
        super.saveInProgressContent();
    }
}
