/*
 * Drives the link flavour of the content submission screen: it builds a link draft from an
 * incoming uri, from intent attributes or from a loaded feed. It then asks the submission service
 * for a preview of that link and copies the preview's URL, image, title and description into the
 * draft before redrawing the media view. The draft held by the base handler is the state all
 * methods share, and prepareContentModel must set a uri before loadLinkPreview runs. Each network
 * callback first checks that the activity is not finishing. Submit is enabled once a link and a
 * title exist, and autosave and in-progress saving read the title and description fields back into
 * the draft.
 */
package com.weldatra.advodroid.submitcontent.handler;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.analytics.EventTracker;
import app.compose.util.DateFormatter;
import app.submit.SubmitDraft;
import app.web.LinkUtil;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.network.program.SubmissionRequests;

import org.apache.commons.lang3.StringUtils;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.LinkPreviewResponse;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.model.UrlLinkModel;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.ui.common.LinkEditDialog;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.databinding.SubmissionBinding;

import xm.m_2;

/**
 * Implements LinkEditDialog.Listener so the dialog opened by showChangeLinkDialog reports the
 * chosen link back through onUrlLinkSelected.
 */
public final class LinkSubmissionHandler extends BaseSubmissionHandler implements LinkEditDialog.Listener {
    /**
     * Kept here as well as passed to the base constructor; the anonymous error handler in
     * loadLinkPreview reaches them through getActivity and getBinding.
     */
    public final SubmitContentActivity activity;
    public final SubmissionBinding binding;

    public LinkSubmissionHandler(SubmitContentActivity activity, SubmissionBinding binding) {
        super(activity, binding);
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Target of the success callback passed to postLinkPreview in loadLinkPreview; it only
     * forwards to handleLinkPreviewSuccess.
     */
    public static void onLinkPreviewLoaded(LinkSubmissionHandler handler, LinkPreviewResponse response) {
        handleLinkPreviewSuccess(handler, response);
    }

    public static final void handleLinkPreviewSuccess(LinkSubmissionHandler handler, LinkPreviewResponse it) {
        // A response can arrive while the screen is closing, so nothing is tracked or drawn once
        // the activity is finishing.
        if (!handler.activity.isFinishing()) {
            EventTracker.trackEvent("ADV:Submit:LoadLinkPreview:success");
            SubmissionMediaView mediaView;
            SubmissionBinding submissionBinding = handler.binding;
            // The spinner switched on in loadLinkPreview is turned off before the preview is
            // applied; a missing binding or media view skips only this step.
            if (!(submissionBinding == null || (mediaView = submissionBinding.mediaView) == null)) {
                mediaView.setLoadingState(false);
            }
            handler.applyLinkPreview(it);
        }
    }

    @Override
    public void onFeedLoaded(Feed feed) {
        // The draft is rebuilt with no uri and no intent before the feed's values are written, so
        // the feed fields are the last ones set.
        BaseSubmissionHandler.prepareContentModel$default(this, null, null, 2, null);
        SubmissionMediaView mediaView;
        SubmissionBinding submissionBinding = this.binding;
        if (!(submissionBinding == null || (mediaView = submissionBinding.mediaView) == null)) {
            mediaView.resetState();
        }
        // A null feed leaves the rebuilt draft as it is. The source URL goes through
        // LinkUtil.parseUriOrNull, so an unparsable URL leaves uri null, which keeps submit
        // disabled and makes finishIfNoLink close the screen.
        if (feed != null) {
            getViewModel().uri = LinkUtil.parseUriOrNull(feed.getSourceUrl());
            getViewModel().backgroundImageUrl = feed.getBackgroundImageUrl();
            // The summary fills the link-from string with the feed's update time, formatted with
            // the pattern "d MMM" (day number and short month name).
            getViewModel().summary = this.activity.getString(R.string.submission_link_from, DateFormatter.INSTANCE.formatIsoDate(feed.getUpdatedAt(), "d MMM"));
        }
    }

    @Override
    public void finishIfNoLink() {
        // Closes the screen when the draft holds no usable link, for example after a feed whose
        // source URL could not be parsed.
        if (getViewModel().uri == null) {
            this.activity.finish();
        }
    }

    public final SubmitContentActivity getActivity() {
        return this.activity;
    }

    // Requests a preview of the current link and updates the media view with the result.
    public final kotlin.Unit loadLinkPreview() {
        SubmissionMediaView mediaView;
        SubmissionBinding submissionBinding = this.binding;
        if (submissionBinding != null && (mediaView = submissionBinding.mediaView) != null) {
            // The loading state set here is cleared by the success path and by each of the error
            // overrides below.
            mediaView.setLoadingState(true);
        }
        SubmissionRequests submitContentService = getSubmitContentService();
        String sessionId = StateManager.getSessionId();
        String appStateProgramId = StateManager.getAppStateProgramId();
        // uri.toString() is called without a null check, so callers must set a uri first;
        // prepareContentModel calls this method only when getViewModel().uri is non-null.
        String uri = getViewModel().uri.toString();
        // The request carries the session and program ids from StateManager; success goes to
        // onLinkPreviewLoaded, and failures are handled by the overrides below.
        submitContentService.postLinkPreview(sessionId, appStateProgramId, uri, response -> onLinkPreviewLoaded(this, response), new ApiErrorHandler() {

            @Override
            public void onTimeoutError(ApiErrorResponse e) {
                SubmissionMediaView mediaView;
                if (!LinkSubmissionHandler.this.getActivity().isFinishing()) {
                    SubmissionBinding binding3 = LinkSubmissionHandler.this.getBinding();
                    if (!(binding3 == null || (mediaView = binding3.mediaView) == null)) {
                        mediaView.setLoadingState(false);
                    }
                    LinkSubmissionHandler.this.showToast(R.string.error_loading_link);
                }
            }

            @Override
            public void onNetworkError(ApiErrorResponse e) {
                SubmissionMediaView mediaView;
                if (!LinkSubmissionHandler.this.getActivity().isFinishing()) {
                    SubmissionBinding binding3 = LinkSubmissionHandler.this.getBinding();
                    if (!(binding3 == null || (mediaView = binding3.mediaView) == null)) {
                        mediaView.setLoadingState(false);
                    }
                    UIUtil.setProgressVisible(LinkSubmissionHandler.this.getActivity(), false);
                    EventTracker.trackEvent("ADV:Submit:LoadLinkPreview:failure");
                }
            }

            @Override
            public void handleErrorResponse(ApiErrorResponse response) {
                if (!LinkSubmissionHandler.this.getActivity().isFinishing()) {
                    super.handleErrorResponse(response);
                    EventTracker.trackEvent("ADV:Submit:LoadLinkPreview:error");
                    SubmissionBinding binding3 = LinkSubmissionHandler.this.getBinding();
                    SubmissionMediaView submissionMediaView = binding3 != null ? binding3.mediaView : null;
                    if (submissionMediaView != null) {
                        submissionMediaView.setLoadingState(false);
                    }
                    // A 401 keeps the current draft and shows the loading-error toast. Any other
                    // error status treats the link as invalid: the draft is reset and retyped as
                    // LINK, the media view and submit button are refreshed, and a snackbar is
                    // shown.
                    if (response.statusCode == 401) {
                        LinkSubmissionHandler.this.showToast(R.string.error_loading_link);
                        return;
                    }
                    LinkSubmissionHandler.this.getViewModel().reset();
                    LinkSubmissionHandler.this.getViewModel().setType(SubmissionContentType.LINK);
                    LinkSubmissionHandler.this.refreshMediaView();
                    LinkSubmissionHandler.this.updateSubmitButtonState();
                    // The snackbar needs the binding's root view, so without a binding the
                    // invalid-link notice is skipped while the reset above still happens.
                    if (LinkSubmissionHandler.this.getBinding() != null) {
                        LinkSubmissionHandler linkSubmissionHandler = LinkSubmissionHandler.this;
                        Snackbar snackbar = Snackbar.make(linkSubmissionHandler.getBinding().getRoot(), R.string.invalid_link, -1);
                        View view = snackbar.getView();
                        view.setBackgroundColor(linkSubmissionHandler.getActivity().getResources().getColor(R.color.post_submission_failure));
                        ((TextView) view.findViewById(R.id.snackbar_text)).setGravity(1);
                        snackbar.show();
                    }
                }
            }
        });
        // Returns Unit.INSTANCE for Kotlin callers; the preview itself is applied only in the
        // callbacks passed above.
        return Unit.INSTANCE;
    }

    @Override
    public void updateSubmitButtonState() {
        SubmissionMediaView mediaView;
        EditText title;
        Editable composableTitle;
        SubmissionBinding submissionBinding = this.binding;
        if (submissionBinding == null || (mediaView = submissionBinding.mediaView) == null || (title = mediaView.getTitle()) == null) {
            composableTitle = null;
        } else {
            composableTitle = title.getText();
        }
        // Submit is enabled only with a link present and the title passing StringUtils.isNotEmpty. A missing
        // binding or title view passes null to that check.
        setSubmitButtonEnabled(getViewModel().uri != null && StringUtils.isNotEmpty(composableTitle));
    }

    /**
     * Used by the anonymous error handler in loadLinkPreview to reach the media view.
     */
    public final SubmissionBinding getBinding() {
        return this.binding;
    }

    /**
     * Builds a fresh link draft from an optional uri and an optional intent, then fetches a
     * preview when a link results. With a uri that LinkUtil.parseUriOrNull accepts and no saved
     * attributes, the draft gets that uri and loadLinkPreview runs. With a null uri, a request is
     * made only if the draft still holds a uri after reset.
     */
    @Override
    public void prepareContentModel(Uri uri, Intent intent) {
        SubmissionMediaView mediaView;
        EditText title;
        EditText description;
        resetEditorInputs();
        getViewModel().subtitle = this.activity.getString(R.string.edittext_description_hint);
        getViewModel().reset();
        getViewModel().setType(SubmissionContentType.LINK);
        if (uri != null) {
            getViewModel().uri = LinkUtil.parseUriOrNull(uri.toString());
        }
        getViewModel().caption = this.activity.getString(R.string.edittext_title_hint_required);
        SubmissionBinding submissionBinding = this.binding;
        if (!(submissionBinding == null || (mediaView = submissionBinding.mediaView) == null || (title = mediaView.getTitle()) == null)) {
            // The base handler's text watcher is attached to the title, the field that
            // updateSubmitButtonState checks alongside the link.
            title.addTextChangedListener(getTextWatcher());
        }
        // Saved attributes under submit_content_attributes replace the whole draft through
        // setViewModel, so the uri parsed above and the hints set above survive only if the draft
        // built from the attributes carries them.
        Attributes attributes = intent == null ? null : (Attributes) intent.getSerializableExtra("submit_content_attributes");
        if (attributes != null) {
            SubmitDraft submitContentViewModel = SubmitDraft.of(attributes);
            setViewModel(submitContentViewModel);
            SubmissionBinding submissionBinding2 = this.binding;
            // The restored title and description are also written into the edit fields; each comes
            // from a separate SubmitDraft.of call on the same attributes.
            if (!(submissionBinding2 == null || (mediaView = submissionBinding2.mediaView) == null || (title = mediaView.getTitle()) == null)) {
                title.setText(SubmitDraft.of(attributes).title);
            }
            SubmissionBinding submissionBinding3 = this.binding;
            if (!(submissionBinding3 == null || (mediaView = submissionBinding3.mediaView) == null || (description = mediaView.getDescription()) == null)) {
                description.setText(SubmitDraft.of(attributes).description);
            }
        }
        refreshMediaView();
        // This reads the draft after any restore, so a link held by a restored draft is previewed
        // too.
        if (getViewModel().uri != null) {
            loadLinkPreview();
        }
    }

    /**
     * A null preview leaves the draft untouched and shows the loading-error toast. Otherwise the
     * preview's URL replaces the draft link; if LinkUtil.parseUriOrNull rejects it, uri becomes
     * null and the submit-button check below disables submit.
     */
    public final void applyLinkPreview(LinkPreviewResponse linkPreview) {
        if (linkPreview != null) {
            getViewModel().uri = LinkUtil.parseUriOrNull(linkPreview.getUrl());
            getViewModel().backgroundImageUrl = linkPreview.getImageUrl();
            getViewModel().title = linkPreview.getTitle();
            getViewModel().description = linkPreview.getDescription();
            refreshMediaView();
            updateSubmitButtonState();
            return;
        }
        showToast(R.string.error_loading_link);
    }

    /**
     * Opens the edit dialog prefilled with the current link URL; the chosen link comes back
     * through onUrlLinkSelected.
     */
    public final void showChangeLinkDialog() {
        LinkEditDialog.newInstance(getViewModel().getLinkUrl()).setListener(this).show(this.activity.getSupportFragmentManager(), LinkEditDialog.TAG);
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Every keyboard hide also opens the change-link dialog. The tap event is tracked only
        // when the current link URL passes StringUtils.isNotEmpty.
        showChangeLinkDialog();
        if (StringUtils.isNotEmpty(getViewModel().getLinkUrl())) {
            EventTracker.trackEvent("ADV:Submit:AddLink:Change:tap");
        }
    }

    /**
     * Returns true as soon as one of these holds: description text exists that m_2.x returns false
     * for, a link is set, title text exists that m_2.x returns false for, or at least one channel
     * id is present. The title field is read only when the description and link checks both fail.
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
        if (!(composableDescription == null || m_2.x(composableDescription)) || getViewModel().uri != null) {
            return true;
        }
        SubmissionBinding submissionBinding2 = this.binding;
        if (!(submissionBinding2 == null || (mediaView = submissionBinding2.mediaView) == null || (title = mediaView.getTitle()) == null)) {
            editable = title.getText();
        }
        return !(editable == null || m_2.x(editable)) || !getViewModel().channelIds.isEmpty();
    }

    @Override
    public void onUrlLinkSelected(UrlLinkModel model) {
        // The picked URL goes through Uri.parse into the base helper with no intent, the same
        // helper onFeedLoaded calls with a null uri.
        BaseSubmissionHandler.prepareContentModel$default(this, Uri.parse(model.url), null, 2, null);
    }

    /**
     * The edit fields are copied into the draft before the base save runs, so the saved draft
     * matches the screen. String.valueOf stores a missing field as the text "null" rather than a
     * null value.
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
